// Stand-in: Hilt's ActivityRetainedLifecycle under a minified name: listeners told when the retained scope ends.
package yr;

public interface a_2 {
    void addOnClearedListener(OnClearedListener listener);

    void removeOnClearedListener(OnClearedListener listener);

    interface OnClearedListener {
        void onCleared();
    }
}
