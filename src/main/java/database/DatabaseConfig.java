package database;

import android.content.Context;

import java.util.List;

/** Setup of the legacy notes database: context, its table models and schema version, set at start. */
public final class DatabaseConfig {
    public static Context context;
    public static List<TableModel> models;
    public static int version;

    private DatabaseConfig() {}
}
