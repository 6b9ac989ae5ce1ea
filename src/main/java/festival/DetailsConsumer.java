/*
 * Fills the holiday-details text of one of three view-model kinds once a list of regions arrives,
 * acting as an RxJava Consumer. Each constructor stores its target and a kind tag (0, 1 or 2), and
 * accept switches on that tag to pick the cast and the observable field to write. All three
 * branches build the text the same way: a line for the day's region keys, a line for its optional
 * region keys, then a status chosen from the day's optional and public holiday flags. Only the
 * FestDayViewModel branch also makes the holiday row visible.
 */
package festival;

import android.content.Context;
import android.text.TextUtils;

import app.calendar.data.RegionFormatter;
import app.data.DataManager;
import app.holiday2.HolidayCellViewModel;
import app.ui.viewmodel.FestiveDayItem;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * All fields are final and set once by a constructor; accept only reads them, so each emission
 * rebuilds the text from scratch.
 */
public final class DetailsConsumer implements Consumer<Object> {
    /**
     * Selects the branch in accept: 0 for FestDayViewModel, 1 for FestiveDayItem, 2 for
     * HolidayCellViewModel; it must match the runtime type of target or the cast in accept throws.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve all three targets; accept casts it back according to
     * kind.
     */
    public final Object target;
    public final FestDay day;
    public final Context context;
    /**
     * Supplies the language code that RegionFormatter uses when it turns region keys into display
     * text.
     */
    public final DataManager dataManager;

    /**
     * Kind 0 writes title and also sets holidayVisible.
     */
    public DetailsConsumer(FestDayViewModel viewModel, FestDay day, Context context, DataManager dataManager) {
        this.kind = 0;
        this.target = viewModel;
        this.day = day;
        this.context = context;
        this.dataManager = dataManager;
    }

    /**
     * Kind 1 writes holidayName only.
     */
    public DetailsConsumer(FestiveDayItem festiveDayItem, FestDay festDay, Context context, DataManager dataManager) {
        this.kind = 1;
        this.target = festiveDayItem;
        this.day = festDay;
        this.context = context;
        this.dataManager = dataManager;
    }

    /**
     * Kind 2 writes details only.
     */
    public DetailsConsumer(HolidayCellViewModel holidayCellViewModel, FestDay festDay, Context context, DataManager dataManager) {
        this.kind = 2;
        this.target = holidayCellViewModel;
        this.day = festDay;
        this.context = context;
        this.dataManager = dataManager;
    }

