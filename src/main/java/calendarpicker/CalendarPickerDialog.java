/*
 * Shows a date picker dialog built from the dialog_glc layout, which holds a
 * GregorianLunarCalendarView and an IndicatorView that switches it between Gregorian and
 * non-Gregorian mode. Callers set calendar, locale and dateSelectedListener before the dialog is
 * created, and onCreateDialog reads them to configure the view. OK sends the view's selected date
 * to the listener, and Cancel only closes the dialog. onStart rewires Today so it moves the view
 * to the current date without closing.
 */
package calendarpicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import cn.carbs.android.gregorianlunarcalendar.library.data.a_2;
import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;
import cn.carbs.android.indicatorview.library.IndicatorView;

import com.velrobex.mexicocalendar.R;

import j.o_2;

import java.util.Calendar;
import java.util.Locale;

public class CalendarPickerDialog extends o_2 implements IndicatorView.c_2 {
    public GregorianLunarCalendarView calendarView;
    public Calendar calendar;
    /**
     * Read without a null check in onCreateDialog, so it must be set before the dialog is created.
     */
    public Locale locale;

    /**
     * May stay null, in which case OK closes the dialog without reporting a date.
     */
    public OnDateSelectedListener dateSelectedListener;

    @Override
    public void onStart() {
        super.onStart();
        final AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            Button todayButton = dialog.getButton(Dialog.BUTTON_NEUTRAL);
            todayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar todayCalendar = null;
                    // Today uses a plain Calendar in Gregorian mode and wraps the current time in
                    // a_2 otherwise.
                    if (calendarView.getIsGregorian()) {
                        todayCalendar = Calendar.getInstance();
                    } else {
                        todayCalendar = new a_2(Calendar.getInstance());
                    }
                    calendarView.d(todayCalendar, calendarView.getIsGregorian(), true);
                }
            });
        }

    }

    @Override
    public void onIndicatorPositionChanged(int position) {
        // This can run before onCreateDialog has inflated the view; the change is then ignored.
        if (calendarView == null) {
            return;
        }
        // Position 0 selects Gregorian; any other position turns Gregorian mode off.
        boolean isGregorian = position == 0 ? true : false;
        calendarView.setIsGregorianCalendar(isGregorian);
        calendarView.setVisibility(View.VISIBLE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        LayoutInflater inflater = requireActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_glc, null);
        calendarView = (GregorianLunarCalendarView) view.findViewById(R.id.calendar_view);
        // An unset calendar defaults to the current date.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        final IndicatorView indicatorView = (IndicatorView) view.findViewById(R.id.indicator_view);
        indicatorView.setOnIndicatorChangedListener(this);
        calendarView.m = locale;
        // Hong Kong and Taiwan locales get their own display flag
        if (!locale.getCountry().toLowerCase().contains("hk") && !locale.getCountry().toLowerCase().contains("tw")) {
            calendarView.n = false;
        } else {
            calendarView.n = true;
        }
        int themeColor = calendarView.d;
        int normalColor = calendarView.f;
        calendarView.setThemeColor(themeColor);
        calendarView.setNormalColor(normalColor);
        calendarView.d(calendar, true, false);
        builder.setView(view);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The view's selection is read only when OK is pressed.
                GregorianLunarCalendarView.a_2 calendarData = calendarView.getCalendarData();
                if (dateSelectedListener != null) {
                    a_2 calendar = calendarData.e;
                    if (!calendarData.a) {//lunar
                        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                        calendar.set(Calendar.MONTH, calendarData.e.get(Calendar.MONTH));
                        calendar.set(Calendar.DAY_OF_MONTH, calendarData.e.get(Calendar.DAY_OF_MONTH));
                    }
                    dateSelectedListener.onDateSelected(calendar);
                }
            }
        });
        // A null listener makes Cancel only dismiss the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setNeutralButton(R.string.glc_today_label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // nothing to do here, the button's click listener is replaced in onStart
            }
        });
        return builder.create();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar);
    }
}
