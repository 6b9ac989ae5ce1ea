/*
 * Shows one image full screen in a zoomable PhotoView, loaded with Glide from the URL in the
 * "imageUrl" extra, while the activity's enter transition is held back. The screen is locked to
 * portrait only when a resource flag asks for it and the window is not split. Back, the up button
 * and the close icon all leave the screen, and the share icon is hidden.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;
import com.bumptech.glide.RequestBuilder;
import com.velrobex.yunocalendar.activity.CloseClickListener;

public class FullScreenImageAltActivity extends AppCompatActivity {

    public String imageUrl;

    public PhotoView photoView;

    @Override
    public void onBackPressed() {
        // Finishing through supportFinishAfterTransition lets any shared-element transition play
        // in reverse before the activity closes.
        supportFinishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isInMultiWindowMode only exists from N onward, so the version check must come first; on
        // older releases the check short-circuits before the call, and in a split window the
        // orientation is left alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode()) {
            if (getResources().getBoolean(R.bool.portrait_only)) {
                // A request that is already a portrait variant (reverse, sensor or user) is kept,
                // and only other orientations are replaced with plain portrait.
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }
        setContentView(R.layout.activity_full_screen_image_alt);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imageUrl = extras.getString("imageUrl");
        }
        photoView = (PhotoView) findViewById(R.id.photo_view);

        // Value is unused.
        int compatValue = 0;
        postponeEnterTransition();

        RequestBuilder<Drawable> drawableGlideImageRequest = GlideImageLoader.with(this).load(imageUrl);
        ImageRequestListener requestListener = new ImageRequestListener(this);
        // listener(null) removes any listener already set on the builder, so requestListener,
        // added next, is the only one.
        drawableGlideImageRequest = drawableGlideImageRequest.listener(null);
        drawableGlideImageRequest.addListener(requestListener);
        drawableGlideImageRequest.placeholder(2131231263).into(photoView);
        findViewById(R.id.icon_text_view_close).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.icon_text_view_share).setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
