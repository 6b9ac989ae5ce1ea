/*
 * Shows one image full screen in a zoomable PhotoView, with a banner ad above or below it and
 * close and share buttons. The image source comes from intent extras, and onCreate picks the first
 * one present in this order: resource id, then URL, then local file path. Glide loads the chosen
 * source with an error placeholder and a listener. Between onStart and onStop the activity is
 * registered on the default EventBus, so a posted ShowZoomImageAnimation event runs
 * ImageViewUtils.showZoomAnimation on the overlay image view.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;
import com.velrobex.yunocalendar.uiutil.ImageViewUtils;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsNonMvvmActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;

public class FullScreenImageActivity extends BaseAuthAdsNonMvvmActivity {

    public static final int DEFAULT_VALUE = 0;
    public PhotoView photoView;
    public String imageUrl;
    public String imageFilePath;
    public int imageResId;
    public ImageView zoomImageView;

    /**
     * Only the imageUrl extra is set here. Because there is no imageResId extra, onCreate reads -1
     * for it and takes the URL branch.
     */
    public static void launch(Context context, String imageUrl) {
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    @Override
    public boolean isAdsEnabled() {
        return false;
    }

    @Override
    public void onUserUpdated(YunoUser yunoUser) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);

        FrameLayout frameLayoutAd = findViewById(R.id.frame_layout_adview);
        loadBannerAd(frameLayoutAd, getString(R.string.interactive_calendar_full_screen_banner_ad_unit_id));

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            imageFilePath = bundle.getString("imageFilePath");
            imageUrl = bundle.getString("imageUrl");
            // -1 is the sentinel tested below. A caller that passes only a URL or a file path
            // never reaches the resource branch.
            imageResId = bundle.getInt("imageResId", -1);
        }

        photoView = findViewById(R.id.photo_view);
        zoomImageView = findViewById(R.id.image_view_pinch_zoom);

        // Load from a resource id, then a URL, and otherwise from a local file
        if (imageResId != -1) {
            GlideImageLoader.with(this)
                    .load(imageResId)
                    .error(2131231263)
                    .listener(new GlideRequest(this))
                    .into(photoView);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            // TextUtils.isEmpty treats both null and "" as absent, so an empty URL extra falls
            // through to the file branch.
            GlideImageLoader.with(this)
                    .load(imageUrl)
                    .error(2131231263)
                    .listener(new GlideRequest(this))
                    .into(photoView);
        } else {
            // This branch is reached when there is no resource id and no non-empty URL, so
            // imageFilePath is the only source left to load.
            GlideImageLoader.with(this)
                    .load(new File(imageFilePath))
                    .error(2131231263)
                    .listener(new GlideRequest(this))
                    .into(photoView);
        }

        findViewById(R.id.icon_text_view_close).setOnClickListener(new CloseClickListener(this));

        findViewById(R.id.icon_text_view_share).setOnClickListener(new ShareImageClickListener(this));
    }

    /**
     * This handler is delivered only while the activity is registered, which is between onStart
     * and onStop.
     */
    @Subscribe
    public void onEvent(ShowZoomImageAnimation showZoomImageAnimation) {
        ImageViewUtils.showZoomAnimation(zoomImageView);
    }

    @Override public void onStart() {
        super.onStart();
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice, and onStart can run many times over the activity's life.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public void onStop() {
        // Unregistering before super.onStop means no zoom events reach a stopped activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }
}
