/*
 * Builds the ordered list of action items for the main screen for a given year, and records when
 * the app was last opened. Up to two long-weekend entries come first, each added only when its
 * per-year flag, read through AppState, is true. Twelve items built from indices 0 to 11, in that
 * order, follow them.
 */
package app.main;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;

import java.util.ArrayList;

import app.zodiac.AppState;
import storage.PreferenceStore;

public class MainScreenActions {

    public static ArrayList<MainScreenActionItem> buildMainScreenActions(Context context, int year){
        ArrayList<MainScreenActionItem> actionItems = new ArrayList<>();
        String preffix = "";


        // With preffix empty the ternary always takes the short key, built from the year minus
        // 2000; e.g. 2024 gives "24_longweekend" here and "24_longweekend_special" below.
        if(AppState.getBoolean(context, !TextUtils.isEmpty(preffix) ? String.valueOf(year - 2000) + "_longweekend_" + preffix : String.valueOf(year - 2000) + "_longweekend")){
            actionItems.add(new MainScreenActionItem(2,
                    context.getString(R.string.long_weekend), year));
        }


        if(AppState.getBoolean(context, !TextUtils.isEmpty(preffix) ? String.valueOf(year - 2000) + "_longweekend_special_" + preffix : String.valueOf(year - 2000) + "_longweekend_special")){
            actionItems.add(new MainScreenActionItem(3,
                    context.getString(R.string.long_weekend_special), year));
        }


        actionItems.add(new MainScreenActionItem(context, 0, year));
        actionItems.add(new MainScreenActionItem(context, 1, year));
        actionItems.add(new MainScreenActionItem(context, 2, year));
        actionItems.add(new MainScreenActionItem(context, 3, year));
        actionItems.add(new MainScreenActionItem(context, 4, year));
        actionItems.add(new MainScreenActionItem(context, 5, year));
        actionItems.add(new MainScreenActionItem(context, 6, year));
        actionItems.add(new MainScreenActionItem(context, 7, year));
        actionItems.add(new MainScreenActionItem(context, 8, year));
        actionItems.add(new MainScreenActionItem(context, 9, year));
        actionItems.add(new MainScreenActionItem(context, 10, year));
        actionItems.add(new MainScreenActionItem(context, 11, year));


        return actionItems;
    }


    public static void updateLastOpenTime(Context context){
        // Stores the current wall-clock time, in milliseconds since the epoch, under
        // "lastOpenTime".
        PreferenceStore.putLong(context, "lastOpenTime", System.currentTimeMillis());
    }

}
