package discovery;

import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity;

import pager.DiscoveryPagerAdapter;

/** The category pages' pager: the page moved to reloads its selection once the swipe has settled (200 ms). */
public final class CategoryPageChangeListener extends PageChangeListener {
    private final DiscoveryListActivity activity;

    public CategoryPageChangeListener(DiscoveryPagerAdapter adapter, DiscoveryListActivity activity) {
        super(adapter);
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.getViewModel().scrollToPageDelayed(position, 200);
    }
}
