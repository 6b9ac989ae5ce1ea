package com.velrobex.yunocalendar.revamp.ui.azan;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.AzanMethod;
import com.velrobex.yunocalendar.model.PrayerTimes;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.io.IOException;
import java.text.DateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahChronology;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.data.DataManager;
import g3.d_2;
import io.reactivex.Single;
import rx.SchedulerProvider;

/**
 * The prayer-times dialog: the chosen date (with its Hijri date), the place found from the device's location, the
 * calculation method, the day's six times and the next prayer with the time left until it.
 */
public class AzanViewModel extends BaseViewModel<DataManager, AzanNavigator> {

    public AzanMethod selectedMethod = AzanMethod.EGYPT_SURVEY;
    public Calendar calendar = Calendar.getInstance();
    public Location location;
    public Double latitude;
    public Double longitude;
    /** Hours of the day of Fajr .. Isha for calendar at location (PrayerTimes order); null before a location. */
    public double[] prayerTimes;

    public final ObservableField<String> methodName = new ObservableField<>("");
    public final ObservableField<String> methodDescription = new ObservableField<>("");
    public final ObservableField<String> fajrAngle = new ObservableField<>("");
    public final ObservableField<String> ishaAngle = new ObservableField<>("");
    public final ObservableField<String> methodLabel = new ObservableField<>("");
    /** The method's Fajr and Isha angles, one line. */
    public final ObservableField<String> offset = new ObservableField<String>(fajrAngle, ishaAngle) {
        @Override
        public String get() {
            return context.getString(R.string.azan_angles, fajrAngle.get(), ishaAngle.get());
        }
    };
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> hijriDate = new ObservableField<>("");
    public final ObservableField<String> prayerName = new ObservableField<>("");
    public final ObservableField<String> time = new ObservableField<>("");
    public final ObservableField<String> note = new ObservableField<>("");
    public final ObservableField<String> locationText = new ObservableField<>("");
    public final ObservableField<String> country = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableField<String> mapImageUrl = new ObservableField<>("");
    public final ObservableField<String> backButtonTitle = new ObservableField<>("");
    public final ObservableField<String> retryButtonTitle = new ObservableField<>("");
    /** The place could not be found: the retry button shows. */
    public final ObservableBoolean isMonthLoading = new ObservableBoolean(false);
    public final ObservableBoolean isToday = new ObservableBoolean(true);

    public AzanViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        methodLabel.set(getString(R.string.azan_method));
        backButtonTitle.set(getString(R.string.azan_change_date));
        retryButtonTitle.set(getString(R.string.azan_retry));
    }

    /** The date line, its Hijri date, and whether it is today (the location buttons show only then). */
    public void updateDateText() {
        Locale locale = dataManager.getLocale();
        title.set(DateFormat.getDateInstance(DateFormat.FULL, locale).format(calendar.getTime()));
        HijrahDate hijrah = HijrahChronology.INSTANCE.date(LocalDate.of(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        hijriDate.set(DateTimeFormatter.ofPattern("d MMMM y G", locale).withChronology(HijrahChronology.INSTANCE).format(hijrah));
        Calendar now = Calendar.getInstance();
        isToday.set(now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR));
    }

    /** The device's most recent position from any provider, newest first; null when none is known. */
    public Location getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (best == null || known.getTime() > best.getTime())) {
                    best = known;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    /** The place at a position, paired with it (the address is null where the geocoder knows none). */
    public Single<d_2<Location, Address>> findAddress(Location location) {
        return Single.fromCallable(() -> {
            Address address = null;
            if (Geocoder.isPresent()) {
                try {
                    List<Address> addresses = new Geocoder(context, dataManager.getLocale())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        address = addresses.get(0);
                    }
                } catch (IOException e) {
                    // no place known: the position alone is used
                }
            }
            return new d_2<>(location, address);
        });
    }

    /** Finds the device's position and its place again and recalculates. */
    public void refresh() {
        setIsLoading(true);
        compositeDisposable.add(Single.fromCallable(() -> {
                    Location last = getLastLocation();
                    if (last == null) {
                        throw new IllegalStateException(getString(R.string.azan_no_location));
                    }
                    return last;
                })
                .flatMap(this::findAddress)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onLocationFound, this::onLocationError));
    }

    /** A position and its place: shown, then the day's times are calculated there. */
    public void onLocationFound(d_2<Location, Address> found) {
        location = found.first;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        Address place = found.second;
        if (place != null) {
            locationText.set(place.getLocality() != null ? place.getLocality() : place.getAdminArea());
            country.set(place.getCountryName());
            address.set(place.getMaxAddressLineIndex() >= 0 ? place.getAddressLine(0) : "");
        } else {
            locationText.set(String.format(Locale.ROOT, "%.4f, %.4f", latitude, longitude));
            country.set("");
            address.set("");
        }
        isMonthLoading.set(false);
        calculatePrayerTimes();
        setIsLoading(false);
        if (navigator != null) {
            navigator.postLayoutUpdate();
        }
    }

    public void onLocationError(Throwable throwable) {
        setIsLoading(false);
        isMonthLoading.set(true);
        note.set(throwable.getMessage());
    }

    /** The chosen day's six times at the location with the selected method; the next prayer when the day is today. */
    public void calculatePrayerTimes() {
        prayerTimes = PrayerTimes.calculate(calendar, latitude, longitude, selectedMethod.getMethod());
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < prayerTimes.length; i++) {
            if (i > 0) {
                lines.append('\n');
            }
            lines.append(PrayerTimes.NAMES[i]).append("  ").append(PrayerTimes.format(prayerTimes[i]));
        }
        note.set(lines.toString());
        updateNextPrayer(Calendar.getInstance());
    }

    /**
     * The next prayer after now and the time left until it when the chosen day is today; else the day's first prayer.
     * Runs every second while the dialog shows.
     */
    public void updateNextPrayer(Calendar now) {
        if (prayerTimes == null) {
            return;
        }
        double hour = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0 + now.get(Calendar.SECOND) / 3600.0;
        int next = PrayerTimes.FAJR;
        if (isToday.get()) {
            next = -1;
            for (int i = 0; i < prayerTimes.length; i++) {
                if (i != PrayerTimes.SUNRISE && prayerTimes[i] > hour) {
                    next = i;
                    break;
                }
            }
        }
        if (next < 0) {
            prayerName.set(PrayerTimes.NAMES[PrayerTimes.FAJR]);
            time.set(PrayerTimes.format(prayerTimes[PrayerTimes.FAJR]));
            subtitle.set(getString(R.string.azan_tomorrow));
            return;
        }
        prayerName.set(PrayerTimes.NAMES[next]);
        time.set(PrayerTimes.format(prayerTimes[next]));
        if (isToday.get() && !Double.isNaN(prayerTimes[next])) {
            int seconds = (int) Math.round((prayerTimes[next] - hour) * 3600);
            subtitle.set(getString(R.string.azan_time_left, seconds / 3600, seconds / 60 % 60, seconds % 60));
        } else {
            subtitle.set("");
        }
    }
}
