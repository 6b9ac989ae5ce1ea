/*
 * Holds the shared state of one screen for its bound layout and view: the data manager and
 * schedulers given at construction, the context taken from the data manager, the navigator the
 * screen sets later, five flags and the subscriptions that end with the view model. Subclasses put
 * their subscriptions into compositeDisposable and drive the flags through the setters.
 */
package com.velrobex.yunolibrary.ui.base;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.velrobex.yunolibrary.data.BaseDataManager;

import io.reactivex.disposables.CompositeDisposable;
import rx.SchedulerProvider;

/**
 * View model of a screen: its data manager, schedulers and the screen it drives (navigator, set by the screen).
 * Subscriptions go into compositeDisposable and end with the view model.
 */
public abstract class BaseViewModel<DM extends BaseDataManager, N> extends ViewModel {
    public final Context context;
    public final DM dataManager;
    public final SchedulerProvider schedulerProvider;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until the screen assigns it, so code that runs before that must check it.
     */
    public N navigator;

    /**
     * Observable so a bound layout redraws when a setter below changes it; every flag starts
     * false.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isLoaded = new ObservableBoolean(false);
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final ObservableBoolean dataLoaded = new ObservableBoolean(false);
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);

    public BaseViewModel(DM dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.context = dataManager.getContext();
    }

    public String getString(int id, Object... args) {
        // The extra arguments fill the string's format placeholders, as Context.getString does.
        return context.getString(id, args);
    }

    public void setIsLoading(boolean loading) {
        isLoading.set(loading);
    }

    public void setIsLoaded(boolean loaded) {
        isLoaded.set(loaded);
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing.set(refreshing);
    }

    public void setDataLoaded(boolean loaded) {
        dataLoaded.set(loaded);
    }

    public void setIsEmpty(boolean empty) {
        isEmpty.set(empty);
    }

    @Override
    protected void onCleared() {
        // A disposed CompositeDisposable also disposes anything added to it afterwards, so a
        // subscription started after this is cancelled at once.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
