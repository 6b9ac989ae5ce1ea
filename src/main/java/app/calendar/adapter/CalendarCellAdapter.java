/*
 * Feeds a RecyclerView with calendar grid cells. Each CalendarCellData in the shared cells list
 * becomes one of six holder kinds, chosen by its calendarDay type. getItemViewType reports that
 * type, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder casts the
 * holder back by the same type, attaches click and long-click listeners, then fills in the day
 * number, colors, today marking, school-holiday background and icon placement. Each holder
 * receives isDialog, and its dialogMode flag suppresses the today marking and hides the icons.
 * Cells with several fest days are not filled in directly: they are sorted and handed to a
 * TaskDispatcher after a delay.
 */
package app.calendar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.data.CalendarEventTextFormatter;
import app.calendarlist.CalendarCellData;
import app.main.LocaleUtils;
import app.text.TaskDispatcher;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;

import i6.c_2;
import ui.holder.DayViewHolder;
import ui.holder.EmptyCellViewHolder;
import ui.holder.FooterViewHolder;
import ui.holder.FullDayClickListener;
import ui.holder.FullDayComparator;
import ui.holder.FullDayLongClickListener;
import ui.holder.FullDayViewHolder;
import ui.holder.HolidayClickListener;
import ui.holder.HolidayLongClickListener;
import ui.holder.HolidayViewHolder;
import ui.holder.DayClickListener;
import ui.holder.DayLongClickListener;
import ui.holder.FooterClickListener;
import ui.holder.FooterLongClickListener;
import ui.holder.PlainDayClickListener;
import ui.holder.PlainDayLongClickListener;
import ui.holder.PlainDayViewHolder;
import ui.holder.WeekdayClickListener;
import ui.holder.WeekdayLongClickListener;
import ui.holder.WeekdayHeaderViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.DateUtils;

/**
 * Holds no state besides the three constructor values. Every bind reads cells at the given
 * position, so a caller that changes the list must notify the adapter to keep positions and rows
 * in step.
 */
