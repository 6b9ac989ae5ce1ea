/*
 * Abstract holder for a day cell that two subclasses build differently: cellLayout is the one
 * field both constructors fill, while the other views come in two sets of nine, one per
 * constructor, and each constructor nulls the other set. A subclass picks its field names by
 * picking its constructor; reading firstIconView on a binding built by the second constructor
 * gives null. The view model is left for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.yunocalendar.widget.SquareTextView;

import calendar.CalendarDayViewModel;

/**
 * Binding of a ten-view day cell, filled by CalendarCellBinding4 (first constructor) or CalendarDayLayoutBindingImpl
 * (second); each names the views its own way, and the other set stays null.
 */
public abstract class CalendarDayLayoutBinding extends ViewDataBinding {
    /**
     * Assigned by both constructors, so it is the only view field filled in either case.
     */
    public final CalendarCellSquareRelativeLayout cellLayout;

    /**
     * Filled only by the first constructor; note the declared order first, third, second.
     */
    public final SquareIconTextView firstIconView;
    public final SquareIconTextView thirdIconView;
    public final SquareIconTextView secondIconView;
    public final LinearLayout iconLayout;
    public final TextView fourthTextView;
    public final SquareTextView secondTextView;
    public final TextView firstTextView;
    public final TextView thirdTextView;
    public final View horseView;

    /**
     * Filled only by the second constructor, in plain first, second, third order.
     */
    public final SquareIconTextView firstIcon;
    public final SquareIconTextView secondIcon;
    public final SquareIconTextView thirdIcon;
    public final LinearLayout linearLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final SquareTextView squareText;
    public final TextView textThree;
    public final TextView textFour;

    /**
     * Left null by both constructors until a subclass assigns it.
     */
    protected CalendarDayViewModel viewModel;

    protected CalendarDayLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       SquareIconTextView firstIconView, SquareIconTextView thirdIconView,
                                       SquareIconTextView secondIconView, LinearLayout iconLayout,
                                       CalendarCellSquareRelativeLayout cellLayout, TextView fourthTextView,
                                       SquareTextView secondTextView, TextView firstTextView, TextView thirdTextView,
                                       View horseView) {
        // After the super call, cellLayout and this constructor's nine views are stored.
        super(bindingComponent, root, localFieldCount);
        this.cellLayout = cellLayout;
        this.firstIconView = firstIconView;
        this.thirdIconView = thirdIconView;
        this.secondIconView = secondIconView;
        this.iconLayout = iconLayout;
        this.fourthTextView = fourthTextView;
        this.secondTextView = secondTextView;
        this.firstTextView = firstTextView;
        this.thirdTextView = thirdTextView;
        this.horseView = horseView;
        // Nulled because Java requires each final field to be assigned in every constructor; these
        // belong to the second constructor's set.
        this.firstIcon = null;
        this.secondIcon = null;
        this.thirdIcon = null;
        this.linearLayout = null;
        this.textOne = null;
        this.textTwo = null;
        this.squareText = null;
        this.textThree = null;
        this.textFour = null;
    }

    /**
     * The SquareTextView is the eighth parameter here but the seventh in the first constructor, so
     * the two lists do not line up by position.
     */
    protected CalendarDayLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       SquareIconTextView firstIcon, SquareIconTextView secondIcon, SquareIconTextView thirdIcon,
                                       LinearLayout linearLayout, CalendarCellSquareRelativeLayout cellLayout, TextView textOne,
                                       TextView textTwo, SquareTextView squareText, TextView textThree, TextView textFour) {
        super(bindingComponent, root, localFieldCount);
        this.cellLayout = cellLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.linearLayout = linearLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.squareText = squareText;
        this.textThree = textThree;
        this.textFour = textFour;
        // Likewise nulled so that each final field is assigned once in this constructor.
        this.firstIconView = null;
        this.thirdIconView = null;
        this.secondIconView = null;
        this.iconLayout = null;
        this.fourthTextView = null;
        this.secondTextView = null;
        this.firstTextView = null;
        this.thirdTextView = null;
        this.horseView = null;
    }
}
