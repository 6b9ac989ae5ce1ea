/*
 * Abstract holder for a day cell with an image: thirteen views arrive through one constructor and
 * are kept in final public fields, and a protected click handler is left for subclasses. The
 * constructor forwards component, root and local field count to ViewDataBinding, then stores each
 * view under the field of the same name.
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

import cell.CellClickHandler;

/** Binding of layout_single_festive_day_cell_view (a day with one holiday image); CalendarCellBinding2 fills it. */
public abstract class BaseCalendarCellBinding extends ViewDataBinding {
    /**
     * Declared first, third, second, and the constructor takes them in that order; a caller
     * passing them first, second, third would still compile and put the icons in the wrong fields.
     */
    public final SquareIconTextView firstIconView;
    public final SquareIconTextView thirdIconView;
    public final SquareIconTextView secondIconView;
    public final RoundedImageView cellImageView;
    public final LinearLayout iconContainer;
    public final CalendarCellSquareRelativeLayout cellLayout;
    public final TextView thirdLabel;
    public final SquareTextView squareLabel;
    /**
     * Four plain TextView labels come in the order third, fourth, first, second around
     * squareLabel, so the compiler checks none of their positions.
     */
    public final TextView fourthLabel;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final View overlayView;
    public final View translucentLayer;
    /**
     * Not set by the constructor, so it is null until a subclass assigns a handler.
     */
    protected CellClickHandler cellHandler;

    protected BaseCalendarCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      SquareIconTextView firstIconView, SquareIconTextView thirdIconView,
                                      SquareIconTextView secondIconView, RoundedImageView cellImageView, LinearLayout iconContainer,
                                      CalendarCellSquareRelativeLayout cellLayout, TextView thirdLabel, SquareTextView squareLabel,
                                      TextView fourthLabel, TextView firstLabel, TextView secondLabel, View overlayView,
                                      View translucentLayer) {
        super(bindingComponent, root, localFieldCount);
        this.firstIconView = firstIconView;
        this.thirdIconView = thirdIconView;
        this.secondIconView = secondIconView;
        this.cellImageView = cellImageView;
        this.iconContainer = iconContainer;
        this.cellLayout = cellLayout;
        this.thirdLabel = thirdLabel;
        this.squareLabel = squareLabel;
        this.fourthLabel = fourthLabel;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.overlayView = overlayView;
        this.translucentLayer = translucentLayer;
    }
}
