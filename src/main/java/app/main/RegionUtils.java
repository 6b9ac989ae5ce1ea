package app.main;

import android.content.Context;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.model.Region;

import prefs.PreferenceStore;

/** The region whose days are shown, as the region dialogs save it (JSON under "regionToShowDataKey"). */
public final class RegionUtils {

    private RegionUtils() {
    }

    public static Region getSelectedRegion(Context context) {
        String json = PreferenceStore.getString(context, "regionToShowDataKey");
        return json.isEmpty() ? RegionsAndReminders.getRegions().get(0) : new Gson().fromJson(json, Region.class);
    }
}
