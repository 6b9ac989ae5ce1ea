/*
 * Shows a region list dialog and reports either the picked Region or a cancel to the caller's
 * listener. Display names and id keys come from two parallel string-array resources, and the flag
 * chooses the pair with an "all" entry.
 */
package app.calendar.data;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.Region;

public class RegionDialogHelper {

    public interface RegionSelectListener {
        void onRegionSelected(Region region);

        void onSelectionCancelled();
    }

    public static void showRegionPicker(final Context context, boolean includeOptionToChooseAll, boolean isCancelable, final RegionSelectListener listener) {
        int regionsArrayRes = R.array.array_regions;
        int regionsIdsArrayRes = R.array.array_regions_id;

        // Both arrays switch together, so names and ids stay paired.
        if (includeOptionToChooseAll) {
            regionsArrayRes = R.array.array_regions_include_all;
            regionsIdsArrayRes = R.array.array_regions_id_include_all;
        }

        final String[] regions = context.getResources().getStringArray(regionsArrayRes);
        final String[] regionsId = context.getResources().getStringArray(regionsIdsArrayRes);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setTitle(R.string.select_region);
        // which is the tapped row index and is used to read regionsId. Both arrays must share
        // length and order, so row 2 of regions maps to regionsId[2].
        alertDialogBuilder.setItems(regions, (dialog, which) -> {
            String storeRegionId = regionsId[which];
            Region region = Region.regionStringKeyToRegion(storeRegionId);
            listener.onRegionSelected(region);
        });
        // Fires only on a cancel such as back press, which setCancelable(false) blocks. Picking an
        // item dismisses the dialog without calling it.
        alertDialogBuilder.setOnCancelListener(dialogInterface -> {
            listener.onSelectionCancelled();
        });
        alertDialogBuilder.setCancelable(isCancelable);

        Dialog regionsDialog = alertDialogBuilder.create();
        regionsDialog.show();
    }
}
