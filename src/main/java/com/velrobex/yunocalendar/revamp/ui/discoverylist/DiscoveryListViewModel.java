package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import actions.ScrollToPageAction;

import app.calendar.callbacks.MultiCallback;

import categories.CategoryNameUtils;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import app.data.DataManager;

import discovery.DiscoveryListView;
import discovery.LoadDiscoveriesCoroutine;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.SchedulerProvider;

import wu.e_2;

import yt.p_2;

/**
 * Loads the categories shown by DiscoveryListActivity. It starts in the loading, not-loaded state
 * until one load completes.
 */
public final class DiscoveryListViewModel extends BasePresenter<DiscoveryListView> {

    public final n3.f_2<String> title = new n3.f_2<>("");

    public DiscoveryListViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setDataLoaded(false);
        setIsLoading(true);
    }

    public final void loadCategory(Category category) {
        // Loading happens at most once. After setDataLoaded(true), later calls do nothing.
        if (!dataLoaded.get()) {
            if (category == null) {
                title.t(getString(R.string.discover_all_categories_title));
                // A null category loads every category asynchronously, and the all-categories
                // title is set first.
                kotlinx.coroutines.a_2.g(i.c_2.k(this), null, 0, new LoadDiscoveriesCoroutine(this, null), 3, null);
            } else {
                title.t(CategoryNameUtils.getName((Category) category, dataManager.getLanguageCode()));
                // A single category becomes a one-item list of (category, localized name). The
                // title and the tab use the same language code.
                ArrayList arrayList = new ArrayList();
                String locale = dataManager.getLanguageCode();
                arrayList.add(new e_2(category, CategoryNameUtils.getName((Category) category, locale)));
                DiscoveryListView view = this.navigator;
                if (view != null) {
                    view.showCategories(arrayList);
                }
            }
            setDataLoaded(true);
            setIsLoading(false);
        }
    }

    /**
     * The position is fixed when this is called, and the scroll runs after delayMillis, which is
     * 200 ms from the activity. The subscription is kept in compositeDisposable.
     */
    public final void scrollToPageDelayed(int position, int delayMillis) {
        compositeDisposable.c(p_2.k(delayMillis, TimeUnit.MILLISECONDS)
                .j(schedulerProvider.io())
                .g(schedulerProvider.ui())
                .h(new ScrollToPageAction(this, position), new MultiCallback(this)));
    }
}
