package app.birthday2;

/** The footer card of the home tab's birthday list: a tap on it goes to the listener. */
public class StartBirthdayViewModel {
    public final Listener listener;

    public StartBirthdayViewModel(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        default void onContinueButtonClicked() {
        }
    }
}
