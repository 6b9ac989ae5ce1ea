/*
 * Builds the bindable display state for one festive day: localized title, holiday label, formatted
 * date and a relative countdown such as today, tomorrow or N days ago. Everything is computed
 * synchronously in the constructor except the label for holidays that are not national. For those,
 * the item is handed to a DetailsConsumer once dataManager.getRegions() emits its first value,
 * observed on the main thread, and any error is discarded. The Listener interface adds dismiss and
 * day-click callbacks to the event action callback, and the stored position lets clicks report it.
 */
package app.ui.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.calendar.data.CalendarEventTextFormatter;
import app.data.DataManager;
import app.main.LocaleUtils;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import listeners.EventListeners;
import festival.DetailsConsumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FestiveDayItem  {
    public final FestDay festiveDay;
    public  ObservableField<String> title=new ObservableField<>();
    public  ObservableField<String>holidayName=new ObservableField<>();
    public  ObservableField<String>countdownText=new ObservableField<>();
    public  ObservableField<String>dateText=new ObservableField<>();

    public  ObservableBoolean isNationalHoliday=new ObservableBoolean(false);
    public final Listener listener;
   public final int position;
    public DataManager dataManager;

    /**
     * FestiveDayAdapter's forwardingListener implements and relays all three callbacks.
     */
    public interface Listener extends EventListeners.EventActionListener{
        void onDismiss();
        void onDayClicked(FestDay data, int position);
    }


    public FestiveDayItem(Context context, DataManager dataManager, FestDay item, int position, Listener listener) {
        festiveDay=item;
        this.dataManager=dataManager;
        this.listener = listener;
        this.position=position;
        title = new ObservableField<>(CalendarEventTextFormatter.getFestiveName(dataManager.getLanguageCode(),festiveDay));

        // National holidays get a fixed label immediately; for other holidays the label is left to
        // DetailsConsumer, which receives this item and the context.
        if(item.isNationalHoliday()){
            holidayName.set(context.getString(R.string.calendar_cell_details_national_holiday));
            isNationalHoliday.set(true);
        }else{
            // firstOrError takes only the first region emission, and the empty error consumer
            // means a failed lookup leaves holidayName untouched.
            dataManager.getRegions().firstOrError()
                    .subscribeOn(ru.a_2.c)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DetailsConsumer(this,item,context, dataManager), io.reactivex.internal.functions.Functions.emptyConsumer());
        }

        Locale locale= LocaleUtils.getLocale(context);
        Calendar calendar=Calendar.getInstance();
        calendar.set(Calendar.YEAR,item.getYear());
        // Calendar months are zero-based while FestDay months start at 1, so May (5) becomes 4.
        calendar.set(Calendar.MONTH,item.getMonth()-1);
        calendar.set(Calendar.DAY_OF_MONTH,item.getDay());
        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.holiday_list_item_date_format_pattern),locale);
        String dateText=sdf.format(calendar.getTime());
        this.dateText = new ObservableField<>(dateText);


        //Calculate the days to go

        Calendar today = (Calendar) calendar.clone();
        // The event copy still carries the current time of day from getInstance; truncating both
        // calendars to midnight makes the difference whole days.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar dayOfTheYear = Calendar.getInstance();
        dayOfTheYear.set(Calendar.HOUR_OF_DAY, 0);
        dayOfTheYear.set(Calendar.MINUTE, 0);
        dayOfTheYear.set(Calendar.SECOND, 0);
        dayOfTheYear.set(Calendar.MILLISECOND, 0);

        long diff = today.getTimeInMillis() - dayOfTheYear.getTimeInMillis() ;

        // Rounding rather than truncating absorbs an hour lost or gained across a daylight-saving
        // change: 23 hours divided by 24 rounds to 1 day.
        final long days = Math.round((double) diff / TimeUnit.DAYS.toMillis(1)) ;
        // 0 means today, 1 tomorrow and -1 yesterday; other values use the counted strings with
        // the absolute value, so -5 shows 5 days ago.
        if (days==0){
            countdownText=new ObservableField<>(context.getString(R.string.calendar_cell_details_today));
        }else if(days>0){
            if(days==1){
                countdownText=new ObservableField<>(context.getString(R.string.calendar_cell_details_tomorrow));
            }else{
                countdownText=new ObservableField<>(context.getString(R.string.calendar_cell_details_days_to_go,days));
            }

        }else{
            if(days==-1){
                countdownText=new ObservableField<>(context.getString(R.string.calendar_cell_details_yesterday));
            }else{
                countdownText=new ObservableField<>(context.getString(R.string.calendar_cell_details_days_ago,days*-1));
            }

        }




    }

}
