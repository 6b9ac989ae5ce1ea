/*
 * Abstract holder shared by two day-cell layouts: it declares both layouts' views, fifteen each,
 * and each constructor stores one set while setting the other fifteen to null. The constructor a
 * subclass calls decides which fields carry views, and code reading the cell must use that set;
 * for example, a binding built with the second constructor has cellLayout null and its cell root
 * in mCellRoot. The two model fields, calendarCellModel and mViewModel, are left for subclasses to
 * assign.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.yunocalendar.widget.SquareTextView;

import calendar.CalendarDayViewModel;
import model.CalendarCellModel;

/**
 * Binding of the month grid's day cells: layout_normal_day_cell_view (CalendarCellBinding, the first constructor)
 * and layout_double_festive_day_cell_view (CalendarDayBindingImpl, the second). Each constructor fills the views
 * of its layout; the other layout's views stay null.
 */
public abstract class CalendarCellBindingBase2 extends ViewDataBinding {
    /**
     * First set: filled only by the first constructor, null after the second.
     */
    public final SquareIconTextView iconOne;
    public final SquareIconTextView iconTwo;
    public final SquareIconTextView iconThree;
    public final LinearLayout footerLayout;
    public final LinearLayout rowLayout;
    public final CalendarCellSquareRelativeLayout cellLayout;
    public final TextView titleText;
    public final SquareTextView dayText;
    public final TextView eventText;
    public final TextView noteText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * Second set: filled only by the second constructor, null after the first. Its types differ
     * from the first set's in places, such as two RoundedImageViews and two plain Views, so the
     * sets are not interchangeable.
     */
    public final SquareIconTextView mTodayBackground;
    public final SquareIconTextView mHolidayLabel;
    public final SquareIconTextView mEventIndicator;
    public final RoundedImageView mLeftIcon;
    public final RoundedImageView mRightIcon;
    public final LinearLayout mCellContainer;
    public final CalendarCellSquareRelativeLayout mCellRoot;
    public final TextView mDayNumber;
    public final SquareTextView mDayLabel;
    public final TextView mWeekLabel;
    public final TextView mMonthLabel;
    public final TextView mSubtitle;
    public final TextView mNoteLabel;
    public final View mOverlay;
    public final View mTranslucentLayer;

    /**
     * Neither constructor assigns these; both stay null until a subclass writes them.
     */
    protected CalendarCellModel calendarCellModel;
    protected CalendarDayViewModel mViewModel;

    /**
     * The fifteen views arrive in field order, and eight are TextViews (titleText, eventText,
     * noteText, subtitleText, detailText and the three labels), so a swap among them compiles yet
     * binds text to the wrong view.
     */
    protected CalendarCellBindingBase2(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       SquareIconTextView iconOne, SquareIconTextView iconTwo, SquareIconTextView iconThree,
                                       LinearLayout footerLayout, LinearLayout rowLayout, CalendarCellSquareRelativeLayout cellLayout,
                                       TextView titleText, SquareTextView dayText, TextView eventText, TextView noteText,
                                       TextView subtitleText, TextView detailText, TextView labelOne, TextView labelTwo,
                                       TextView labelThree) {
        // The super call must come first in Java, so ViewDataBinding is built before any view
        // field is stored.
        super(bindingComponent, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.footerLayout = footerLayout;
        this.rowLayout = rowLayout;
        this.cellLayout = cellLayout;
        this.titleText = titleText;
        this.dayText = dayText;
        this.eventText = eventText;
        this.noteText = noteText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        // Java demands that every final field be assigned exactly once in each constructor, so the
        // second set is nulled here explicitly; dropping any of these lines stops the class
        // compiling.
        this.mTodayBackground = null;
        this.mHolidayLabel = null;
        this.mEventIndicator = null;
        this.mLeftIcon = null;
        this.mRightIcon = null;
        this.mCellContainer = null;
        this.mCellRoot = null;
        this.mDayNumber = null;
        this.mDayLabel = null;
        this.mWeekLabel = null;
        this.mMonthLabel = null;
        this.mSubtitle = null;
        this.mNoteLabel = null;
        this.mOverlay = null;
        this.mTranslucentLayer = null;
    }

    /**
     * Mirror of the first constructor: it stores the m-prefixed views and nulls the first set.
     */
    protected CalendarCellBindingBase2(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       SquareIconTextView mTodayBackground, SquareIconTextView mHolidayLabel,
                                       SquareIconTextView mEventIndicator, RoundedImageView mLeftIcon, RoundedImageView mRightIcon,
                                       LinearLayout mCellContainer, CalendarCellSquareRelativeLayout mCellRoot, TextView mDayNumber,
                                       SquareTextView mDayLabel, TextView mWeekLabel, TextView mMonthLabel, TextView mSubtitle,
                                       TextView mNoteLabel, View mOverlay, View mTranslucentLayer) {
        super(bindingComponent, root, localFieldCount);
        this.mTodayBackground = mTodayBackground;
        this.mHolidayLabel = mHolidayLabel;
        this.mEventIndicator = mEventIndicator;
        this.mLeftIcon = mLeftIcon;
        this.mRightIcon = mRightIcon;
        this.mCellContainer = mCellContainer;
        this.mCellRoot = mCellRoot;
        this.mDayNumber = mDayNumber;
        this.mDayLabel = mDayLabel;
        this.mWeekLabel = mWeekLabel;
        this.mMonthLabel = mMonthLabel;
        this.mSubtitle = mSubtitle;
        this.mNoteLabel = mNoteLabel;
        this.mOverlay = mOverlay;
        this.mTranslucentLayer = mTranslucentLayer;
        // Each of the first set's final fields needs its one assignment in this constructor too,
        // so each is set to null.
        this.iconOne = null;
        this.iconTwo = null;
        this.iconThree = null;
        this.footerLayout = null;
        this.rowLayout = null;
        this.cellLayout = null;
        this.titleText = null;
        this.dayText = null;
        this.eventText = null;
        this.noteText = null;
        this.subtitleText = null;
        this.detailText = null;
        this.labelOne = null;
        this.labelTwo = null;
        this.labelThree = null;
    }
}
