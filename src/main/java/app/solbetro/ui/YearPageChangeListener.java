/*
 * Listener on the year pager that, when a page is selected, finds that page's fragment in the
 * adapter and refreshes its view model when needed; the scroll callbacks do nothing.
 */
package app.solbetro.ui;

import androidx.viewpager.widget.ViewPager;

import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;

import solbetro.SolbeTroItemFragment;
import yearpager.YearPagerAdapter;

/** The year tab chosen in the year gallery: its page loads its year's pictures, while it has none. */
public final class YearPageChangeListener implements ViewPager.OnPageChangeListener {
    private final YearPagerAdapter adapter;
    private final SolbeTroFragment fragment;

    public YearPageChangeListener(YearPagerAdapter adapter, SolbeTroFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes adapter.fragments directly, and the cast assumes every entry is a
        // SolbeTroItemFragment.
        SolbeTroItemFragment page = (SolbeTroItemFragment) adapter.fragments.get(position);
        if (page.isAdded()) {
            SolbeTroItemViewModel model = page.getViewModel();
            // The loading check keeps a second refresh from starting while one runs, and the empty
            // check keeps a year that is already loaded from loading again.
            if (!model.loading.get() && model.items.isEmpty()) {
                model.refresh();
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
