/*
 * Feeds a RecyclerView from a list of FestDay entries in which entries without labels act as month
 * header rows and entries with labels act as holiday cards. getItemViewType picks type 1 or 2 from
 * the labels, onCreateViewHolder turns that type into a header or card holder, and
 * onBindViewHolder hands each holder its position and entry. The same labels drive the
 * sticky-header callbacks: getHeaderPosition walks back to the nearest label-less entry, and
 * bindHeader writes that entry's month, optionally led by the year, into the header view. Clicks
 * from both kinds of row go through internalListener to the outside listener.
 */
package app.holiday2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.uiutil.FeedbackListener;
import com.velrobex.yunolibrary.ui.base.Result;

import app.data.DataManager;
import app.databinding.PageCardBindingBase;
import bindings.ItemHolidayHeaderBinding;
import holidayheader.HolidayHeaderViewHolder;
import listeners.EventListeners;
import common.ItemViewFactory;
import section.SectionViewFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HolidayAdapter extends RecyclerView.Adapter<Result<FestDay>> implements FeedbackListener.HeaderProvider {
  public ArrayList<FestDay> festDays;
  public DataManager dataManager;
  public boolean headerIncludesYear = false;
  public HolidayCellViewModel.HolidayClickListener listener;
  public String language;

  /**
   * Forwards card clicks to listener, reading the field at click time, so a listener set or
   * replaced after the holders exist still receives them; while listener is null the click is
   * dropped.
   */
  public HolidayCellViewModel.HolidayClickListener internalListener =
      new HolidayCellViewModel.HolidayClickListener() {
        @Override public void onItemClick(FestDay festDay, int position) {
          if (listener != null) {
            listener.onItemClick(festDay, position);
          }
        }

        @Override public void onItemLongClick(FestDay festDay, int position) {
          if (listener != null) {
            listener.onItemLongClick(festDay, position);
          }
        }

        @Override public void onAction() {
          if (listener != null) {
            listener.onAction();
          }
        }
      };

  /**
   * Header rows and default factory rows report their actions here, reusing the same null-checked
   * forwarding as the cards.
   */
  public EventListeners.EventActionListener headerListener = new EventListeners.EventActionListener() {
    @Override public void onAction() {
      internalListener.onAction();
    }
  };

  /**
   * The list is kept as given, not copied, so replaceItems clears and refills the caller's list
   * too; language starts as en until a caller sets the field.
   */
  public HolidayAdapter(ArrayList<FestDay> myDataset, DataManager dataManager,
      boolean headerIncludesYear) {
    festDays = myDataset;
    this.dataManager = dataManager;
    this.headerIncludesYear = headerIncludesYear;
    language = "en";
  }

  @Override public boolean hasNoLabels(int itemPosition) {
    return festDays.get(itemPosition).getFestLabels() == null
        || festDays.get(itemPosition).getFestLabels().isEmpty();
  }

  @Override public void bindHeader(View headerView, int headerPosition) {
    SimpleDateFormat sdf;
    // Any language code containing zh gets a numeric month followed by the month character; other
    // languages get the full month name in that locale, such as March for en.
    if (language.contains("zh")) {
      if (headerIncludesYear) {
        sdf = new SimpleDateFormat("M月", new Locale(language));
      } else {
        sdf = new SimpleDateFormat("M月", new Locale(language));
      }
    } else {
      sdf = new SimpleDateFormat("MMMM", new Locale(language));
    }

    // With the year, the header text is the year digits, a space, then the month as formatted
    // above.
    if (headerIncludesYear) {
      int year = festDays.get(headerPosition).getDateTime().get(Calendar.YEAR);
      Context context = headerView.getContext();
      String yearString = String.valueOf(year);
      String monthString = sdf.format(festDays.get(headerPosition).getDateTime().getTime());
      ((TextView) headerView.findViewById(R.id.text_view_month_name)).setText(
          yearString + " " + monthString);
    } else {
      ((TextView) headerView.findViewById(R.id.text_view_month_name)).setText(
          sdf.format(festDays.get(headerPosition).getDateTime().getTime()));
    }
  }

  @Override public int getHeaderLayoutId(int headerPosition) {
    return R.layout.item_holiday_header;
  }

  /**
   * Steps back while the entry has labels and stops at the first label-less entry, which is its
   * header. With labels at positions 1 and 2 but not at 0, position 2 moves to 1, then to 0, and
   * returns 0; if every earlier entry has labels, the index is clamped to 0 instead of going
   * negative.
   */
  @Override public int getHeaderPosition(int itemPosition) {
    while (!hasNoLabels(itemPosition)) {
      itemPosition -= 1;
      if (itemPosition < 0) {
        itemPosition = 0;
        break;
      }
    }
    return itemPosition;
  }

  @Override public int getItemCount() {
    return festDays == null ? 0 : festDays.size();
  }

  /**
   * 2 marks a labelled entry shown as a card and 1 a label-less entry shown as a header;
   * onCreateViewHolder relies on these exact values.
   */
  @Override public int getItemViewType(int position) {
    if (festDays.get(position).getFestLabels() != null
        && !festDays.get(position).getFestLabels().isEmpty()) {
      return 2;
    }

    return 1;
  }

  @Override public void onBindViewHolder(Result<FestDay> holder, int position) {
    holder.bind(position, festDays.get(position));
  }

  @Override public Result<FestDay> onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 1: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHolidayHeaderBinding binding = ItemHolidayHeaderBinding.inflate(inflater, parent, false);
        return new HolidayHeaderViewHolder(binding, parent.getContext(), headerListener, language,
            headerIncludesYear);
      }
      case 2: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PageCardBindingBase binding = PageCardBindingBase.inflate(inflater, parent, false);
        return new HolidayViewHolder(binding, parent.getContext(), dataManager, internalListener);
      }
      // Other type values go to the shared factories; the raw casts let their holders be returned
      // as Result<FestDay>.
      case 4:
        return (Result) SectionViewFactory.create(parent);
      default:
        return (Result) ItemViewFactory.create(parent, headerListener);
    }
  }

  /**
   * Refills the list in place and redraws every row, because no per-item change is worked out.
   */
  public void replaceItems(List<FestDay> items) {
    festDays.clear();
    festDays.addAll(items);
    notifyDataSetChanged();
  }
}
