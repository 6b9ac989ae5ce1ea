/*
 * Holds the views of the Discover tab: a banner slider, three lists (categories, current and
 * upcoming discoveries) and a pull-to-refresh wrapper. It also keeps an empty state made of an
 * icon, a message and a retry text. Unlike the item bindings, this base declares no setViewModel;
 * the model field is public and assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel;
import com.velrobex.yunocalendar.uiutil.MySlider;

/** Binding of fragment_discover: the Discover tab (banner slider, categories, current and upcoming lists). */
public abstract class DiscoverBindingBase extends ViewDataBinding {
    public final View dividerTop;
    public final IconTextView emptyIcon;
    /**
     * Each list is its own RecyclerView, so each needs its own adapter and layout manager before
     * it shows anything.
     */
    public final RecyclerView categoryList;
    public final RecyclerView currentDiscoveryList;
    public final RecyclerView upcomingDiscoveryList;
    public final MySlider slider;
    /**
     * SwipeRefreshLayout reports the pull gesture, and its spinner keeps turning until
     * setRefreshing(false) is called.
     */
    public final SwipeRefreshLayout refreshLayout;
    /** The empty message's text. */
    public final TextView emptyMessage;
    public final TextView retryText;
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public DiscoverViewModel viewModel;

    protected DiscoverBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                  View dividerTop, IconTextView emptyIcon, RecyclerView categoryList,
                                  RecyclerView currentDiscoveryList, RecyclerView upcomingDiscoveryList, MySlider slider,
                                  SwipeRefreshLayout refreshLayout, TextView emptyMessage, TextView retryText) {
        super(component, root, localFieldCount);
        this.dividerTop = dividerTop;
        this.emptyIcon = emptyIcon;
        this.categoryList = categoryList;
        this.currentDiscoveryList = currentDiscoveryList;
        this.upcomingDiscoveryList = upcomingDiscoveryList;
        this.slider = slider;
        this.refreshLayout = refreshLayout;
        this.emptyMessage = emptyMessage;
        this.retryText = retryText;
    }
}
