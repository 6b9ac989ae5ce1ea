package data;

import android.app.Activity;

/** Player helper of the video screen (kept by the screen, which calls nothing on it). */
public class Result {
    public final Activity activity;

    public Result(Activity activity) {
        this.activity = activity;
    }
}
