package handler;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread for a screen; wrapped work is dropped once the screen has let go of it. */
public final class UiHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private boolean released;

    public Runnable wrap(final Runnable action) {
        return new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    action.run();
                }
            }
        };
    }

    /** Drops what is still posted and ignores what comes later. */
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }
}
