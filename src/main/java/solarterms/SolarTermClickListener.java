package solarterms;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;

import ui.solarterm.SolarTermItem;

/** A solar term tapped: the almanac of its day; the list's action loads the year's terms again. */
public final class SolarTermClickListener implements SolarTermItem.Listener {
    private final SolarTermsActivity activity;

    public SolarTermClickListener(SolarTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(SolarTerm solarTerm, int position) {
        // the term's date is dd-MM-yyyy; the almanac takes yyyyMMdd
        String[] date = solarTerm.getDateText().split("-");
        AlmanacActivity.Companion.start(activity, date[2] + date[1] + date[0]);
    }

    @Override
    public void onAction() {
        activity.getViewModel().loadSolarTerms(activity.year);
    }
}
