/*
 * Shows a swipeable gallery of items passed in through intent extras, with an optional
 * region-picker menu, a zoom animation and banner or interstitial ads. The companion writes the
 * item list and the flags into extras, and onCreate reads the same keys back. onCreate then builds
 * a GalleryPagerAdapter, jumps to the requested page and attaches the circle indicator. The
 * activity sets itself as the view model's navigator, so the view model can call
 * openRegionAdditionalInfoPicker after the region-info request that the menu starts. EventBus
 * events that finish the screen or play the zoom animation are received only between onStart and
 * onStop.
 */
package com.velrobex.yunocalendar.revamp.ui.photoviewpager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.FinishActivityEvent;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;
import com.velrobex.yunocalendar.uiutil.ImageViewUtils;

import app.data.DataManager;

import app.databinding.PhotoViewPagerBinding;

import ui.gallery.GalleryPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import regioninfo.RegionInfoObserver;

import analytics.Analytics;

@Metadata
public final class PhotoViewPagerActivity extends Hilt_PhotoViewPagerActivity implements PhotoViewPagerView {
    public static final PhotoViewPagerCompanion Companion = new PhotoViewPagerCompanion(null);
    public PhotoViewPagerBinding binding;
    /**
     * Filled from the "galleryItems" extra in onCreate and handed to the adapter; it stays null
     * when that extra is empty, and the activity then finishes.
     */
    public ArrayList<GalleryItem> galleryItems;
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PhotoViewPagerViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());
    /**
     * Starts at the "selectedItemIndex" extra (0 if absent), and pageChangeListener then keeps it
     * equal to the page the user lands on.
     */
    public int selectedItemIndex;
    /**
     * These defaults last only until onCreate overwrites them from the extras. showZoomImage
     * becomes the adapter's placeholderEnabled flag, and showAds decides between loading ads and
     * hiding the ad container.
     */
    public boolean showRegionPickerMenu;
    public boolean showZoomImage = true;
    public boolean showAds = true;
    public ImageView zoomImageView;
    public GalleryPagerAdapter adapter;
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float f, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            // The item is read through adapter.items, so the log carries the display text of the
            // page actually shown; selecting page 2 logs "Selected Page " plus the third item's
            // text.
            PhotoViewPagerActivity photoViewPagerActivity = PhotoViewPagerActivity.this;
            photoViewPagerActivity.selectedItemIndex = i;
            GalleryPagerAdapter mAdapter = photoViewPagerActivity.adapter;
            Analytics.logEvent(photoViewPagerActivity, "PhotoViewPager", "Selected Page " + mAdapter.items.get(i).getDisplayText());
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_photo_view_pager;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public PhotoViewPagerViewModel getViewModel() {
        return (PhotoViewPagerViewModel) this.viewModelDelegate.getValue();
    }

    @Subscribe
    public final void onEvent(FinishActivityEvent finishActivityEvent) {
        // The activity name is matched case-insensitively against "PhotoViewPagerActivity". The
        // isFinishing check stops a repeated event from calling finish a second time.
        String activityName = finishActivityEvent.getActivityName();
        if (StringsKt.equals(activityName, "PhotoViewPagerActivity", true)) {
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When an interstitial is loaded, the back press is spent on showing the ad instead of the
        // normal back dispatch.
        if (isInterstitialAdReady()) {
            showInterstitialAd();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (PhotoViewPagerBinding) viewDataBinding;
        ((PhotoViewPagerViewModel) this.viewModelDelegate.getValue()).navigator = this;
        PhotoViewPagerBinding binding = this.binding;
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // A single-space title leaves the toolbar showing no title text while the up arrow is
        // still enabled.
        actionBar.setTitle(" ");
        ActionBar actionBar2 = getSupportActionBar();
        actionBar2.setDisplayHomeAsUpEnabled(true);
        PhotoViewPagerBinding binding2 = this.binding;
        this.zoomImageView = binding2.zoomImageView;
        Bundle extras = getIntent().getExtras();
        // Without extras there is no item list to show, so the screen reports an error and closes
        // before any view setup that depends on them.
        if (extras == null) {
            showMessage(R.string.error_occurred);
            finish();
            return;
        }
        // These keys must match the ones written by PhotoViewPagerCompanion.startWithItems. When a
        // key is missing the fallbacks apply: index 0, no region menu, zoom on and ads on.
        this.selectedItemIndex = extras.getInt("selectedItemIndex", 0);
        this.showRegionPickerMenu = extras.getBoolean("SHOW_REGION_ADDITIONAL_INFO_PICKER_MENU", false);
        this.showZoomImage = extras.getBoolean("SHOW_ZOOM_IMAGE", true);
        this.showAds = extras.getBoolean("SHOW_ADS", true);
        String str = "galleryItems";
        String string2 = extras.getString(str);
        if (!TextUtils.isEmpty(string2)) {
            this.galleryItems = GalleryItem.deserialiseList(string2);
            // The adapter is set before setCurrentItem so the pager has pages to move to, and the
            // indicator is attached after the adapter so it can count them.
            GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(this.galleryItems);
            this.adapter = galleryPagerAdapter;
            galleryPagerAdapter.placeholderEnabled = this.showZoomImage;
            PhotoViewPagerBinding binding3 = this.binding;
            binding3.viewPager.setAdapter(this.adapter);
            PhotoViewPagerBinding binding4 = this.binding;
            binding4.viewPager.addOnPageChangeListener(this.pageChangeListener);
            PhotoViewPagerBinding binding5 = this.binding;
            binding5.viewPager.setCurrentItem(this.selectedItemIndex);
            PhotoViewPagerBinding binding6 = this.binding;
            CircleIndicator circleIndicator = binding6.circleIndicator;
            PhotoViewPagerBinding binding7 = this.binding;
            circleIndicator.setViewPager(binding7.viewPager);
            ArrayList<GalleryItem> arrayList = this.galleryItems;
            Integer count = arrayList == null ? null : Integer.valueOf(arrayList.size());
            // The dot indicator is shown only for more than one item: three items set
            // showIndicator to true, and a single item sets it to false.
            if (count.intValue() > 1) {
                ObservableBoolean observableBoolean = getViewModel().showIndicator;
                observableBoolean.set(true);
            } else {
                ObservableBoolean observableBoolean2 = getViewModel().showIndicator;
                observableBoolean2.set(false);
            }
            // With ads on, the banner loads into frame_layout_adview and an interstitial is
            // preloaded for onBackPressed. With ads off, the container gets visibility 8
            // (View.GONE), so it takes no space.
            if (this.showAds) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout_adview);
                loadBannerAd(frameLayout, getString(R.string.viewpager_banner_ad_unit_id));
                loadInterstitialAd(getString(R.string.viewpager_interstitial_ad_unit_id));
            } else {
                findViewById(R.id.frame_layout_adview).setVisibility(8);
            }
        } else {
            // An empty or absent "galleryItems" string is handled the same way as absent extras.
            showMessage(R.string.error_occurred);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu depends on showRegionPickerMenu, which onCreate has already read from the
        // extras; otherwise the default menu handling is used.
        if (this.showRegionPickerMenu) {
            // Item id 1 opens the region picker
            menu.add(0, 1, 0, R.string.action_settings).setIcon(new IconDrawable(this, MaterialCommunityIcons.mdi_map_marker).actionBarSize().colorRes(android.R.color.white));
            // Flag 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, which keeps the map-marker icon in the
            // toolbar rather than in the overflow menu.
            menu.findItem(1).setShowAsActionFlags(2);
        } else {
            return super.onCreateOptionsMenu(menu);
        }
        return true;
    }

    @Subscribe
    public final void onEvent(ShowZoomImageAnimation showZoomImageAnimation) {
        // Plays the zoom animation on the overlay image view that onCreate took from the binding.
        ImageViewUtils.showZoomAnimation(this.zoomImageView);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Finishing and restarting with the new intent makes onCreate read the new extras from
        // scratch, instead of keeping the old gallery on screen.
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The toolbar up arrow goes through onBackPressed, so it gets the same interstitial check
        // as the back key.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (menuItem.getItemId() == 1) {
            // The region-info request runs on the io scheduler and is observed on the ui
            // scheduler. The two RegionInfoObserver instances are the success and error consumers,
            // and the subscription is kept in the view model's compositeDisposable.
            PhotoViewPagerViewModel model = getViewModel();
            model.compositeDisposable.add(((DataManager) model.dataManager).getRegionAdditionalInfo()
                    .subscribeOn(model.schedulerProvider.io()).observeOn(model.schedulerProvider.ui())
                    .subscribe(new RegionInfoObserver(model, 0), new RegionInfoObserver(model, 1)));
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks stop register and unregister from being called twice, so events
        // arrive only while the activity is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void openRegionAdditionalInfoPicker(RegionAdditionalInfo regionAdditionalInfo) {
        // The view model calls this through the navigator set in onCreate, passing the fetched
        // region info.
        RegionAdditionalInfoRegionPickerActivity.Companion.start(this, regionAdditionalInfo);
    }

    public static final class PhotoViewPagerCompanion {
        public PhotoViewPagerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Bits 4, 8 and 0x10 of mask select the default value for the respective flag
        public static void start$default(PhotoViewPagerCompanion companion, Context context, GalleryItem galleryItem, boolean z, boolean z2, boolean z3, int mask) {
            // For example, mask 0x1C ignores z, z2 and z3 and calls start with true, true and
            // false.
            companion.start(context, galleryItem, (mask & 4) != 0 ? true : z, (mask & 8) != 0 ? true : z2, (mask & 0x10) != 0 ? false : z3);
        }

        public final void start(Context context, GalleryItem galleryItem, boolean z, boolean z2, boolean z3) {
            // A single item becomes a one-element list opened at index 0.
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(galleryItem);
            startWithItems(context, arrayList, 0, z, z2, z3);
        }

        public final void startWithItems(Context context, List<? extends GalleryItem> list, int i, boolean z, boolean z2, boolean z3) {
            Intent intent = new Intent(context, PhotoViewPagerActivity.class);
            intent.putExtra("selectedItemIndex", i);
            // The whole list travels as one serialised string, which onCreate turns back into
            // items with GalleryItem.deserialiseList.
            intent.putExtra("galleryItems", GalleryItem.serialiseList((List) list));
            intent.putExtra("SHOW_ZOOM_IMAGE", z);
            intent.putExtra("SHOW_ADS", z2);
            intent.putExtra("SHOW_REGION_ADDITIONAL_INFO_PICKER_MENU", z3);
            context.startActivity(intent);
        }

        public final void startWithZoom(Context context, List<? extends GalleryItem> list, int i, boolean z) {
            // Zoom and ads are always on here; z controls only the region-picker menu.
            startWithItems(context, list, i, true, true, z);
        }
    }
}
