package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a screen's delayed work on the main thread, and none of it once the screen has let go of its views
 * (release()).
 */
public class UiHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private boolean released;

    /** The task, run only while the handler's owner is still there. */
    public Runnable wrap(final Runnable task) {
        return () -> {
            if (!released) {
                task.run();
            }
        };
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }
}
