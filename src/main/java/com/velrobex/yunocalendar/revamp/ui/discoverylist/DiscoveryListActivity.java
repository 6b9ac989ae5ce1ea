/*
 * Lists discovery entries in a ViewPager of DiscoveryListItemFragment pages with tabs, for either
 * a Category or a FeaturedDiscovery read as JSON from the launching intent. The activity sets
 * itself as the view model's navigator. The view model then calls back through the
 * DiscoveryListView methods here (showCategories, showFeaturedDiscovery, refreshFragment,
 * openSearch, showVendorDialog) to build the pages and run menu actions. The pager is built only
 * on the first such call. Later calls, and a resume after dataSourceChanged, only schedule a
 * delayed reload of the current page. Companion.start is the way in: it puts the category JSON
 * into the intent extras.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import analytics.Analytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import app.util.CategoryUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity;

import app.databinding.DiscoveryListBaseBinding;

import app.ui.clicks.DialogClickListener;

import discovery.CategoryPageChangeListener;
import discovery.DiscoveryListView;
import discovery.PageChangeListener;

import discoverylist.DiscoveryListItemFragment;
import discoverylist.coroutine.LoadDiscoveryListItemsCoroutine;

import gv.a0_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import pager.DiscoveryPagerAdapter;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class DiscoveryListActivity extends Hilt_DiscoveryListActivity implements DiscoveryListView {

    public static final Companion Companion = new Companion(null);
    public DiscoveryListBaseBinding binding;
    public Category category;
    public FeaturedDiscovery featuredDiscovery;
    public Menu menu;
    public MenuItem searchItem;

    /**
     * Resolves the DiscoveryListViewModel on the first getValue call and returns that same
     * instance afterwards, so getViewModel is cheap to call repeatedly.
     */
    public final Lazy viewModelLazy;

    public DiscoveryListActivity() {
        DiscoveryListActivity$d factoryProducer = new DiscoveryListActivity$d(this);
        viewModelLazy = new ViewModelLazy<>(a0_2.a(DiscoveryListViewModel.class),
                new DiscoveryListActivity$e(this),
                factoryProducer);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_discovery_list;
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @Override
    public DiscoveryListViewModel getViewModel() {
        DiscoveryListViewModel value = (DiscoveryListViewModel) this.viewModelLazy.getValue();
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DiscoveryListBaseBinding) viewDataBinding;
        DiscoveryListViewModel viewModel = getViewModel();
        // This must come before loadCategory below. For a category, loadCategory calls
        // navigator.showCategories right away and then marks the data loaded, so a null navigator
        // would leave the pager empty with no later retry.
        viewModel.navigator = this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String categoryJson = extras.getString("CATEGORY_KEY");
            Gson gson = new Gson();
            // A missing extra, or one that StringsKt.isBlank rejects, leaves the field null.
            if (categoryJson != null && !StringsKt.isBlank(categoryJson)) {
                // The JSON is the form Companion.start writes with Gson.toJson, read back into a
                // Category.
                category = (Category) gson.fromJson(categoryJson, new DiscoveryListActivity$b().getType());
            }

            String featuredDiscoveryJson = extras.getString("FEATURED_DISCOVERY_KEY");
            if (featuredDiscoveryJson != null && !StringsKt.isBlank(featuredDiscoveryJson)) {
                featuredDiscovery = (FeaturedDiscovery) gson.fromJson(featuredDiscoveryJson, new DiscoveryListActivity$c().getType());
            }
        }

        // When both extras are present, the category wins over the featured discovery, and with
        // neither, every category is loaded.
        if (category != null) {
            getViewModel().loadCategory(category);
            Analytics.trackScreen(this, "Discovery List " + CategoryUtils.localizedName((com.velrobex.yunocalendar.revamp.data.remote.model.Category) category, "en"));
        } else if (featuredDiscovery != null) {
            DiscoveryListViewModel viewModel2 = getViewModel();
            FeaturedDiscovery discovery = featuredDiscovery;
            // The dataLoaded flag lives in the view model, which survives configuration changes. A
            // recreated activity therefore skips this block and keeps the pages it already has.
            if (!viewModel2.dataLoaded.get()) {
                if (discovery == null) {
                    viewModel2.title.set(viewModel2.getString(R.string.discover_all_categories_title));
                    kotlinx.coroutines.a_2.g(ViewModelKt.getViewModelScope(viewModel2), null, 0, (scope, continuation) -> new LoadDiscoveryListItemsCoroutine(viewModel2).loadDiscoveryListItems((kotlin.coroutines.Continuation) continuation), 3, null);
                } else {
                    viewModel2.title.set(discovery.getName());
                    DiscoveryListView view = viewModel2.navigator;
                    if (view != null) {
                        // The navigator is this activity, so the call lands in
                        // showFeaturedDiscovery below, which builds a single untabbed page.
                        view.showFeaturedDiscovery(discovery);
                    }
                }
                viewModel2.setDataLoaded(true);
                viewModel2.setIsLoading(false);
            }
            FeaturedDiscovery discovery1 = featuredDiscovery;
            Analytics.trackScreen(this, "Discovery List " + discovery1.getName());
        } else {
            getViewModel().loadCategory(null);
            Analytics.trackScreen(this, "Discovery List");
        }

        DiscoveryListBaseBinding activityDiscoveryListBinding = binding;
        setSupportActionBar(activityDiscoveryListBinding == null ? null : activityDiscoveryListBinding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discovery_list, menu);
        // The menu and search item are kept in fields, and both icons are drawn as white
        // action-bar-sized glyphs instead of coming from the menu resource.
        this.menu = menu;

        searchItem = menu.findItem(R.id.action_search);
        searchItem.setIcon(new IconDrawable(this, MaterialCommunityIcons.mdi_magnify)
                .colorRes(android.R.color.white)
                .actionBarSize());
        MenuItem infoItem = menu.findItem(R.id.action_info);
        infoItem.setIcon(new IconDrawable(this, MaterialCommunityIcons.mdi_information_outline)
                .colorRes(android.R.color.white)
                .actionBarSize());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up is sent through the back dispatcher, so it behaves the same as pressing back.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (itemId == R.id.action_info) {
            // Info and search go through the view model's navigator, which is this activity, so
            // they end in showVendorDialog and openSearch here.
            DiscoveryListView view = getViewModel().navigator;
            if (view != null) {
                view.showVendorDialog();
            }
            return true;
        } else if (itemId == R.id.action_search) {
            DiscoveryListView view2 = getViewModel().navigator;
            if (view2 != null) {
                view2.openSearch();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataSourceChanged) {
            DiscoveryListBaseBinding binding2 = binding;
            // Having any child view is the sign that the pager has been populated. Before that
            // there is no page to reload.
            if (binding2.viewPager.getChildCount() > 0) {
                DiscoveryListBaseBinding binding3 = binding;
                int currentItem = binding3.viewPager.getCurrentItem();
                getViewModel().scrollToPageDelayed(currentItem, 200);
            }
        }
    }

    @Override
    public void showCategories(List<Pair<Category, String>> list) {
        DiscoveryListBaseBinding binding2 = binding;
        // Pages are built only while the pager has no child views; a repeat call skips this and
        // just reloads the current page below.
        if (binding2.viewPager.getChildCount() <= 0) {
            DiscoveryListBaseBinding binding3 = binding;
            ViewPager mViewPager = binding3.viewPager;
            DiscoveryPagerAdapter adapter = new DiscoveryPagerAdapter(getSupportFragmentManager());
            // Each pair holds the category, whose id goes into the fragment's arguments under
            // "categoryId", and the tab title. For example, loadCategory with one category passes
            // one pair, which gives one fragment, one title and a hidden tab bar.
            for (Pair<Category, String> item : list) {
                int id = item.getFirst().getId();
                Fragment fragment = new DiscoveryListItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("categoryId", id);
                fragment.setArguments(bundle);
                String title = item.getSecond();
                adapter.fragments.add(fragment);
                adapter.titles.add(title);
            }
            // With the limit equal to the page count, every category page stays alive while the
            // user swipes. For example, five categories keep all five fragments.
            mViewPager.setOffscreenPageLimit(list.size());
            mViewPager.setAdapter(adapter);
            mViewPager.addOnPageChangeListener(new CategoryPageChangeListener(adapter, this));
            DiscoveryListBaseBinding binding4 = binding;
            TabLayout tabLayout = binding4.tabLayout;
            DiscoveryListBaseBinding binding5 = binding;
            tabLayout.setupWithViewPager(binding5.viewPager);

            // A single page needs no tabs, so the bar is hidden for zero or one entries.
            if (list.size() <= 1) {
                DiscoveryListBaseBinding binding6 = binding;
                binding6.tabLayout.setVisibility(View.GONE);
            }
        }

        DiscoveryListBaseBinding binding6 = binding;
        // scrollToPageDelayed waits 200 ms on the io scheduler, then calls refreshFragment with
        // this index on the ui scheduler. For example, page 2 is reloaded 200 ms after this call.
        int currentItem = binding6.viewPager.getCurrentItem();
        getViewModel().scrollToPageDelayed(currentItem, 200);
    }

    @Override
    public void openSearch() {
        DiscoverySearchActivity.Companion.start(this);
    }

    @Override
    public void refreshFragment(int position) {
        DiscoveryListBaseBinding binding2 = binding;
        DiscoveryPagerAdapter discoveryPagerAdapter = (DiscoveryPagerAdapter) binding2.viewPager.getAdapter();
        // The fragment is refreshed only if it is a DiscoveryListItemFragment whose view model already
        // exists.
        if (discoveryPagerAdapter != null && discoveryPagerAdapter.fragments.get(position) != null && discoveryPagerAdapter
                .fragments.get(position) instanceof DiscoveryListItemFragment) {
            // A fragment whose view model does not exist yet is skipped, which avoids creating one
            // just to reload it.
            if (((DiscoveryListItemFragment) discoveryPagerAdapter.fragments.get(position)).hasViewModel()) {
                ((DiscoveryListItemFragment) discoveryPagerAdapter.fragments.get(position)).getViewModel().reloadCurrentSelection();
            }
        }
    }

    @Override
    public void showFeaturedDiscovery(FeaturedDiscovery featuredDiscovery) {
        DiscoveryListBaseBinding binding2 = binding;
        // Same build-once rule as showCategories, but there is exactly one page, and its tab bar
        // is always hidden.
        if (binding2.viewPager.getChildCount() <= 0) {
            DiscoveryListBaseBinding binding3 = binding;
            ViewPager mViewPager = binding3.viewPager;
            DiscoveryPagerAdapter adapter = new DiscoveryPagerAdapter(getSupportFragmentManager());
            Fragment fragment = new DiscoveryListItemFragment();
            Bundle bundle = new Bundle();
            // The whole discovery goes to the fragment as Gson JSON under "featuredDiscovery", not
            // as a category id.
            bundle.putString("featuredDiscovery", new Gson().toJson(featuredDiscovery));
            fragment.setArguments(bundle);
            String name = featuredDiscovery.getName();
            adapter.fragments.add(fragment);
            adapter.titles.add(name);
            mViewPager.setOffscreenPageLimit(1);
            mViewPager.setAdapter(adapter);
            // This listener gets only the adapter, unlike CategoryPageChangeListener, which also
            // receives this activity.
            mViewPager.addOnPageChangeListener(new PageChangeListener(adapter));
            DiscoveryListBaseBinding binding4 = binding;
            TabLayout tabLayout = binding4.tabLayout;
            DiscoveryListBaseBinding binding5 = binding;
            tabLayout.setupWithViewPager(binding5.viewPager);

            DiscoveryListBaseBinding binding6 = binding;
            binding6.tabLayout.setVisibility(View.GONE);
        }

        DiscoveryListBaseBinding binding6 = binding;
        int currentItem = binding6.viewPager.getCurrentItem();
        getViewModel().scrollToPageDelayed(currentItem, 200);
    }

    @Override
    public void showVendorDialog() {
        String title = getString(R.string.discover_screen_title);
        String message = getString(R.string.discover_vendor_text);
        String okText = getString(android.R.string.ok);
        String cancelText = getString(android.R.string.cancel);
        DialogClickListener okClickListener = new DialogClickListener(this);
        // OK is handled by a DialogClickListener bound to this activity, and cancel has no
        // listener.
        showAlertDialog(title, message, okText, cancelText, okClickListener, null);
    }

    /** Companion.start as Kotlin callers name it (DiscoveryListActivity.start). */
    public static void start(Activity activity, Category category) {
        Companion.start(activity, category);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; the only instance is the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void start(Activity activity,
                                Category category) {
            Intent intent = new Intent(activity, DiscoveryListActivity.class);
            // A null category adds no extra, so the started activity falls to the last branch of
            // onCreate and loads all categories.
            if (category != null) {
                intent.putExtra("CATEGORY_KEY", new Gson().toJson(category));
            }
            // With FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task is reused
            // rather than stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
