/*
 * Prepares the observable fields that a festival-day cell binds to: an image, a localized name, a
 * holiday-status title and whether that title shows. The image and name are set synchronously in
 * the constructor. For national holidays the title is also set at once; otherwise the constructor
 * subscribes to the region list, and a kind-0 DetailsConsumer fills title and holidayVisible when
 * the list arrives.
 */
package festival;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.calendar.data.CalendarEventTextFormatter;
import app.data.DataManager;
import androidx.databinding.ObservableField;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;

import listeners.EventListeners;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

public class FestDayViewModel {

    /**
     * Stays empty until the constructor or the DetailsConsumer sets it.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableInt imageRes = new ObservableInt(R.drawable.ic_sunny_no_events_cell);
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableField<String> subtitle;
    /**
     * Stays false until a holiday title is ready.
     */
    public ObservableBoolean holidayVisible = new ObservableBoolean(false);
    public final FestDay festDay;
    public final int position;
    public final FestDayListener listener;

    public FestDayViewModel(Context context, DataManager dataManager, FestDay item, int position, FestDayListener listener) {
        new ObservableBoolean(false);
        this.festDay = item;
        this.position = position;
        this.listener = listener;

        // A picture is shown only when there is an image URL; a bundled drawable named after the
        // image name takes precedence, and getIdentifier returning 0 means no such drawable
        // exists, so the URL is used instead.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            final int resourceId = dataManager.getContext().getResources()
                    .getIdentifier(item.getImageName(), "drawable",
                            dataManager.getContext().getPackageName());
            if (resourceId == 0) {
                imageUrl.set(item.getImageUrl());
            } else {
                imageRes.set(resourceId);
            }
        } else {
            imageRes.set(R.drawable.no_image);
        }

        subtitle = new ObservableField<>(CalendarEventTextFormatter
                .getFestiveName(dataManager.getLanguageCode(), item));

        if (item.isNationalHoliday()) {
            title.set(context.getString(R.string.calendar_cell_details_national_holiday));
            holidayVisible.set(true);
        } else {
            // Regions are fetched on the io scheduler and delivered on the main thread, where the
            // fields are updated; errors go to an empty consumer and leave the title empty and
            // hidden.
            dataManager.getRegions().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DetailsConsumer(this, item, context, dataManager), Functions.emptyConsumer());
        }
    }

    /**
     * The adapter relays these callbacks for each cell, together with onAction from the parent
     * interface.
     */
    public interface FestDayListener extends EventListeners.EventActionListener {
        void onDayClick(FestDay item, int position);

        void onDayLongClick(FestDay item, int position);
    }
}
