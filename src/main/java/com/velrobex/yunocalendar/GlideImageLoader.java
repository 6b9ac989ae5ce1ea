/*
 * A static wrapper over Glide.with that offers activity, context and view overloads. Each returns
 * Glide's RequestManager for that scope, so callers need not use Glide directly.
 */
package com.velrobex.yunocalendar;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The app's entry to Glide. */
public final class GlideImageLoader {
    private GlideImageLoader() {}

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager withContext(android.content.Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
