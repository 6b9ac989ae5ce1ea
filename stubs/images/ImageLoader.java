package images;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in: Glide's entry point under the name the decompiled callbacks use; hands on to Glide.with. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
