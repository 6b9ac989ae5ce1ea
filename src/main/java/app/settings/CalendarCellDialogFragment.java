/*
 * Shows one calendar day cell, enlarged, in a dialog. onCreate parses the cell from a JSON string
 * in the fragment arguments. onCreateView inflates a layout holding a RecyclerView and gives it a
 * one-item list through CalendarCellAdapter in a single-column grid. It then posts a task that,
 * once the cell view exists, resizes that view's first child and enlarges its text views according
 * to the cell's view type. The cell field must be set by onCreate before onCreateView runs, and
 * the layoutManager field must be set before the posted task reads it.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.CalendarCellAdapter;
import app.calendarlist.CalendarCellData;

import com.velrobex.mexicocalendar.R;
import com.velrobex.calendardatamodel.model.CalCell;

import java.util.ArrayList;

import json.JsonParser;

public class CalendarCellDialogFragment
  extends androidx.fragment.app.DialogFragment
{
  public static final int DEFAULT_VALUE = 0;
  /**
   * Parsed in onCreate from the "calendarCellData" argument. It is read both when building the
   * adapter list and by the posted task, which picks the views to enlarge from its view type.
   */
  public CalendarCellData cell;
  public CalendarCellAdapter adapter;
  public FrameLayout frameLayout;
  /**
   * Kept as a field so the posted Runnable can look up the view bound at adapter position 0.
   */
  public GridLayoutManager layoutManager;
  public RecyclerView recyclerView;
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // requireArguments throws IllegalStateException when the fragment was created without
    // arguments, so callers must supply a bundle holding the cell as a JSON string under
    // "calendarCellData".
    cell = ((CalendarCellData)JsonParser.fromJson(requireArguments().getString("calendarCellData"), CalendarCellData.class));
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // attachToRoot is false because the fragment framework adds the returned view itself. The
    // parent is passed only so that layout params from the XML root are resolved.
    View view = paramLayoutInflater.inflate(R.layout.dialog_fragment_frame_layout, paramViewGroup, false);
    requireDialog().requestWindowFeature(1);
    frameLayout = ((FrameLayout)view.findViewById(R.id.frame_layout));
    recyclerView = ((RecyclerView)view.findViewById(R.id.recycler_view));
    // The adapter takes a list, so the one cell is wrapped in a single-item list, and position 0
    // is therefore this cell.
    ArrayList<CalendarCellData> list = new ArrayList<>();
    list.add(cell);
    adapter = new CalendarCellAdapter(requireContext(), list, true);
    // A span count of 1 gives a grid one column wide, so the single cell takes the full width of
    // the RecyclerView.
    GridLayoutManager manager = layoutManager = new GridLayoutManager(requireContext(), 1);
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
    // once laid out, enlarge the single cell and its texts to the dialog's sizes
    recyclerView.post(new Runnable()
    {
      @Override
      public void run()
      {
        // findViewByPosition returns null when position 0 has not been bound by the time the task
        // runs; the cell then keeps its normal sizes and nothing tries again.
        View cellView = layoutManager.findViewByPosition(0);
        if (cellView == null) {
          return;
        }
        // An empty cell is left alone, and the weekday label only gets a larger text. Each day
        // type first resizes the root's first child to a square, using the
        // large_dialog_cell_width_height integer for both sides as a pixel count, and then grows
        // its texts. For example, a VIEW_TYPE_SATURDAY cell gets that square plus four enlarged
        // texts. The cast needs the cell's root view to be a RelativeLayout, or a
        // ClassCastException is thrown.
        int type = cell.calendarDay.getType();
        if (type != CalCell.VIEW_TYPE_EMPTY) {
          if (type == CalCell.VIEW_TYPE_WEEKDAY_LABEL) {
            TextView view1 = (TextView)cellView.findViewById(R.id.text_view_day_of_week);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_weekday_label_english_text_size, view1, 0);
          } else if (type == CalCell.VIEW_TYPE_NORMAL_DAY) {
            ((RelativeLayout)cellView).getChildAt(0).setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height), getResources().getInteger(R.integer.large_dialog_cell_width_height)));
            TextView view1 = (TextView)cellView.findViewById(R.id.text_view_copyright);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_copyright_size, view1, 0);
            TextView view2 = (TextView)cellView.findViewById(R.id.text_view_day_of_month);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month, view2, 0);
            TextView view3 = (TextView)cellView.findViewById(R.id.text_view_chinese_date);
            // The Chinese, Hijri and Hindi date texts share one dimension resource in every
            // branch, so changing it resizes all three together.
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view3, 0);
            TextView view4 = (TextView)cellView.findViewById(R.id.text_view_hijri_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view4, 0);
            TextView view5 = (TextView)cellView.findViewById(R.id.text_view_hindi_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view5, 0);
          } else if (type == CalCell.VIEW_TYPE_SATURDAY) {
            ((RelativeLayout)cellView).getChildAt(0).setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height), getResources().getInteger(R.integer.large_dialog_cell_width_height)));
            TextView view1 = (TextView)cellView.findViewById(R.id.text_view_day_of_month);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month, view1, 0);
            TextView view2 = (TextView)cellView.findViewById(R.id.text_view_chinese_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view2, 0);
            TextView view3 = (TextView)cellView.findViewById(R.id.text_view_hijri_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view3, 0);
            TextView view4 = (TextView)cellView.findViewById(R.id.text_view_hindi_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view4, 0);
          } else if (type == CalCell.VIEW_TYPE_SUNDAY) {
            ((RelativeLayout)cellView).getChildAt(0).setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height), getResources().getInteger(R.integer.large_dialog_cell_width_height)));
            TextView view1 = (TextView)cellView.findViewById(R.id.text_view_day_of_month);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month, view1, 0);
            TextView view2 = (TextView)cellView.findViewById(R.id.text_view_chinese_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view2, 0);
            TextView view3 = (TextView)cellView.findViewById(R.id.text_view_hijri_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view3, 0);
            TextView view4 = (TextView)cellView.findViewById(R.id.text_view_hindi_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view4, 0);
          } else if (type == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
            ((RelativeLayout)cellView).getChildAt(0).setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height), getResources().getInteger(R.integer.large_dialog_cell_width_height)));
            TextView view1 = (TextView)cellView.findViewById(R.id.text_view_day_of_month);
            // Unlike plain days, festive days use the _small variant of the day-of-month
            // dimension.
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month_small, view1, 0);
            TextView view2 = (TextView)cellView.findViewById(R.id.text_view_chinese_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view2, 0);
            TextView view3 = (TextView)cellView.findViewById(R.id.text_view_hijri_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view3, 0);
            TextView view4 = (TextView)cellView.findViewById(R.id.text_view_hindi_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view4, 0);
            TextView view5 = (TextView)cellView.findViewById(R.id.text_view_festive_day);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_festive, view5, 0);
            // Swaps the translucent layer's background for the large gradient drawable; the double
            // festive branch does the same.
            cellView.findViewById(R.id.view_translucent_layer).setBackgroundResource(R.drawable.bg_gradient_translucent_gray_large);
          } else if (type == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
            ((RelativeLayout)cellView).getChildAt(0).setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height), getResources().getInteger(R.integer.large_dialog_cell_width_height)));
            TextView view1 = (TextView)cellView.findViewById(R.id.text_view_day_of_month);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month_small, view1, 0);
            TextView view2 = (TextView)cellView.findViewById(R.id.text_view_chinese_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view2, 0);
            TextView view3 = (TextView)cellView.findViewById(R.id.text_view_hijri_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view3, 0);
            TextView view4 = (TextView)cellView.findViewById(R.id.text_view_hindi_date);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, view4, 0);
            // The double festive layout has two festive text views, and both get the same festive
            // size.
            TextView view5 = (TextView)cellView.findViewById(R.id.text_view_festive_day1);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_festive, view5, 0);
            TextView view6 = (TextView)cellView.findViewById(R.id.text_view_festive_day2);
            TextSizeUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_festive, view6, 0);
            cellView.findViewById(R.id.view_translucent_layer).setBackgroundResource(R.drawable.bg_gradient_translucent_gray_large);
          }
        }
      }
    });
    return view;
  }
  
  /**
   * Left empty: all view setup happens in onCreateView and in the task it posts.
   */
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle) {}
}
