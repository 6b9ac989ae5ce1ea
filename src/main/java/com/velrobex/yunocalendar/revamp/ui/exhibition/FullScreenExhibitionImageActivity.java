/*
 * Shows one image URL full screen in a zoomable PhotoView, entered through a shared-element
 * transition when the caller passes a view. On devices whose resources mark them as portrait-only,
 * and when not in multi-window mode, it forces portrait before inflating the layout. The image is
 * loaded with a placeholder while the enter transition is postponed, the close control gets a
 * listener and the share control is hidden.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;

public class FullScreenExhibitionImageActivity extends AppCompatActivity {

    /**
     * The URL goes in the "imageUrl" extra; with a non-null view the start uses a scene transition
     * keyed by that view's transition name.
     */
    public static void launchFullScreenImage(Activity activity, String imageUrl, View view) {
        Intent intent = new Intent(activity, FullScreenExhibitionImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        if (view == null) {
            activity.startActivity(intent);
        } else {
            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, view.getTransitionName()).toBundle();
            ContextCompat.startActivity(activity, intent, options);
        }
    }

    public PhotoView photoView;

    public String imageUrl;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The version check comes first, so isInMultiWindowMode, which only exists from API N, is
        // never called on older devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode()) {
            if (getResources().getBoolean(R.bool.portrait_only)) {
                // Any portrait variant that is already requested is kept; any other requested
                // orientation is replaced with plain portrait.
                if ((getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) &&
                        (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) &&
                        (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) &&
                        (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }

        setContentView(R.layout.activity_full_screen_image);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras imageUrl stays null and is still handed to the loader below.
        if (extras != null) {
            imageUrl = extras.getString("imageUrl");
        }

        photoView = (PhotoView) findViewById(R.id.photo_view);

        // The shared-element animation waits until startPostponedEnterTransition is called for
        // this activity; the load listener below is given the activity.
        ActivityCompat.postponeEnterTransition(this);

        GlideImageLoader.with(this)
                .load(imageUrl)
                .addListener(new FullScreenImageLoadListener(this))
                .placeholder(2131231263)
                .into(photoView);

        findViewById(R.id.icon_text_view_close).setOnClickListener(new CloseClickListener(this));
        // Sharing is not offered on this screen, so its control is removed from the layout.
        findViewById(R.id.icon_text_view_share).setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow behaves like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
