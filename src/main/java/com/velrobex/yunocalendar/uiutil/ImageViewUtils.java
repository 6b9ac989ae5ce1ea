/*
 * Animates a zoom hint view through a short pulse and a fade.
 */
package com.velrobex.yunocalendar.uiutil;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewUtils {
    private ImageViewUtils() {}

    /** Shows the pinch-to-zoom hint: it pulses once, then fades out. */
    public static void showZoomAnimation(ImageView hint) {
        hint.setVisibility(View.VISIBLE);
        // Full alpha and VISIBLE are reset first, so a hint hidden by an earlier run shows again;
        // each phase lasts 400 ms.
        hint.setAlpha(1f);
        hint.animate().scaleX(1.3f).scaleY(1.3f).setDuration(400).withEndAction(() ->
                hint.animate().scaleX(1f).scaleY(1f).alpha(0f).setDuration(400)
                        .withEndAction(() -> hint.setVisibility(View.GONE)));
    }
}
