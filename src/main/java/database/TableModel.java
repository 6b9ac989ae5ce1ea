package database;

/** A row type of the legacy notes database (DatabaseConfig.models). */
public interface TableModel {
}
