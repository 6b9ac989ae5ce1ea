/*
 * Drives a short grow-in scale for the tiles of a move: start() first cancels any running
 * animation, then each frame stores the scale, 0.6 rising to 1 over 120 ms, in progress and
 * redraws the view.
 */
package game;

import android.animation.ValueAnimator;
import android.view.View;

/** Grows the tiles of the last move in; cancel() ends it at once. */
public class TileAnimator {
    private ValueAnimator animator;
    float progress = 1f;

    void start(View view) {
        cancel();
        animator = ValueAnimator.ofFloat(0.6f, 1f).setDuration(120);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            view.invalidate();
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Reset even when nothing was running, so tiles draw at full size once cancelled.
        progress = 1f;
    }

    public float getProgress() {
        return progress;
    }
}
