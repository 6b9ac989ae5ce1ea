package app.listeners;

/** A holder of the month page's adapter (the page keeps one; nothing is asked of it). */
public interface AdapterHolder {
}
