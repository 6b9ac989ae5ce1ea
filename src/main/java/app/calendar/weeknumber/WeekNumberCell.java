package app.calendar.weeknumber;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.velrobex.mexicocalendar.R;


/**
 * A mini-model that holds information for each week number's cell.
 *
 * <p>This model is backed with {@link ObservableField} (ObservableField) so that its values can be bound to views.
 */
public class WeekNumberCell {
  public final ObservableField<String> text;
  public final ObservableField<Drawable> background;

  /**
   * Any view type other than 0 gets the regular week-number background. Both observables are set
   * only here. A fresh drawable is fetched from the context each time a cell is built.
   */
  public WeekNumberCell(Context context, int viewType, String text) {
    this.text = new ObservableField<>(text);

    // View type zero is the first cell, which gets the month background
    if (viewType == 0) {
      Drawable customBackground = ContextCompat.getDrawable(
          context,
          R.drawable.bg_cell_week_number_month
      );
      background = new ObservableField<>(customBackground);
    } else {
      Drawable defaultBackground = ContextCompat.getDrawable(context, R.drawable.bg_cell_week_number);
      background = new ObservableField<>(defaultBackground);
    }
  }

}
