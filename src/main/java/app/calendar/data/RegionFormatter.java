package app.calendar.data;

import com.velrobex.calendardatamodel.model.Region;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Region names of a holiday's region keys, and the size and clearing of a cache folder. */
public final class RegionFormatter {
    private RegionFormatter() {
    }

    /** The names, in a language (English where it has none), of the comma-separated region keys, comma-separated. */
    public static String formatRegions(String keys, List<Region> regions, String language) {
        List<String> names = new ArrayList<>();
        for (String key : keys.split(",")) {
            String trimmed = key.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            String name = trimmed;
            for (Region region : regions) {
                if (trimmed.equalsIgnoreCase(region.getKey()) && region.getNames() != null) {
                    String named = region.getNames().get(language);
                    name = named != null ? named : region.getNames().getOrDefault("en", trimmed);
                    break;
                }
            }
            names.add(name);
        }
        return String.join(", ", names);
    }

    /** Bytes of the files under a folder. */
    public static long dirSize(File dir) {
        long size = 0;
        File[] files = dir != null ? dir.listFiles() : null;
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? dirSize(file) : file.length();
            }
        }
        return size;
    }

    /** Deletes what is under a folder; true when all of it went. */
    public static boolean clearDir(File dir) {
        boolean cleared = true;
        File[] files = dir != null ? dir.listFiles() : null;
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    cleared &= clearDir(file);
                }
                cleared &= file.delete();
            }
        }
        return cleared;
    }
}
