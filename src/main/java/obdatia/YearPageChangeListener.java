/*
 * Loads a year tab's cards when that tab is selected. It takes the page fragment at that position
 * from the adapter's list and, only if the fragment is attached, asks its view model to load its
 * year. It skips the load while one is running or after one has started.
 */
package obdatia;

import androidx.viewpager.widget.ViewPager;

import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;

import yearpager.YearPagerAdapter;

/** The year tab chosen: its page loads its year's cards, once. */
public final class YearPageChangeListener implements ViewPager.OnPageChangeListener {
    private final YearPagerAdapter adapter;
    private final YearActionItemsFragment fragment;

    public YearPageChangeListener(YearPagerAdapter adapter, YearActionItemsFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        app.yearaction.YearActionItemsFragment page = (app.yearaction.YearActionItemsFragment) adapter.fragments.get(position);
        // A page that is not yet added is skipped; selecting it again later gives it another
        // chance to load.
        if (page.isAdded()) {
            YearActionItemViewModel model = page.getViewModel();
            if (!model.isLoading.get() && !model.hasLoaded) {
                // The page is marked before the load starts, so later selections of it skip
                // loading.
                model.hasLoaded = true;
                model.loadYear(model.year);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
