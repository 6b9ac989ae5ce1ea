package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity;

import java.util.List;

import analytics.Analytics;
import app.databinding.DiscoveryListBaseBinding;
import app.ui.clicks.DialogClickListener;
import app.util.CategoryUtils;
import discovery.DiscoveryListView;
import discoverylist.DiscoveryListItemFragment;
import kotlin.Pair;
import pager.DiscoveryPagerAdapter;

/**
 * Shows discoveries in a ViewPager with one page per category, or a single page for a featured
 * discovery. The intent extras decide which.
 */
public final class DiscoveryListActivity extends Hilt_DiscoveryListActivity implements DiscoveryListView {

    public static final DiscoveryListLauncher Companion = new DiscoveryListLauncher();
    public DiscoveryListBaseBinding binding;
    public Category category;
    public FeaturedDiscovery featuredDiscovery;
    public Menu menu;
    public MenuItem searchItem;
    private DiscoveryListViewModel viewModel;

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
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(DiscoveryListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DiscoveryListBaseBinding) viewDataBinding;
        DiscoveryListViewModel model = getViewModel();
        model.navigator = this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Gson gson = new Gson();
            String categoryJson = extras.getString("CATEGORY_KEY");
            if (categoryJson != null && !categoryJson.trim().isEmpty()) {
                category = gson.fromJson(categoryJson, Category.class);
            }
            String featuredDiscoveryJson = extras.getString("FEATURED_DISCOVERY_KEY");
            if (featuredDiscoveryJson != null && !featuredDiscoveryJson.trim().isEmpty()) {
                featuredDiscovery = gson.fromJson(featuredDiscoveryJson, FeaturedDiscovery.class);
            }
        }

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (category != null) {
            model.loadCategory(category);
            Analytics.trackScreen(this, "Discovery List " + CategoryUtils.localizedName(category, "en"));
        } else if (featuredDiscovery != null) {
            // A featured list's single page.
            if (!model.dataLoaded.get()) {
                model.title.set(featuredDiscovery.getTitle());
                showFeaturedDiscovery(featuredDiscovery);
                model.setDataLoaded(true);
                model.setIsLoading(false);
            }
            Analytics.trackScreen(this, "Discovery List " + featuredDiscovery.getTitle());
        } else {
            model.loadCategory(null);
            Analytics.trackScreen(this, "Discovery List");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discovery_list, menu);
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
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (itemId == R.id.action_info) {
            showVendorDialog();
            return true;
        } else if (itemId == R.id.action_search) {
            openSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** One page per category; the tabs hide when there is only one. */
    @Override
    public void showCategories(List<Pair<Category, String>> list) {
        if (binding.viewPager.getAdapter() == null) {
            DiscoveryPagerAdapter adapter = new DiscoveryPagerAdapter(getSupportFragmentManager());
            for (Pair<Category, String> item : list) {
                adapter.fragments.add(DiscoveryListItemFragment.newInstance(item.getFirst().getId(), null));
                adapter.titles.add(item.getSecond());
            }
            showPages(adapter, list.size() <= 1);
        }
    }

    @Override
    public void showFeaturedDiscovery(FeaturedDiscovery featuredDiscovery) {
        if (binding.viewPager.getAdapter() == null) {
            DiscoveryPagerAdapter adapter = new DiscoveryPagerAdapter(getSupportFragmentManager());
            adapter.fragments.add(DiscoveryListItemFragment.newInstance(-1, featuredDiscovery));
            adapter.titles.add(featuredDiscovery.getTitle());
            showPages(adapter, true);
        }
    }

    private void showPages(DiscoveryPagerAdapter adapter, boolean hideTabs) {
        ViewPager pager = binding.viewPager;
        pager.setOffscreenPageLimit(Math.max(1, adapter.getCount()));
        pager.setAdapter(adapter);
        // A page shown again reloads its selection shortly after the swipe settles.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getViewModel().scrollToPageDelayed(position, 200);
            }
        });
        binding.tabLayout.setupWithViewPager(pager);
        if (hideTabs) {
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void openSearch() {
        DiscoverySearchActivity.Companion.start(this);
    }

    @Override
    public void refreshFragment(int position) {
        DiscoveryPagerAdapter adapter = (DiscoveryPagerAdapter) binding.viewPager.getAdapter();
        if (adapter != null && position < adapter.fragments.size()
                && adapter.fragments.get(position) instanceof DiscoveryListItemFragment) {
            DiscoveryListItemFragment page = (DiscoveryListItemFragment) adapter.fragments.get(position);
            if (page.hasViewModel()) {
                page.getViewModel().reloadCurrentSelection();
            }
        }
    }

    @Override
    public void showVendorDialog() {
        showAlertDialog(getString(R.string.discover_screen_title), getString(R.string.discover_vendor_text),
                getString(android.R.string.ok), getString(android.R.string.cancel), new DialogClickListener(this), null);
    }

    public static final class DiscoveryListLauncher {
        DiscoveryListLauncher() {
        }

        /** The list of a category, or of all categories when category is null. */
        public final void start(Activity activity, Category category) {
            Intent intent = new Intent(activity, DiscoveryListActivity.class);
            if (category != null) {
                intent.putExtra("CATEGORY_KEY", new Gson().toJson(category));
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
