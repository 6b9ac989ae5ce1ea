package i6;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in: Glide's entry class under its minified name; hands on to com.bumptech.glide.Glide. */
public final class c_2 {
    private c_2() {
    }

    public static RequestManager e(Context context) {
        return Glide.with(context);
    }
}