    /**
     * The emitted object must be a List of regions; it is only cast here and passed to
     * RegionFormatter along with the day's key strings.
     */
    @Override
    public final void accept(Object object) {
        // Declared outside the switch and left empty when the day has no optional region keys, so
        // the join below then uses the region line alone.
        String optionalText = "";
        // The default branch covers kind 2 and any other value, so an unknown kind is treated as a
        // HolidayCellViewModel.
        switch (this.kind) {
            case 0: {
                FestDayViewModel viewModel = (FestDayViewModel) this.target;
                List regions = (List) object;
                String regionText;
                // A null key string and an empty one both give an empty region line.
                if (day.getRegionKeys() != null && !day.getRegionKeys().isEmpty()) {
                    String label = context.getString(R.string.calendar_cell_details_regions) + ": ";
                    regionText = label + RegionFormatter.formatRegions(day.getRegionKeys(), regions, dataManager.getLanguageCode());
                } else {
                    regionText = "";
                }
                if (day.getOptionalRegionKeys() != null && !day.getOptionalRegionKeys().isEmpty()) {
                    String label = context.getString(R.string.calendar_cell_details_optional_holidays_for_regions) + ": ";
                    optionalText = label + RegionFormatter.formatRegions(day.getOptionalRegionKeys(), regions, dataManager.getLanguageCode());
                }
                // When both lines exist they are joined with a newline; otherwise whichever one
                // exists is used, trimmed. Example: region keys set and optional keys empty give
                // just the regions label followed by the formatted names.
                if (!TextUtils.isEmpty(regionText) && !TextUtils.isEmpty(optionalText)) {
                    viewModel.title.set(regionText + "\n" + optionalText);
                } else {
                    viewModel.title.set((regionText + optionalText).trim());
                }
                // With no keys of either kind, the text written above is replaced by a single
                // status: optional takes precedence over public, and a day that is neither gets
                // the not-a-holiday string.
                if (TextUtils.isEmpty(day.getRegionKeys()) && TextUtils.isEmpty(day.getOptionalRegionKeys())) {
                    if (day.isOptionalHoliday()) {
                        viewModel.title.set(context.getString(R.string.calendar_cell_details_optional_holiday));
                    } else if (day.isPublicHoliday()) {
                        viewModel.title.set(context.getString(R.string.calendar_cell_details_public_holiday));
                    } else {
                        viewModel.title.set(context.getString(R.string.calendar_cell_details_not_a_holiday));
                    }
                } else if (day.isOptionalHoliday()) {
                    // Reached only when at least one key string is non-empty, so the text read
                    // back here already holds a region line; the optional-holiday status goes on a
                    // new line under it.
                    String text = viewModel.title.get() + "\n" + context.getString(R.string.calendar_cell_details_optional_holiday);
                    viewModel.title.set(text.trim());
                } else if (!day.isPublicHoliday()) {
                    String text = viewModel.title.get() + "\n" + context.getString(R.string.calendar_cell_details_not_a_holiday);
                    viewModel.title.set(text.trim());
                }
                // Only this branch shows the holiday row; the view model starts with it hidden,
                // and for national holidays its constructor sets it instead.
                viewModel.holidayVisible.set(true);
                return;
            }
            // Same text rules as kind 0, written to holidayName; no visibility flag is touched.
            case 1: {
                FestiveDayItem item = (FestiveDayItem) this.target;
                List regions = (List) object;
                String regionText;
                if (day.getRegionKeys() != null && !day.getRegionKeys().isEmpty()) {
                    String label = context.getString(R.string.calendar_cell_details_regions) + ": ";
                    regionText = label + RegionFormatter.formatRegions(day.getRegionKeys(), regions, dataManager.getLanguageCode());
                } else {
                    regionText = "";
                }
                if (day.getOptionalRegionKeys() != null && !day.getOptionalRegionKeys().isEmpty()) {
                    String label = context.getString(R.string.calendar_cell_details_optional_holidays_for_regions) + ": ";
                    optionalText = label + RegionFormatter.formatRegions(day.getOptionalRegionKeys(), regions, dataManager.getLanguageCode());
                }
                if (!TextUtils.isEmpty(regionText) && !TextUtils.isEmpty(optionalText)) {
                    item.holidayName.set(regionText + "\n" + optionalText);
                } else {
                    item.holidayName.set((regionText + optionalText).trim());
                }
                if (TextUtils.isEmpty(day.getRegionKeys()) && TextUtils.isEmpty(day.getOptionalRegionKeys())) {
                    if (day.isOptionalHoliday()) {
                        item.holidayName.set(context.getString(R.string.calendar_cell_details_optional_holiday));
                    } else if (day.isPublicHoliday()) {
                        item.holidayName.set(context.getString(R.string.calendar_cell_details_public_holiday));
                    } else {
                        item.holidayName.set(context.getString(R.string.calendar_cell_details_not_a_holiday));
                    }
                } else if (day.isOptionalHoliday()) {
                    String text = item.holidayName.get() + "\n" + context.getString(R.string.calendar_cell_details_optional_holiday);
                    item.holidayName.set(text.trim());
                } else if (!day.isPublicHoliday()) {
                    String text = item.holidayName.get() + "\n" + context.getString(R.string.calendar_cell_details_not_a_holiday);
                    item.holidayName.set(text.trim());
                }
                return;
            }
            // Same text rules again, written to details.
            default: {
                HolidayCellViewModel cellViewModel = (HolidayCellViewModel) this.target;
                List regions = (List) object;
                String regionText;
                if (day.getRegionKeys() != null && !day.getRegionKeys().isEmpty()) {
                    String label = context.getString(R.string.calendar_cell_details_regions) + ": ";
                    regionText = label + RegionFormatter.formatRegions(day.getRegionKeys(), regions, dataManager.getLanguageCode());
                } else {
                    regionText = "";
                }
                if (day.getOptionalRegionKeys() != null && !day.getOptionalRegionKeys().isEmpty()) {
                    String label = context.getString(R.string.calendar_cell_details_optional_holidays_for_regions) + ": ";
                    optionalText = label + RegionFormatter.formatRegions(day.getOptionalRegionKeys(), regions, dataManager.getLanguageCode());
                }
                if (!TextUtils.isEmpty(regionText) && !TextUtils.isEmpty(optionalText)) {
                    cellViewModel.details.set(regionText + "\n" + optionalText);
                } else {
                    cellViewModel.details.set((regionText + optionalText).trim());
                }
                if (TextUtils.isEmpty(day.getRegionKeys()) && TextUtils.isEmpty(day.getOptionalRegionKeys())) {
                    if (day.isOptionalHoliday()) {
                        cellViewModel.details.set(context.getString(R.string.calendar_cell_details_optional_holiday));
                    } else if (day.isPublicHoliday()) {
                        cellViewModel.details.set(context.getString(R.string.calendar_cell_details_public_holiday));
                    } else {
                        cellViewModel.details.set(context.getString(R.string.calendar_cell_details_not_a_holiday));
                    }
                } else if (day.isOptionalHoliday()) {
                    String text = cellViewModel.details.get() + "\n" + context.getString(R.string.calendar_cell_details_optional_holiday);
                    cellViewModel.details.set(text.trim());
                } else if (!day.isPublicHoliday()) {
                    String text = cellViewModel.details.get() + "\n" + context.getString(R.string.calendar_cell_details_not_a_holiday);
                    cellViewModel.details.set(text.trim());
                }
                return;
            }
        }
    }
}
