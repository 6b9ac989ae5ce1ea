// Stand-in: Hilt's ActivityRetainedComponentManager under a minified name; d_2 is its lifecycle (ActivityRetainedLifecycleImpl).
package dagger.hilt.android.internal.managers;

import java.util.LinkedHashSet;
import java.util.Set;

public final class c_2 {
    private c_2() {}

    public static final class d_2 implements yr.a_2 {
        private final Set<OnClearedListener> listeners = new LinkedHashSet<>();
        private boolean cleared;

        @Override
        public void addOnClearedListener(OnClearedListener listener) {
            if (cleared) {
                throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared.");
            }
            listeners.add(listener);
        }

        @Override
        public void removeOnClearedListener(OnClearedListener listener) {
            listeners.remove(listener);
        }

        /** Called when the retained scope (the activity's view model store) is cleared. */
        public void dispatchOnCleared() {
            cleared = true;
            for (OnClearedListener listener : listeners) {
                listener.onCleared();
            }
        }
    }
}
