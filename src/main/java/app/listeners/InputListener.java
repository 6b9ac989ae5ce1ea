package app.listeners;

/** The month page's date, note and label texts, handed on when the user confirms them. */
public interface InputListener {
    void onConfirm(String date, String note, String label);
}
