/*
 * Loads one year's holiday pictures for the gallery. refresh fetches the festival data for the
 * year field, and pictures turns it into gallery items. The list is then published through
 * galleryItems on the UI scheduler, while loading and showIcon track the load. year must be set
 * before refresh, since it selects the data.
 */
package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunolibrary.ui.base.BaseView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.calendar.data.CalendarEventTextFormatter;
import app.data.DataManager;
import rx.SchedulerProvider;

/**
 * One year's page of the year gallery: the pictures of the year's holidays, under their names (the app's drawable of
 * the holiday's image name, else its image URL); the icon shows while the year has none.
 */
public class SolbeTroItemViewModel extends BaseViewModel<DataManager, BaseView> {

    public int year;
    /** Each load's pictures; the page copies them into items. */
    public final MutableLiveData<List<GalleryItem>> galleryItems = new MutableLiveData<>();
    /** The pictures the page shows (bound to the grid). */
    public final ObservableArrayList<GalleryItem> items = new ObservableArrayList<>();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean showIcon = new ObservableBoolean(false);

    public SolbeTroItemViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void refresh() {
        loading.set(true);
        // map comes before observeOn, so pictures, with its resource lookups, runs on the io
        // scheduler and not the UI thread.
        compositeDisposable.add(dataManager.getFestYear(year)
                .map(festYear -> pictures(festYear.getFestDays()))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(pictures -> {
                    loading.set(false);
                    showIcon.set(pictures.isEmpty());
                    galleryItems.setValue(pictures);
                }, throwable -> {
                    // A failed load is shown like an empty year: the icon and an empty list, so
                    // the page gets no pictures instead of keeping the previous ones.
                    loading.set(false);
                    showIcon.set(true);
                    galleryItems.setValue(new ArrayList<>());
                }));
    }

    private List<GalleryItem> pictures(List<FestDay> festDays) {
        List<GalleryItem> pictures = new ArrayList<>();
        String language = dataManager.getLanguageCode();
        for (FestDay festDay : festDays) {
            String name = CalendarEventTextFormatter.getFestiveName(language, festDay);
            // getIdentifier returns 0 when no drawable has that name, so 0 covers both a blank
            // name and an unknown one; either case falls through to the URL check.
            int drawable = TextUtils.isEmpty(festDay.getImageName()) ? 0
                    : context.getResources().getIdentifier(festDay.getImageName(), "drawable", context.getPackageName());
            // Days with neither a drawable nor an image URL are left out. The list can therefore
            // be shorter than festDays, and it is empty when no day has a picture, which turns
            // showIcon on.
            if (drawable != 0) {
                pictures.add(new GalleryItem(name, drawable));
            } else if (!TextUtils.isEmpty(festDay.getImageUrl())) {
                pictures.add(new GalleryItem(name, festDay.getImageUrl()));
            }
        }
        return pictures;
    }
}
