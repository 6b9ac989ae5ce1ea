package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-thread handler for a screen's delayed work: tasks posted through {@link #wrap} run only while the screen
 * has not released it (its view is gone).
 */
public final class UiHandler {

    public final Handler handler = new Handler(Looper.getMainLooper());

    private volatile boolean released;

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
