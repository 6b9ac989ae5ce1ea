package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import discoverylist.coroutine.LoadDiscoveryListItemsCoroutine;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.data.DataManager;
import app.util.CategoryUtils;
import discovery.DiscoveryListView;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import rx.SchedulerProvider;

/**
 * The discovery list screen: its title and its pages, one per category. Opened for a category it shows that
 * category's page; opened for all, it loads the categories (an "All" page first).
 */
public final class DiscoveryListViewModel extends BasePresenter<DiscoveryListView> {

    public final ObservableField<String> title = new ObservableField<>("");

    public DiscoveryListViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setDataLoaded(false);
        setIsLoading(true);
    }

    /** Shows a category's page, or all categories' pages when category is null; loads once. */
    public final void loadCategory(Category category) {
        if (dataLoaded.get()) {
            return;
        }
        String language = dataManager.getLanguageCode();
        if (category == null) {
            title.set(getString(R.string.discover_all_categories_title));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new LoadDiscoveryListItemsCoroutine(this).loadDiscoveryListItems(continuation));
        } else {
            title.set(CategoryUtils.localizedName(category, language));
            List<Pair<Category, String>> pages = new ArrayList<>();
            pages.add(new Pair<>(category, CategoryUtils.localizedName(category, language)));
            if (navigator != null) {
                navigator.showCategories(pages);
            }
        }
        setDataLoaded(true);
        setIsLoading(false);
    }

    /** Reloads a page shortly after the pager moved to it. */
    public final void scrollToPageDelayed(int position, int delayMillis) {
        compositeDisposable.add(Single.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(tick -> {
                    if (navigator != null) {
                        navigator.refreshFragment(position);
                    }
                }, this::handleError));
    }
}
