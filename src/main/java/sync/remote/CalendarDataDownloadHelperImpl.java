/*
 * downloadCalendarData runs in a fixed order: fetch the zip, clear the staging folder, unpack,
 * delete the zip, check that staging has files, drop the live folder, rename staging over it, and
 * only then record the version. A failure before the live folder is dropped leaves the old data in
 * use. Column counts are plain ints in a preferences file named after the package.
 */
package sync.remote;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import preferences.AppPreferences;

/**
 * Downloads a calendar data version's zip (CalendarAssetDownloader), unpacks it into "calendar_data_new" and swaps
 * that in for files/calendar_data, where GzJsonHelperImpl reads the year files first. Also keeps the month grids'
 * column counts, in the store and under the keys that AppPreferencesHelperImpl.setWeekRowCount writes.
 */
public class CalendarDataDownloadHelperImpl extends CalendarAssetDownloader {

    /**
     * Keys are this prefix plus year_month_monthSize, so 2024, 3 and 31 give
     * weekRowCount_2024_3_31.
     */
    private static final String WEEK_ROW_COUNT = "weekRowCount_";

    private final SharedPreferences preferences;

    public CalendarDataDownloadHelperImpl(Context context) {
        super(context);
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @Override
    public void downloadCalendarData(String version) throws Exception {
        File filesDir = context.getFilesDir();
        File dataDir = new File(filesDir, "calendar_data");
        File pendingDir = new File(filesDir, "calendar_data_new");
        File zip = new File(filesDir, version + "_android.zip");

        // The storage URL takes no access token.
        downloadData(version, zip, null);
        // Leftovers from an earlier failed attempt are removed so they cannot mix with this
        // version's files.
        deleteRecursively(pendingDir);
        try {
            unzip(zip, pendingDir);
        } finally {
            // The zip is deleted whether unpacking succeeds or throws.
            zip.delete();
        }
        // Current data stays in place unless the download held at least one file.
        String[] unzipped = pendingDir.list();
        if (unzipped == null || unzipped.length == 0) {
            throw new IOException("Download failed: Data not found.");
        }
        deleteRecursively(dataDir);
        if (!pendingDir.renameTo(dataDir)) {
            throw new IOException("Cannot move " + pendingDir + " to " + dataDir);
        }
        // The version is recorded only after the rename, so the stored version names data that is
        // actually in place.
        AppPreferences.putString(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY", version);
    }

    private static void unzip(File zip, File outputDir) throws IOException {
        // The trailing separator stops a sibling such as calendar_data_new2 from passing the
        // prefix check.
        String outputPath = outputDir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(outputDir, entry.getName());
                // An entry whose name resolves outside the folder, for example through .., aborts
                // the whole unpack. The caller's finally still deletes the zip, and the old data
                // stays.
                if (!file.getCanonicalPath().startsWith(outputPath)) {
                    throw new IOException("ZIP entry tried to write outside destination directory");
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are made here because an archive may list a file before its
                // directory entry, or without one.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. A missing file just
     * makes delete return false, with no error.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    @Override
    public int getCalendarColumnCountCached(int year, int month, int monthSize) {
        return preferences.getInt(WEEK_ROW_COUNT + year + "_" + month + "_" + monthSize, 0);
    }

    @Override
    public void cacheCalendarColumnCount(int year, int month, int monthSize, int count) {
        preferences.edit().putInt(WEEK_ROW_COUNT + year + "_" + month + "_" + monthSize, count).apply();
    }
}
