/*
 * When the pager settles on a page, asks that page's fragment to reload its current selection, but
 * only when the fragment is a discovery list page.
 */
package discovery;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import discoverylist.DiscoveryListItemFragment;
import pager.DiscoveryPagerAdapter;

/** The discovery list's pager: the page moved to reloads its selection. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final DiscoveryPagerAdapter adapter;

    public PageChangeListener(DiscoveryPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        Fragment page = adapter.getItem(position);
        // Fragments of any other type are skipped, so moving to them changes nothing.
        if (page instanceof DiscoveryListItemFragment) {
            ((DiscoveryListItemFragment) page).getViewModel().reloadCurrentSelection();
        }
    }
}
