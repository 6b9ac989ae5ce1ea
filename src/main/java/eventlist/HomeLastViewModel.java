package eventlist;

import androidx.databinding.ObservableBoolean;

/**
 * The footer of the home tab's device events carousel: without calendar access it offers the permission, with
 * access it opens the device's events.
 */
public class HomeLastViewModel {
    public final EventActionListener listener;
    public final ObservableBoolean permissionVisible = new ObservableBoolean(false);
    public final ObservableBoolean plannerVisible = new ObservableBoolean(false);

    public HomeLastViewModel(EventActionListener listener, boolean permissionNotGranted) {
        this.listener = listener;
        permissionVisible.set(permissionNotGranted);
        plannerVisible.set(!permissionNotGranted);
    }

    /** The footer's two actions; a listener overrides those it answers. */
    public interface EventActionListener {
        default void onPermissionClick() {
        }

        default void onPlannerClick() {
        }
    }
}
