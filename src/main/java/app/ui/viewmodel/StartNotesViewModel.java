package app.ui.viewmodel;

/**
 * The footer row of the home screen's holiday list: a tap on it goes to the listener.
 */
public class StartNotesViewModel {

    public final ClickHandler listener;

    public StartNotesViewModel(ClickHandler listener) {
        this.listener = listener;
    }

    /** What a tap on the footer does; nothing unless the list's owner says so. */
    public interface ClickHandler {
        default void onStartNotesClicked() {
        }
    }
}
