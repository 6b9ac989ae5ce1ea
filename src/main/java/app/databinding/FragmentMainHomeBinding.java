/*
 * Holds the main home screen's views that other code reaches by name, each handed in once through
 * the constructor and kept in a final field, plus a mutable view-model slot. The subclass passes
 * the data binding component, the inflated root and its count of observed values to
 * ViewDataBinding first, then every view in a fixed argument order. Nothing here reads or changes
 * the views; it only keeps references to them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;
import com.velrobex.yunocalendar.widget.SquareIconTextView;

/**
 * Binding of fragment_main_home (MainHomeBinding fills it): the month calendar card with its side labels, the
 * four upcoming carousels (notes, birthdays, device events, holidays) and the touch area over the calendar.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
    public final ProgressBar loadingProgress;
    /**
     * Holds a MaterialCardView despite its name, so only card and View methods apply to it; the
     * actual ProgressBar is loadingProgress.
     */
    public final MaterialCardView progressBar;
    /**
     * The month-stepping controls are Chips, not TextViews as their names suggest, so chip calls
     * such as setting a chip icon work on them.
     */
    public final Chip textViewNextMonth;
    public final Chip textViewPreviousMonth;
    public final FrameLayout frameLayoutCalendarMonth;
    public final SquareIconTextView calendarDataView;
    public final IconTextView settingsView;
    public final IconTextView closeReferralView;
    public final IconTextView shortcutsView;
    public final ImageView regionImageView;
    public final LinearLayout upcomingView;
    public final TextView textViewEventsTitle;
    public final TextView textViewMonthLabel;
    public final TextView textViewDayLabel;
    public final TextView textViewNextMonthLabel;
    public final Chip previousView;
    public final Chip adsView;
    public final Chip monthNavView;
    public final Chip discoverView;
    /**
     * The four carousels arrive in constructor order birthday, event, holiday, notes, which
     * differs from the order in the class comment; since all four share one type, swapped
     * arguments would still compile and feed the wrong list.
     */
    public final RecyclerView birthdayRecycler;
    public final RecyclerView eventRecycler;
    public final RecyclerView holidayRecycler;
    public final RecyclerView notesRecycler;
    /**
     * A plain View, so only generic View listeners and visibility apply to it.
     */
    public final View calendarTouchArea;
    /**
     * Not final and null until something assigns it; no setter is declared here, so writes go
     * straight to the field.
     */
    public MainHomeViewModel viewModel;

    /**
     * Many parameters share a type (six Chips, six IconTextViews, six TextViews and four
     * RecyclerViews), so the compiler cannot catch an argument passed in the wrong slot; each
     * position must match the intended view.
     */
    protected FragmentMainHomeBinding(DataBindingComponent component, View root, int localFieldCount,
            ProgressBar loadingProgress, MaterialCardView progressBar, Chip textViewNextMonth,
            Chip textViewPreviousMonth, View dividerTop, FrameLayout frameLayoutCalendarMonth,
            FrameLayout frameLayoutNativeAds, SquareIconTextView calendarDataView, IconTextView settingsView,
            IconTextView iconTextViewDiscoverShortcut, IconTextView closeReferralView, IconTextView shortcutsView,
            IconTextView iconTextViewNewCalendarData, IconTextView iconTextViewRegionAdditionalInfo,
            ImageView regionImageView, LinearLayout linearLayoutContent, LinearLayout linearLayoutContentCenter,
            LinearLayout upcomingView, TextView textViewEventsTitle, TextView textViewMonthLabel,
            TextView textViewDayLabel, TextView textViewNextMonthLabel, TextView textViewUpcomingEventsLabel,
            Chip previousView, TextView textViewViewDetailsLabel, Chip adsView, Chip monthNavView, Chip discoverView,
            RecyclerView birthdayRecycler, RecyclerView eventRecycler, RecyclerView holidayRecycler,
            RecyclerView notesRecycler, View calendarTouchArea) {
        // Must run before the fields are set, as Java requires; localFieldCount tells
        // ViewDataBinding how many observable values the subclass tracks, so it has to match what
        // the subclass registers.
        super(component, root, localFieldCount);
        this.loadingProgress = loadingProgress;
        this.progressBar = progressBar;
        this.textViewNextMonth = textViewNextMonth;
        this.textViewPreviousMonth = textViewPreviousMonth;
        this.frameLayoutCalendarMonth = frameLayoutCalendarMonth;
        this.calendarDataView = calendarDataView;
        this.settingsView = settingsView;
        this.closeReferralView = closeReferralView;
        this.shortcutsView = shortcutsView;
        this.regionImageView = regionImageView;
        this.upcomingView = upcomingView;
        this.textViewEventsTitle = textViewEventsTitle;
        this.textViewMonthLabel = textViewMonthLabel;
        this.textViewDayLabel = textViewDayLabel;
        this.textViewNextMonthLabel = textViewNextMonthLabel;
        this.previousView = previousView;
        this.adsView = adsView;
        this.monthNavView = monthNavView;
        this.discoverView = discoverView;
        this.birthdayRecycler = birthdayRecycler;
        this.eventRecycler = eventRecycler;
        this.holidayRecycler = holidayRecycler;
        this.notesRecycler = notesRecycler;
        this.calendarTouchArea = calendarTouchArea;
    }
}
