/*
 * Downloads a versioned calendar-data zip into the app's files directory, extracts it into a
 * sibling "calendar_data_new" directory, and then swaps that directory in for "calendar_data". run
 * performs the whole sequence in order: download through the owner's airportLocalSource,
 * extraction, deletion of the zip, the directory swap, and finally recording the version and
 * setting AppState.dataOutdated against the bundled default version. e separately stores a
 * LongWeekendLocalisedData in the owner's long-weekend cache under this downloader's version.
 * Every failure in run leaves through sneakyThrow as the original throwable.
 */
package app.data;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.mexicocalendar.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import preferences.AppPreferences;
import app.zodiac.AppState;
import app.calendar.data.CalendarDataVersionUtil;

public final class CalendarDataDownloader implements bu.a_2, bu.c_2 {
    /**
     * The same version string names the zip file, becomes the stored preference value, and is the
     * cache key used by e.
     */
    public final String version;
    public final DataManagerImpl owner;

    public CalendarDataDownloader(DataManagerImpl owner, String version, int variant) {
        this.owner = owner;
        this.version = version;
    }

    @Override
    public void e(Object longWeekendLocalisedYear1) {
        // The argument is cast without a check, so anything other than LongWeekendLocalisedData
        // throws ClassCastException before the cache is touched.
        owner.getLongWeekendCache().put(version, (LongWeekendLocalisedData) longWeekendLocalisedYear1);
    }

    @Override
    public void run() {
        try {
            final String filesDirPath = owner.context.getFilesDir().getAbsolutePath();
            final String dataPath = filesDirPath + File.separator + "calendar_data";
            File calendarDataDirectory = new File(dataPath);
            // Extraction targets "calendar_data_new" so that "calendar_data" is untouched until
            // the swap below; with filesDir ".../files" this is ".../files/calendar_data_new".
            final String pendingDataPath = dataPath + "_new";
            final File unzippedSpoolDir = new File(pendingDataPath);

            // For version "v5" the archive is written to ".../files/v5_android.zip".
            final File compressedCalendarData = new File(filesDirPath + File.separator + version + "_android.zip");

            // The token is loaded before the download call begins, and the archive must be
            // complete on disk before extraction opens it.
            owner.airportLocalSource.downloadData(
                    version,
                    compressedCalendarData,
                    owner.loadServiceAccountToken(true)
            );

            String fileManifest = compressedCalendarData.getAbsolutePath();

            String outputFolder = unzippedSpoolDir.getAbsolutePath();

            try {
                File zipDir = new File(outputFolder);
                // A failed mkdirs is not checked here; it surfaces as an IOException when the
                // first output file is opened.
                if (!zipDir.isDirectory()) {
                    zipDir.mkdirs();
                }

                ZipInputStream zis = new ZipInputStream(new FileInputStream(fileManifest));
                ZipEntry ze = null;

                try {
                    while ((ze = zis.getNextEntry()) != null) {
                        final String fileName = ze.getName();
                        final File newFile = new File(outputFolder + File.separator + fileName);

                        String canonicalPath = newFile.getCanonicalPath();
                        String manifestCanonicalPath = zipDir.getCanonicalPath();
                        // The separator is appended so a sibling such as "calendar_data_new_x",
                        // which shares the text prefix, is rejected, and an entry named "../x"
                        // resolves outside and throws.
                        if (!canonicalPath.equals(manifestCanonicalPath) &&
                                !canonicalPath.startsWith(manifestCanonicalPath + File.separator)) {
                            // Entry points outside the target folder: abort
                            throw new IllegalStateException("ZIP entry tried to write outside " +
                                    "destination directory");
                        }

                        // Directory entries only create the folder; they carry no bytes to copy.
                        if (ze.isDirectory()) {
                            if (!newFile.isDirectory()) {
                                newFile.mkdirs();
                            }
                            // Skip this file and move on to extract more files
                            continue;
                        }

                        // A nested file's parent folder must already exist, normally from an
                        // earlier directory entry, or opening throws FileNotFoundException; append
                        // false overwrites leftovers from an earlier attempt.
                        FileOutputStream fos = new FileOutputStream(outputFolder + File.separator + fileName, false);

                        try {
                            int data;
                            // read returns -1 at the end of the current entry, not of the whole
                            // archive, so the outer loop moves on to the next entry.
                            while ((data = zis.read()) != -1) {
                                fos.write(data);
                            }
                            zis.closeEntry();
                        } finally {
                            // Closing in finally releases the output file even when a read fails
                            // partway.
                            fos.close();
                        }
                    }
                } finally {
                    zis.close();
                }
            } catch (IOException e) {
                // I/O errors propagate. Other errors, including the path check above, are logged
                // and rethrown, and the files written so far stay in "_new".
                throw e;
            } catch (Exception ex) {
                ex.printStackTrace();
                nx.a_2.a("Unzip exception: " + ex);
                throw ex;
            }

            // Delete the download file
            if (compressedCalendarData.exists()) {
                // Reached only when extraction finished.
                compressedCalendarData.delete();
            }

            // The swap needs at least one extracted entry; an archive with no entries, or a
            // listFiles failure returning null, falls through to the exception below.
            if (unzippedSpoolDir.isDirectory() &&
                    unzippedSpoolDir.listFiles() != null &&
                    unzippedSpoolDir.listFiles().length > 0) {
                // Unzipped data is now in _new; replace the current data with it
                if (calendarDataDirectory.isDirectory()) {
                    // The old data is removed first so that its name is free for the rename.
                    owner.deleteRecursively(calendarDataDirectory);
                }

                unzippedSpoolDir.renameTo(calendarDataDirectory);

                // The version is recorded only after the rename call, so a failure earlier in run
                // leaves the stored version unchanged.
                AppPreferences.putString(owner.context,
                        "DOWNLOADED_CALENDAR_DATA_VERSION_KEY", version);

                String defaultCalendarDataVersion =
                        owner.context.getString(R.string.calendar_data_version_default);

                // Compared against the default version string bundled in the app resources, after
                // the new data is in place.
                AppState.dataOutdated = !CalendarDataVersionUtil.isNewerVersion(version,
                        defaultCalendarDataVersion);

            } else {
                throw new Exception("Download failed: Data not found.");
            }
        } catch (Throwable throwable) {
            // run declares no checked exceptions, so sneakyThrow passes checked ones through
            // unwrapped; its return value is never used because it always throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime; with T inferred as
        // RuntimeException at the call site, no throws clause is required.
        throw (T) thrown;
    }
}
