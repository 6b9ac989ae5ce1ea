package com.velrobex.yunocalendar.revamp.ui.moreinfo;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.data.DataManager;
import app.moreinfo.ViewModelCallback;
import io.reactivex.Single;
import rx.SchedulerProvider;

/** The more-info tab: the server's entries as a list, else the empty state with the error. */
public class MoreInfoViewModel extends BaseViewModel<DataManager, MoreInfoView> {

    public MoreInfoView moreInfoView;
    public final ObservableBoolean emptyVisible = new ObservableBoolean(false);
    public final ObservableBoolean listVisible = new ObservableBoolean(false);

    public MoreInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void loadMoreInfo() {
        // deferred: the data source may refuse at once rather than through the Single
        compositeDisposable.add(Single.defer(dataManager::getMoreInfoResult)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(new ViewModelCallback(this, 0))
                .subscribe(new ViewModelCallback(this, 2), new ViewModelCallback(this, 3)));
    }
}
