/*
 * Shows the full details of one discovery entry, starting from a compact DiscoverySimplified
 * passed as JSON. That object is used right away for the banner image and the collapsed title. On
 * each resume, LoadDiscoveryCoroutine is asked to fill the view model unless isLoaded is already
 * set. The view model's discoverImages LiveData feeds a horizontal image strip, and taps there go
 * through youtubeListener to the view model's navigator, which is this activity. The navigator
 * methods turn actions into intents for the gallery, the YouTube player, a calendar insert, the
 * dialer, a browser, maps and a full-screen image. The app bar listener added in onCreate is
 * removed again in onDestroy.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.callbacks.MultiCallback;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage;
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.revamp.ui.youtubeplayer.YoutubePlayerActivity;
import com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.databinding.DiscoveryDetailsBindingBase;

import app.discover.DiscoverImageAdapter;
import app.discover.ImageViewModel;

import discoveryload.LoadDiscoveryCoroutine;

import com.bumptech.glide.request.RequestListener;

import gv.a0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import json.JsonParser;

import kotlin.Lazy;

import location.MapLocationOpener;

import maps.MapLauncher;

import analytics.Analytics;
import utils.CrashReporter;

public final class DiscoveryDetailsActivity extends Hilt_DiscoveryDetailsActivity implements DiscoveryDetailsNavigator {
    /**
     * Resolved on first use; getBaseViewModel unwraps it and fails fast on null.
     */
    public final Lazy viewModel;
    /**
     * Starts with an empty list; onCreate attaches it to the strip and sets its click listener.
     */
    public final DiscoverImageAdapter adapter;
    /**
     * Kept as a field so the exact instance added in onCreate can be removed in onDestroy.
     */
    public final AppBarLayout.OnOffsetChangedListener appBarOffsetListener;
    public final ImageViewModel.ImageListener youtubeListener;
    /**
     * Null until onCreate parses the extra. The app bar listener and onResume call requireNonNull
     * on it and throw if parsing never happened.
     */
    public DiscoverySimplified discoverySimplified;
    public DiscoveryDetailsBindingBase binding;
    public static final DiscoveryDetailsLauncher Companion = new DiscoveryDetailsLauncher();

    public static final class DiscoveryDetailsLauncher {
        public DiscoveryDetailsLauncher() {
        }

        /**
         * Serializes the item with Gson under DISCOVERY_SIMPLIFIED, the key onCreate reads back.
         * With a shared element, the view must have a transition name or requireNonNull throws;
         * that name is what the scene transition matches on.
         */
        public final void start(Activity activity, DiscoverySimplified discoverySimplified, View sharedElement) {
            Intent intent = new Intent(activity, DiscoveryDetailsActivity.class);
            intent.putExtra("DISCOVERY_SIMPLIFIED", new com.google.gson.Gson().toJson(discoverySimplified));
            if (sharedElement == null) {
                activity.startActivity(intent);
            } else {
                String transitionName = sharedElement.getTransitionName();
                Objects.requireNonNull(transitionName);
                Bundle options = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, transitionName).toBundle();
                androidx.core.content.ContextCompat.startActivity(activity, intent, options);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_discovery_details;
    }

    @Override
    public int getActivityMode() {
        return 1;
    }

    public DiscoveryDetailsActivity() {
        DiscoveryDetailsActivity$viewModelFactory factoryProducer = new DiscoveryDetailsActivity$viewModelFactory(this);
        this.viewModel = new ViewModelLazy<>(a0_2.a(DiscoveryDetailsViewModel.class), new DiscoveryDetailsActivity$viewModelStore(this), factoryProducer);
        this.adapter = new DiscoverImageAdapter(new ArrayList<>());
        this.appBarOffsetListener = new AppBarLayout.OnOffsetChangedListener() {

            // -1 means the range is not yet measured, so the total scroll range is read on the
            // first callback and cached. collapsed remembers which state was last applied, so each
            // branch does its work once per change.
            public int scrollRange = -1;
            public boolean collapsed;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (this.scrollRange == -1) {
                    this.scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Show the title and up button once the app bar is almost fully collapsed
                if (this.scrollRange + verticalOffset <= 10) {
                    // verticalOffset runs from 0 when expanded down to -scrollRange when
                    // collapsed. With a scrollRange of 500, an offset of -492 gives 8, so the
                    // title and up button appear. An offset of -480 gives 20, which falls through
                    // to the reset below.
                    DiscoveryDetailsBindingBase discoveryDetailsBindingBase = DiscoveryDetailsActivity.this.binding;
                    Objects.requireNonNull(discoveryDetailsBindingBase);
                    CollapsingToolbarLayout collapsingToolbarLayout = discoveryDetailsBindingBase.collapsingToolbar;
                    DiscoverySimplified discoverySimplified = DiscoveryDetailsActivity.this.discoverySimplified;
                    Objects.requireNonNull(discoverySimplified);
                    collapsingToolbarLayout.setTitle(discoverySimplified.getTitle());
                    androidx.appcompat.app.ActionBar actionBar = DiscoveryDetailsActivity.this.getSupportActionBar();
                    Objects.requireNonNull(actionBar);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    this.collapsed = true;
                    return;
                }
                // Only acts when leaving the collapsed state, so scrolling while expanded does not
                // keep resetting the toolbar.
                if (this.collapsed) {
                    DiscoveryDetailsBindingBase discoveryDetailsBindingBase2 = DiscoveryDetailsActivity.this.binding;
                    Objects.requireNonNull(discoveryDetailsBindingBase2);
                    discoveryDetailsBindingBase2.collapsingToolbar.setTitle(" ");
                    androidx.appcompat.app.ActionBar actionBar2 = DiscoveryDetailsActivity.this.getSupportActionBar();
                    Objects.requireNonNull(actionBar2);
                    actionBar2.setDisplayHomeAsUpEnabled(false);
                    this.collapsed = false;
                }
            }
        };
        this.youtubeListener = new ImageViewModel.ImageListener() {
            @Override
            public void onImageClick(String item, int position) {
                // Builds the gallery from entries with a non-empty image URL, in list order.
                // Entries without one, such as videos, are skipped.
                DiscoveryDetailsViewModel viewModel = DiscoveryDetailsActivity.this.getBaseViewModel();
                ArrayList<GalleryItem> galleryItems = new ArrayList<>();
                List<DiscoverImage> discoverImages = viewModel.discoverImages.getValue();
                if (discoverImages != null) {
                    List<DiscoverImage> images = viewModel.discoverImages.getValue();
                    Objects.requireNonNull(images);
                    Iterator<DiscoverImage> it = images.iterator();
                    while (it.hasNext()) {
                        DiscoverImage discoverImage = it.next();
                        if (discoverImage.getImageUrl() != null && !TextUtils.isEmpty(discoverImage.getImageUrl())) {
                            galleryItems.add(new GalleryItem("", discoverImage.getImageUrl()));
                        }
                    }
                    // A leading video item is not part of the gallery, so shift the index
                    if (discoverImages.get(0) != null && discoverImages.get(0).getYoutubeVideoId() != null && !TextUtils.isEmpty(discoverImages.get(0).getYoutubeVideoId())) {
                        // For example, with [video, image A, image B], tapping A arrives as
                        // position 1. The gallery holds [A, B], so the index becomes 0.
                        position--;
                    }
                }
                // With no navigator the tap is dropped. With no image list, the navigator gets an
                // empty gallery and the unshifted position.
                DiscoveryDetailsNavigator navigator = viewModel.navigator;
                if (navigator != null) {
                    navigator.openPhotoGallery(galleryItems, position);
                }
            }

            @Override
            public void onVideoClick(String youtubeVideoId, int position) {
                // Uses the same navigator lookup as for images, but the video id goes straight to
                // openYoutubeVideo with no index adjustment.
                BaseViewModel viewModel1 = DiscoveryDetailsActivity.this.getBaseViewModel();
                DiscoveryDetailsNavigator navigator = (DiscoveryDetailsNavigator) viewModel1.navigator;
                if (navigator != null) {
                    navigator.openYoutubeVideo(youtubeVideoId);
                }
            }

            @Override
            public void onFooterClick() {
            }
        };
    }

    @Override
    public void openYoutubeVideo(String videoId) {
        Intent intent = new Intent(this, YoutubePlayerActivity.class);
        // The player receives the id under the VIDEO_ID key.
        intent.putExtra("VIDEO_ID", videoId);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the inherited binding after super.onCreate. The next line makes this activity
        // the view model's navigator.
        this.binding = (DiscoveryDetailsBindingBase) viewDataBinding;
        ((DiscoveryDetailsViewModel) this.viewModel.getValue()).navigator = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The empty default sends a missing key or an empty value down the same
            // onMissingExtras path as absent extras.
            String string = extras.getString("DISCOVERY_SIMPLIFIED", "");
            if (TextUtils.isEmpty(string)) {
                onMissingExtras();
            } else {
                this.discoverySimplified = (DiscoverySimplified) JsonParser.fromJson(string, DiscoverySimplified.class);
                // The enter transition is held before the banner request starts, so the shared
                // element does not animate into an empty image view.
                postponeEnterTransition();
                RequestManager requests = GlideImageLoader.with(this);
                DiscoverySimplified discoverySimplified = this.discoverySimplified;
                Objects.requireNonNull(discoverySimplified);
                RequestBuilder<android.graphics.drawable.Drawable> request = requests.load(discoverySimplified.getBannerImageUrl());
                // Resume the postponed shared element transition whether the banner loads or fails
                RequestListener listener = new RequestListener() {
                    @Override
                    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        DiscoveryDetailsActivity activity = DiscoveryDetailsActivity.this;
                        activity.startPostponedEnterTransition();
                        // Returning false lets Glide still put the loaded image, or the error
                        // drawable on failure, into the target.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                        DiscoveryDetailsActivity activity = DiscoveryDetailsActivity.this;
                        activity.startPostponedEnterTransition();
                        return false;
                    }
                };
                // Replace any existing request listeners with this one
                request.listener(null);
                request.addListener(listener);
                // Shows a placeholder while loading and R.drawable.no_image if the load fails.
                RequestBuilder errorRequest = request.placeholder(2131231263).error(R.drawable.no_image);
                DiscoveryDetailsBindingBase discoveryDetailsBindingBase = this.binding;
                Objects.requireNonNull(discoveryDetailsBindingBase);
                errorRequest.into(discoveryDetailsBindingBase.bannerImage);
            }
        } else {
            onMissingExtras();
        }
        // Everything from here runs after either branch, including when the extras were missing.
        Analytics.trackScreen(this, "Discovery Details Screen");
        DiscoveryDetailsBindingBase discoveryDetailsBindingBase2 = this.binding;
        Objects.requireNonNull(discoveryDetailsBindingBase2);
        // The toolbar starts with a blank title and no up button; appBarOffsetListener turns both
        // on only near full collapse.
        discoveryDetailsBindingBase2.toolbar.setTitle(" ");
        DiscoveryDetailsBindingBase discoveryDetailsBindingBase3 = this.binding;
        Objects.requireNonNull(discoveryDetailsBindingBase3);
        setSupportActionBar(discoveryDetailsBindingBase3.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(false);
        DiscoveryDetailsBindingBase discoveryDetailsBindingBase4 = this.binding;
        Objects.requireNonNull(discoveryDetailsBindingBase4);
        discoveryDetailsBindingBase4.appBarLayout.addOnOffsetChangedListener(this.appBarOffsetListener);
        DiscoveryDetailsBindingBase discoveryDetailsBindingBase5 = this.binding;
        // From here on, each binding and view access is null-checked and the step is skipped
        // instead of throwing.
        ViewGroup.LayoutParams layoutParams2 = (discoveryDetailsBindingBase5 == null || discoveryDetailsBindingBase5.recyclerView == null) ? null : discoveryDetailsBindingBase5.recyclerView.getLayoutParams();
        if (layoutParams2 != null) {
            // The image strip takes 15% of the screen height
            layoutParams2.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.15f);
            DiscoveryDetailsBindingBase discoveryDetailsBindingBase6 = this.binding;
            ViewGroup viewGroup = discoveryDetailsBindingBase6 == null ? null : discoveryDetailsBindingBase6.recyclerView;
            if (viewGroup != null) {
                viewGroup.setLayoutParams(layoutParams2);
            }
        }
        DiscoveryDetailsBindingBase discoveryDetailsBindingBase7 = this.binding;
        RecyclerView recyclerView = discoveryDetailsBindingBase7 == null ? null : discoveryDetailsBindingBase7.recyclerView;
        if (recyclerView != null) {
            // Orientation 0 is horizontal and the layout is not reversed, giving a side-scrolling
            // strip.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        }
        // Routes the strip's image and video taps to youtubeListener.
        this.adapter.listener = this.youtubeListener;
        RecyclerView adapterRecyclerView = null;
        DiscoveryDetailsBindingBase discoveryDetailsBindingBase8 = this.binding;
        if (discoveryDetailsBindingBase8 != null) {
            adapterRecyclerView = discoveryDetailsBindingBase8.recyclerView;
        }
        if (adapterRecyclerView != null) {
            adapterRecyclerView.setAdapter(this.adapter);
        }
        LiveData liveData = getBaseViewModel().discoverImages;
        if (liveData != null) {
            // Observing with this activity as the lifecycle owner stops delivery once the activity
            // is destroyed.
            liveData.observe(this, new MultiCallback(this));
        }
        DiscoveryDetailsBindingBase discoveryDetailsBindingBase9 = this.binding;
        ReadMoreLinkClickTextView readMoreLinkClickTextView;
        if (discoveryDetailsBindingBase9 != null && (readMoreLinkClickTextView = discoveryDetailsBindingBase9.descriptionTextView) != null) {
            // Links tapped in the description and in the notes both go to openWebUrl, and null
            // URLs are ignored.
            readMoreLinkClickTextView.setOnLinkClickListener(new ReadMoreLinkClickTextView.OnLinkClickListener() {
                @Override
                public void onLinkClick(String url) {
                    if (url != null) {
                        DiscoveryDetailsActivity.this.openWebUrl(url);
                    }
                }
            });
        }
        DiscoveryDetailsBindingBase discoveryDetailsBindingBase10 = this.binding;
        ReadMoreLinkClickTextView readMoreLinkClickTextView2;
        // Returning early here skips only the notes link listener, which is the last setup step.
        if (discoveryDetailsBindingBase10 == null || (readMoreLinkClickTextView2 = discoveryDetailsBindingBase10.notesTextView) == null) {
            return;
        }
        readMoreLinkClickTextView2.setOnLinkClickListener(new ReadMoreLinkClickTextView.OnLinkClickListener() {
            @Override
            public void onLinkClick(String url) {
                if (url != null) {
                    DiscoveryDetailsActivity.this.openWebUrl(url);
                }
            }
        });
    }

    @Override
    public void openPhotoGallery(List<? extends GalleryItem> galleryItems, int position) {
        PhotoViewPagerActivity.PhotoViewPagerCompanion companion = PhotoViewPagerActivity.Companion;
        // Opens the photo pager at the given index within the filtered gallery list.
        companion.startWithItems(this, galleryItems, position, false, false, false);
    }

    @Override
    public void openMapLocation(float latitude, float longitude, String eventLocation) {
        MapLocationOpener.open(activity, String.valueOf(latitude), String.valueOf(longitude), eventLocation);
    }

    @Override
    public void addToCalendar(Discovery discovery) {
        try {
            // Inserts an all-day event with start and end taken from the discovery. The location
            // name is added only when a location exists, otherwise null.
            Intent putExtra = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("allDay", true).putExtra("beginTime", discovery.getStartDate()).putExtra("endTime", discovery.getEndDate()).putExtra("title", discovery.getTitle()).putExtra("description", discovery.getDescription()).putExtra("eventLocation", discovery.getLocation() == null ? null : discovery.getLocation().getName());
            startActivity(putExtra);
            Analytics.trackEvent(this, "Discovery Details Screen", "Started Intent to Save Event");
        } catch (ActivityNotFoundException e) {
            logException(e);
            CrashReporter.showMessage(activity, R.string.calendar_app_missing);
        }
    }

    @Override
    public void openMapApp(String locationName, float latitude, float longitude, String eventLocation) {
        MapLauncher.launch(activity, locationName, latitude, longitude, eventLocation);
    }

    @Override
    public void openFullScreenImage(String imageUrl) {
        FullScreenImageActivity.launch(this, imageUrl);
    }

    @Override
    public void dialPhone(String phoneNumber) {
        try {
            Intent intent = new Intent("android.intent.action.DIAL");
            // The number is appended as given after tel:, and the DIAL action opens the dialer
            // pre-filled rather than placing the call.
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showDialog(getString(R.string.error_title), "Phone App not found.", null);
        } catch (Exception e) {
            showMessage(R.string.error_occurred);
        }
    }

    @Override
    public void openWebUrl(String webUrl) {
        String url;
        Intent intent = new Intent("android.intent.action.VIEW");
        if (webUrl.startsWith("https://") || webUrl.startsWith("http://")) {
            url = webUrl;
        } else {
            url = "http://" + webUrl;
        }
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public DiscoveryDetailsViewModel getBaseViewModel() {
        // Throws NullPointerException rather than returning null.
        DiscoveryDetailsViewModel value = (DiscoveryDetailsViewModel) this.viewModel.getValue();
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public void onDestroy() {
        DiscoveryDetailsBindingBase discoveryDetailsBindingBase = this.binding;
        if (discoveryDetailsBindingBase != null) {
            AppBarLayout appBarLayout = discoveryDetailsBindingBase.appBarLayout;
            if (appBarLayout != null) {
                // Detach the offset listener from the app bar
                AppBarLayout.OnOffsetChangedListener listener = this.appBarOffsetListener;
                // Removal needs the same instance that was added, which is why the listener lives
                // in a field.
                appBarLayout.removeOnOffsetChangedListener(listener);
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item gets the default handling; this one is turned into a back press through
        // the back dispatcher.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        DiscoveryDetailsViewModel viewModel = getBaseViewModel();
        DiscoverySimplified discoverySimplified = this.discoverySimplified;
        // Throws if onCreate never parsed the extra.
        Objects.requireNonNull(discoverySimplified);
        // Loading starts only while isLoaded is false, so coming back to the screen does not fetch
        // again. The loader gets the view model's viewModelScope along with the view model and the
        // simplified item.
        if (!viewModel.isLoaded.get()) {
            kotlinx.coroutines.a_2.g(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadDiscoveryCoroutine(viewModel, discoverySimplified, null), 3, null);
        }
    }

    @Override
    public void openImageViewer(String imageUrl) {
        DiscoveryDetailsBindingBase discoveryDetailsBindingBase = this.binding;
        View sharedImageView = discoveryDetailsBindingBase == null ? null : discoveryDetailsBindingBase.bannerImage;
        Intent intent = new Intent(this, FullScreenImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        // Without the banner view the viewer opens plainly. Otherwise the banner's transition name
        // drives a shared-element animation into it.
        if (sharedImageView == null) {
            startActivity(intent);
            return;
        }
        Bundle options = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedImageView, sharedImageView.getTransitionName()).toBundle();
        androidx.core.content.ContextCompat.startActivity(this, intent, options);
    }
}