public class CalendarCellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is stored as passed, not copied, so changes the caller makes through its own
     * reference are what getItemCount and every bind see.
     */
    public ArrayList<CalendarCellData> cells;

    /**
     * Handed to every holder constructor, while the layouts themselves are inflated from the
     * parent's context.
     */
    public Context context;

    /**
     * Passed unchanged to every holder constructor; the bind code reads each holder's dialogMode
     * flag rather than this field.
     */
    public boolean isDialog;

    /**
     * No argument is checked here; a null list fails at the first getItemCount call.
     */
    public CalendarCellAdapter(Context context, ArrayList<CalendarCellData> calendarCellArrayList, boolean isDialog) {
        this.context = context;
        this.cells = calendarCellArrayList;
        this.isDialog = isDialog;
    }

    @Override
    public int getItemCount() {
        // One row per cell, weekday labels and empty padding cells included, so adapter positions
        // map one to one onto list indexes.
        return cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder and onBindViewHolder both branch on these same constants, so a type
        // outside the six they handle gets no holder.
        int viewType = cells.get(position).calendarDay.getType();
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null when viewType matches none of the six constants below.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == CalCell.VIEW_TYPE_EMPTY) {
            viewHolder = new EmptyCellViewHolder(parent);
        } else if (viewType == CalCell.VIEW_TYPE_WEEKDAY_LABEL) {
            // Layouts are inflated with a null root, so each holder receives the bare view;
            // context, null and isDialog go to the five inflated holder constructors in the same
            // order.
            viewHolder = new WeekdayHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_weekday_label_not_mvvm,null), context, null, isDialog);
        } else if (viewType == CalCell.VIEW_TYPE_NORMAL_DAY) {
            // Plain weekday, Saturday and Sunday cells share one layout but get three holder
            // classes, which lets each bind branch attach its own listener pair.
            viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_normal_day_cell_view_not_mvvm,null), context, null, isDialog);
        } else if (viewType == CalCell.VIEW_TYPE_SATURDAY) {
            viewHolder = new DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_normal_day_cell_view_not_mvvm,null), context, null, isDialog);
        } else if (viewType == CalCell.VIEW_TYPE_SUNDAY) {
            viewHolder = new PlainDayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_normal_day_cell_view_not_mvvm,null), context, null, isDialog);
        } else if (viewType == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
            // Festive cells get dedicated layouts; the single one must provide the todayFrame,
            // holidayImage and festiveDay views read during binding.
            viewHolder = new HolidayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_festive_day_cell_view_non_mvvm,null), context, null, isDialog);
        } else if (viewType == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
            viewHolder = new FullDayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_double_festive_day_cell_view_non_mvvm,null), context, null, isDialog);
        }
        // RecyclerView later binds this holder, and holder.getItemViewType then returns the
        // viewType it was built for.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Using the holder's own type guarantees each branch's cast matches the class
        // onCreateViewHolder built for that type.
        int viewType = holder.getItemViewType();
        // Empty cells get no listeners and no content.
        if (viewType == CalCell.VIEW_TYPE_EMPTY) {
            // nothing to bind
        } else if (viewType == CalCell.VIEW_TYPE_WEEKDAY_LABEL) {

            final WeekdayHeaderViewHolder weekdayHeaderViewHolder = (WeekdayHeaderViewHolder) holder;
            // Read by position on every bind because holders are recycled across positions.
            final CalendarCellData calendarCellData = cells.get(position);
            // Listeners are replaced on every bind, so a recycled holder never keeps an earlier
            // cell's data or position; the long-click listeners get no position.
            weekdayHeaderViewHolder.relativeLayout.setOnClickListener(new WeekdayClickListener(weekdayHeaderViewHolder, calendarCellData, position));
            weekdayHeaderViewHolder.relativeLayout.setOnLongClickListener(new WeekdayLongClickListener(weekdayHeaderViewHolder, calendarCellData));

            // Label text and colors are written only when the cell type equals 0; for any other
            // type the view keeps what it last showed.
            if (calendarCellData.calendarDay.getType() == 0) {

                String dayOfWeekText;
                // Calendar day-of-week constants select the label string; the default covers
                // Saturday and any other value.
                switch (calendarCellData.calendarDay.getDayOfWeek()) {
                    case Calendar.SUNDAY:
                        dayOfWeekText = weekdayHeaderViewHolder.context.getString(R.string.weekday_label_sunday_english);
                        break;
                    case Calendar.MONDAY:
                        dayOfWeekText = weekdayHeaderViewHolder.context.getString(R.string.weekday_label_monday_english);
                        break;
                    case Calendar.TUESDAY:
                        dayOfWeekText = weekdayHeaderViewHolder.context.getString(R.string.weekday_label_tuesday_english);
                        break;
                    case Calendar.WEDNESDAY:
                        dayOfWeekText = weekdayHeaderViewHolder.context.getString(R.string.weekday_label_wednesday_english);
                        break;
                    case Calendar.THURSDAY:
                        dayOfWeekText = weekdayHeaderViewHolder.context.getString(R.string.weekday_label_thursday_english);
                        break;
                    case Calendar.FRIDAY:
                        dayOfWeekText = weekdayHeaderViewHolder.context.getString(R.string.weekday_label_friday_english);
                        break;
                    default:
                        dayOfWeekText = weekdayHeaderViewHolder.context.getString(R.string.weekday_label_saturday_english);
                        break;
                }
                // The label is set before the color switch, so both always reflect the same day.
                weekdayHeaderViewHolder.dayOfWeek.setText(dayOfWeekText);

                // Sunday gets its own background plus the Sunday and public holiday color; every
                // other day gets its own background with black text.
                switch (calendarCellData.calendarDay.getDayOfWeek()) {
                    case Calendar.SUNDAY:
                        weekdayHeaderViewHolder.relativeLayout.setBackground(ContextCompat.getDrawable(weekdayHeaderViewHolder.context, R.drawable.bg_weekday_label_sunday));
                        weekdayHeaderViewHolder.dayOfWeek.setTextColor(ContextCompat.getColor(weekdayHeaderViewHolder.context, R.color.colorSundayAndPublicHoliday));
                        break;
                    case Calendar.MONDAY:
                        weekdayHeaderViewHolder.relativeLayout.setBackground(ContextCompat.getDrawable(weekdayHeaderViewHolder.context, R.drawable.bg_weekday_label_monday));
                        weekdayHeaderViewHolder.dayOfWeek.setTextColor(ContextCompat.getColor(weekdayHeaderViewHolder.context, android.R.color.black));
                        break;
                    case Calendar.TUESDAY:
                        weekdayHeaderViewHolder.relativeLayout.setBackground(ContextCompat.getDrawable(weekdayHeaderViewHolder.context, R.drawable.bg_weekday_label_tuesday));
                        weekdayHeaderViewHolder.dayOfWeek.setTextColor(ContextCompat.getColor(weekdayHeaderViewHolder.context, android.R.color.black));
                        break;
                    case Calendar.WEDNESDAY:
                        weekdayHeaderViewHolder.relativeLayout.setBackground(ContextCompat.getDrawable(weekdayHeaderViewHolder.context, R.drawable.bg_weekday_label_wednesday));
                        weekdayHeaderViewHolder.dayOfWeek.setTextColor(ContextCompat.getColor(weekdayHeaderViewHolder.context, android.R.color.black));
                        break;
                    case Calendar.THURSDAY:
                        weekdayHeaderViewHolder.relativeLayout.setBackground(ContextCompat.getDrawable(weekdayHeaderViewHolder.context, R.drawable.bg_weekday_label_thursday));
                        weekdayHeaderViewHolder.dayOfWeek.setTextColor(ContextCompat.getColor(weekdayHeaderViewHolder.context, android.R.color.black));
                        break;
                    case Calendar.FRIDAY:
                        weekdayHeaderViewHolder.relativeLayout.setBackground(ContextCompat.getDrawable(weekdayHeaderViewHolder.context, R.drawable.bg_weekday_label_friday));
                        weekdayHeaderViewHolder.dayOfWeek.setTextColor(ContextCompat.getColor(weekdayHeaderViewHolder.context, android.R.color.black));
                        break;
                    case Calendar.SATURDAY:
                        weekdayHeaderViewHolder.relativeLayout.setBackground(ContextCompat.getDrawable(weekdayHeaderViewHolder.context, R.drawable.bg_weekday_label_saturday));
                        weekdayHeaderViewHolder.dayOfWeek.setTextColor(ContextCompat.getColor(weekdayHeaderViewHolder.context, android.R.color.black));
                }
            }
        } else if (viewType == CalCell.VIEW_TYPE_NORMAL_DAY) {
            // Listener classes differ per branch, but the steps match those of the Saturday and
            // Sunday branches.
            final FooterViewHolder normalDayViewHolder = (FooterViewHolder) holder;
            final CalendarCellData calendarCellData = cells.get(position);
            normalDayViewHolder.relativeLayout.setOnClickListener(new FooterClickListener(normalDayViewHolder, calendarCellData, position));
            normalDayViewHolder.relativeLayout.setOnLongClickListener(new FooterLongClickListener(normalDayViewHolder, calendarCellData));

            // Repeats the type check on the cell itself; content below is written only when it
            // matches.
            if (calendarCellData.calendarDay.getType() == CalCell.VIEW_TYPE_NORMAL_DAY) {
                // Only year, month and day are set, so the time of day stays at the moment of the
                // call, and isSameDay below compares against a fresh Date from the same clock.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, calendarCellData.calendarDay.getYear());
                // The data model's month is one-based while Calendar.MONTH is zero-based: a stored
                // month of 3 becomes 2, which Calendar reads as March.
                cal.set(Calendar.MONTH, calendarCellData.calendarDay.getMonth() - 1);
                cal.set(Calendar.DAY_OF_MONTH, calendarCellData.calendarDay.getDay());
                // Text comes from the stored day directly, not from cal.
                normalDayViewHolder.dayOfMonth.setText(String.valueOf(calendarCellData.calendarDay.getDay()));
                // The hijri date view is hidden in every day branch.
                normalDayViewHolder.hijriDate.setVisibility(View.GONE);
                // The today selector applies only outside dialog mode, so in a dialog even the
                // current date uses the plain selectors. The school-holiday flag picks the
                // school-holiday variant either way, giving four possible backgrounds.
                if (!normalDayViewHolder.dialogMode && DateUtils.isSameDay(cal.getTime(),new Date())) {

                    if (calendarCellData.calendarDay.isSchoolHoliday()) {
                        normalDayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector_today);
                    } else {
                        normalDayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_cell_selector_today);
                    }
                } else {

                    if (calendarCellData.calendarDay.isSchoolHoliday()) {
                        normalDayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector);
                    } else {
                        normalDayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_cell_selector);
                    }
                }
                // Icons are shown and pinned only outside dialog mode; in a dialog they are
                // hidden.
                if (!normalDayViewHolder.dialogMode) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalDayViewHolder.iconsLayout.getLayoutParams();
                    // -1 is RelativeLayout.TRUE, so these two rules pin the icons to the parent's
                    // top right corner. Re-adding them on each bind changes nothing, because a
                    // rule is stored per verb.
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                    normalDayViewHolder.iconsLayout.setLayoutParams(params);
                    normalDayViewHolder.iconsLayout.setVisibility(View.VISIBLE);
                } else {
                    normalDayViewHolder.iconsLayout.setVisibility(View.GONE);
                }

                // Copyright text shows on the first Monday and on Thursdays from the 21st to the 27th
                if (cal.get(Calendar.DAY_OF_WEEK)== Calendar.MONDAY && cal.get(Calendar.DAY_OF_MONTH)<=7) {
                    // Monday on day 1 to 7 is the month's first Monday: a Monday on day 4 shows
                    // the text, a Monday on day 8 does not.
                    normalDayViewHolder.copyright.setVisibility(View.VISIBLE);
                } else if (cal.get(Calendar.DAY_OF_WEEK)== Calendar.THURSDAY && cal.get(Calendar.DAY_OF_MONTH)>20 && cal.get(Calendar.DAY_OF_MONTH)<=27) {
                    // Thursday qualifies only when the day is above 20 and at most 27: a Thursday
                    // on day 24 shows the text, one on day 28 falls through to the else.
                    normalDayViewHolder.copyright.setVisibility(View.VISIBLE);
                } else {
                    // Also resets the view on a recycled holder that showed the text for an
                    // earlier date.
                    normalDayViewHolder.copyright.setVisibility(View.GONE);
                }
            }

        } else if (viewType == CalCell.VIEW_TYPE_SATURDAY) {
            final DayViewHolder saturdayViewHolder = (DayViewHolder) holder;
            final CalendarCellData calendarCellData = cells.get(position);
            saturdayViewHolder.relativeLayout.setOnClickListener(new DayClickListener(saturdayViewHolder, calendarCellData, position));
            saturdayViewHolder.relativeLayout.setOnLongClickListener(new DayLongClickListener(saturdayViewHolder, calendarCellData));

            if (calendarCellData.calendarDay.getType() == CalCell.VIEW_TYPE_SATURDAY) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, calendarCellData.calendarDay.getYear());
                cal.set(Calendar.MONTH, calendarCellData.calendarDay.getMonth() - 1);
                cal.set(Calendar.DAY_OF_MONTH, calendarCellData.calendarDay.getDay());
                // The number text again comes straight from the stored day.
                saturdayViewHolder.dayOfMonth.setText(String.valueOf(calendarCellData.calendarDay.getDay()));
                saturdayViewHolder.hijriDate.setVisibility(View.GONE);

                // Same four-way background choice as for plain days: today only outside dialog
                // mode, and school holiday picks the variant.
                if (!saturdayViewHolder.dialogMode && DateUtils.isSameDay(cal.getTime(), new Date())) {

                    if (calendarCellData.calendarDay.isSchoolHoliday()) {
                        saturdayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector_today);
                    } else {
                        saturdayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_cell_selector_today);
                    }
                } else {

                    if (calendarCellData.calendarDay.isSchoolHoliday()) {
                        saturdayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector);
                    } else {
                        saturdayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_cell_selector);
                    }
                }
                // Icon placement matches the other branches, shown and pinned only outside dialog
                // mode.
                if (!saturdayViewHolder.dialogMode) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) saturdayViewHolder.iconsLayout.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                    saturdayViewHolder.iconsLayout.setLayoutParams(params);
                    saturdayViewHolder.iconsLayout.setVisibility(View.VISIBLE);
                } else {
                    saturdayViewHolder.iconsLayout.setVisibility(View.GONE);
                }

            }
        } else if (viewType == CalCell.VIEW_TYPE_SUNDAY) {
            // Sunday cells differ from the other plain days in two ways: the number color is set
            // on every bind, and the number shown is read back from cal.
            final PlainDayViewHolder sundayViewHolder = (PlainDayViewHolder) holder;
            final CalendarCellData calendarCellData = cells.get(position);
            sundayViewHolder.relativeLayout.setOnClickListener(new PlainDayClickListener(sundayViewHolder, calendarCellData, position));
            sundayViewHolder.relativeLayout.setOnLongClickListener(new PlainDayLongClickListener(sundayViewHolder, calendarCellData));

            // Content is only written when the cell's own type is still Sunday.
            if (calendarCellData.calendarDay.getType() == CalCell.VIEW_TYPE_SUNDAY) {
                sundayViewHolder.dayOfMonth.setTextColor(ContextCompat.getColor(sundayViewHolder.context, R.color.colorChineseDate));
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, calendarCellData.calendarDay.getYear());
                cal.set(Calendar.MONTH, calendarCellData.calendarDay.getMonth() - 1);
                cal.set(Calendar.DAY_OF_MONTH, calendarCellData.calendarDay.getDay());
                // A lenient Calendar, the default from getInstance, normally returns the stored
                // day here. A stored day past the month's end rolls over: day 31 set in a 30-day
                // month comes back as 1.
                sundayViewHolder.dayOfMonth.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));

                sundayViewHolder.hijriDate.setVisibility(View.GONE);

                // Outside dialog mode, the current date gets the today selector, in its
                // school-holiday or plain variant.
                if (!sundayViewHolder.dialogMode && DateUtils.isSameDay(cal.getTime(), new Date())) {

                    if (calendarCellData.calendarDay.isSchoolHoliday()) {
                        sundayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector_today);
                    } else {
                        sundayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_cell_selector_today);
                    }
                } else {

                    if (calendarCellData.calendarDay.isSchoolHoliday()) {
                        sundayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector);
                    } else {
                        sundayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_cell_selector);
                    }
                }
                if (!sundayViewHolder.dialogMode) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sundayViewHolder.iconsLayout.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                    sundayViewHolder.iconsLayout.setLayoutParams(params);
                    sundayViewHolder.iconsLayout.setVisibility(View.VISIBLE);
                } else {
                    sundayViewHolder.iconsLayout.setVisibility(View.GONE);
                }
            }
        } else if (viewType == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
            // Festive cells use HolidayViewHolder and mark today with a frame instead of a today
            // background.
            final HolidayViewHolder singleFestiveDayViewHolder = (HolidayViewHolder) holder;
            final CalendarCellData calendarCellData = cells.get(position);
            singleFestiveDayViewHolder.relativeLayout.setOnClickListener(new HolidayClickListener(singleFestiveDayViewHolder, calendarCellData, position));
            singleFestiveDayViewHolder.relativeLayout.setOnLongClickListener(new HolidayLongClickListener(singleFestiveDayViewHolder, calendarCellData));

            // Content is written only while the cell's type is still a single festive day.
            if (calendarCellData.calendarDay.getType() == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {

                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, calendarCellData.calendarDay.getYear());
                cal.set(Calendar.MONTH, calendarCellData.calendarDay.getMonth() - 1);
                cal.set(Calendar.DAY_OF_MONTH, calendarCellData.calendarDay.getDay());
                singleFestiveDayViewHolder.dayOfMonth.setText(String.valueOf(calendarCellData.calendarDay.getDay()));

                // The color comes from the first fest day in the full list, visible or not, or
                // from Sunday. The list must hold at least one entry, or get(0) throws
                // IndexOutOfBoundsException.
                singleFestiveDayViewHolder.dayOfMonth.setTextColor(ContextCompat.getColor(singleFestiveDayViewHolder.context, calendarCellData.calendarDay.getFestDays().get(0).isPublicHoliday() || calendarCellData.calendarDay.getDayOfWeek() == Calendar.SUNDAY ? R.color.colorSundayAndPublicHoliday : R.color.colorDayOfMonthText));

                singleFestiveDayViewHolder.hijriDate.setVisibility(View.GONE);

                // The todayFrame overlay marks today, again only outside dialog mode, and is
                // hidden otherwise so recycled holders lose a stale frame.
                if (!singleFestiveDayViewHolder.dialogMode && DateUtils.isSameDay(cal.getTime(), new Date())) {

                    singleFestiveDayViewHolder.todayFrame.setVisibility(View.VISIBLE);
                } else {
                    singleFestiveDayViewHolder.todayFrame.setVisibility(View.GONE);
                }

                // Here the background varies only with the school-holiday flag, never with today.
                if (calendarCellData.calendarDay.isSchoolHoliday()) {
                    singleFestiveDayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector);
                } else {
                    singleFestiveDayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_cell_selector);
                }

                // Icon placement matches the plain-day branches.
                if (!singleFestiveDayViewHolder.dialogMode) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) singleFestiveDayViewHolder.iconsLayout.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                    singleFestiveDayViewHolder.iconsLayout.setLayoutParams(params);
                    singleFestiveDayViewHolder.iconsLayout.setVisibility(View.VISIBLE);
                } else {
                    singleFestiveDayViewHolder.iconsLayout.setVisibility(View.GONE);
                }
                // Collects the fest days whose isVisible is true, keeping their list order.
                final List<FestDay> visibleFestDays = new ArrayList<>();
                for (int i = 0; i < calendarCellData.calendarDay.getFestDays().size(); i++) {
                    if (calendarCellData.calendarDay.getFestDays().get(i).isVisible()) {
                        visibleFestDays.add(calendarCellData.calendarDay.getFestDays().get(i));
                    }
                }

                // Index 0 of the visible list is read without a size check, so a festive cell
                // whose fest days are all hidden throws here. The image load runs only for a
                // non-empty URL.
                if (!TextUtils.isEmpty(visibleFestDays.get(0).getImageUrl())) {
                    c_2.e(singleFestiveDayViewHolder.context).load(visibleFestDays.get(0).getImageUrl()).into(singleFestiveDayViewHolder.holidayImage);
                }
                // Label text comes from CalendarEventTextFormatter, using the LocaleUtils locale
                // and the first visible fest day, the same entry whose image URL was checked.
                singleFestiveDayViewHolder.festiveDay.setText(CalendarEventTextFormatter.format(LocaleUtils.getLocale(singleFestiveDayViewHolder.context), (visibleFestDays.get(0))));
            }
        } else if (viewType == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {


            // Double festive cells fill in the number, color, today frame, background and icons
            // here; their fest-day texts are filled in later.
            final FullDayViewHolder fullDayViewHolder = (FullDayViewHolder) holder;

            final CalendarCellData calendarCellData = cells.get(position);

            fullDayViewHolder.relativeLayout.setOnClickListener(new FullDayClickListener(fullDayViewHolder, calendarCellData, position));
            fullDayViewHolder.relativeLayout.setOnLongClickListener(new FullDayLongClickListener(fullDayViewHolder, calendarCellData));

            // Content is written only while the cell's type is still a double festive day.
            if (calendarCellData.calendarDay.getType() == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {


                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, calendarCellData.calendarDay.getYear());
                cal.set(Calendar.MONTH, calendarCellData.calendarDay.getMonth() - 1);
                cal.set(Calendar.DAY_OF_MONTH, calendarCellData.calendarDay.getDay());
                // Number text comes from the stored day, as in the other non-Sunday branches.
                fullDayViewHolder.dayOfMonth.setText(String.valueOf(calendarCellData.calendarDay.getDay()));

                // Any fest day marked public, visible or not, enables the Sunday and public
                // holiday color, and the loop stops at the first match. An empty list leaves this
                // false, so only Sunday then sets that color.
                boolean isPublicHoliday = false;
                for (int i = 0; i < calendarCellData.calendarDay.getFestDays().size(); i++) {
                    if (calendarCellData.calendarDay.getFestDays().get(i).isPublicHoliday()) {
                        isPublicHoliday = true;
                        break;
                    }
                }
                fullDayViewHolder.dayOfMonth.setTextColor(ContextCompat.getColor(fullDayViewHolder.context, isPublicHoliday || calendarCellData.calendarDay.getDayOfWeek() == Calendar.SUNDAY ? R.color.colorSundayAndPublicHoliday : R.color.colorDayOfMonthText));

                fullDayViewHolder.hijriDate.setVisibility(View.GONE);


                // Same today-frame rule as single festive cells: shown only outside dialog mode
                // for the current date.
                if (!fullDayViewHolder.dialogMode && DateUtils.isSameDay(cal.getTime(), new Date())) {

                    fullDayViewHolder.todayFrame.setVisibility(View.VISIBLE);
                } else {
                    fullDayViewHolder.todayFrame.setVisibility(View.GONE);
                }

                // Only the school-holiday flag picks the background here.
                if (calendarCellData.calendarDay.isSchoolHoliday()) {
                    fullDayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector);
                } else {
                    fullDayViewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_cell_selector);
                }

                // Icon placement matches every other day branch.
                if (!fullDayViewHolder.dialogMode) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fullDayViewHolder.iconsLayout.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                    fullDayViewHolder.iconsLayout.setLayoutParams(params);
                    fullDayViewHolder.iconsLayout.setVisibility(View.VISIBLE);
                } else {
                    fullDayViewHolder.iconsLayout.setVisibility(View.GONE);
                }
                // Visible entries only, as in the single festive branch; an empty result is passed
                // on here without any index check.
                final ArrayList<FestDay> visibleFestDays = new ArrayList<>();
                for (int i = 0; i < calendarCellData.calendarDay.getFestDays().size(); i++) {
                    if (calendarCellData.calendarDay.getFestDays().get(i).isVisible()) {
                        visibleFestDays.add(calendarCellData.calendarDay.getFestDays().get(i));
                    }
                }
                // FullDayComparator receives the holder and decides the order. The sorted list,
                // not the original, goes to TaskDispatcher with the same holder through the
                // delayed call below.
                Collections.sort(visibleFestDays, new FullDayComparator(fullDayViewHolder));

                // Fill in the fest day texts after a short delay, on the main thread
                yt.p_2.k(500L, TimeUnit.MILLISECONDS)
                        .j(ru.a_2.c)
                        .g(zt.a_2.a())
                        .h(new TaskDispatcher(fullDayViewHolder, visibleFestDays), du.a_2.d);
            }

        }
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so item ids cannot tell cells apart.
        return 0L;
    }
}
