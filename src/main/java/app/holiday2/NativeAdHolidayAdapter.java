/*
 * Extends the holiday adapter with a native ad row type and changes when a refreshed list is
 * drawn. onCreateViewHolder inflates the ad layout for type 101 and passes every other type to the
 * parent, while replaceItems makes its redraw depend on RemoveAdsState.status.
 */
package app.holiday2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.Result;

import logging.Logger2;
import nativeads.NativeAdViewHolder;
import app.ads2.RemoveAdsState;

import java.util.List;

/**
 * A {@link HolidayAdapter} that can also create native ad rows (view type 101).
 */
public class NativeAdHolidayAdapter extends HolidayAdapter {
  /** festDays starts as an empty list, which replaceItems refills. */
  protected NativeAdHolidayAdapter() {
    // No DataManager is given, so card holders created by the parent receive null for it.
    super(new java.util.ArrayList<>(), null, false);
  }

  /**
   * A null list and an empty list both count as zero rows.
   */
  @Override public int getItemCount() {
    return festDays == null || festDays.isEmpty() ? 0 : festDays.size();
  }

  @Override public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @Override
  public Result<FestDay> onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 101) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.layout_native_ads_admob_holiday_list_item, parent, false);
      return new NativeAdViewHolder<>(view);
    } else {
      return super.onCreateViewHolder(parent, viewType);
    }
  }

  @Override
  public void onBindViewHolder(Result<FestDay> holder, int position) {
    holder.bind(position, festDays.get(position));
  }

  /**
   * The list is refilled before the redraw check, so even when no notification is sent, the
   * adapter's data already holds the new items.
   */
  @Override public void replaceItems(List<FestDay> items) {
    Logger2.tree.debug("replaceItems");
    festDays.clear();
    festDays.addAll(items);

    if (items == null || items.isEmpty()) {
      notifyDataSetChanged();
    } else {
      // with ads removed, a non-empty list is not refreshed here
      if (RemoveAdsState.status != RemoveAdsState.Status.YES) {
        notifyDataSetChanged();
      }
    }
  }
}
