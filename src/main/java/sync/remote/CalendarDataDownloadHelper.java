package sync.remote;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

/** Downloads the calendar data and keeps the month grids' column counts. */
public interface CalendarDataDownloadHelper {

    /** Writes the data zip of the version into destinationFile. */
    void downloadData(String version, File destinationFile, String accessToken)
            throws IOException, ExecutionException, InterruptedException;

    /** Downloads the version's data and puts it in files/calendar_data in place of the old. */
    void downloadCalendarData(String version) throws Exception;

    /** The stored column count of a month grid, 0 when none is stored. */
    int getCalendarColumnCountCached(int year, int month, int monthSize);

    void cacheCalendarColumnCount(int year, int month, int monthSize, int count);
}
