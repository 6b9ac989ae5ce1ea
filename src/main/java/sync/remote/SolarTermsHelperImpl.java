package sync.remote;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.calendar.util.CalendarUtils;

/**
 * Loads the solar terms of every year the app has calendar data for, one SolarTermsLoader a year, and picks a
 * year's terms from such a list.
 */
public class SolarTermsHelperImpl implements SolarTermsHelper {

    public final Context context;

    public SolarTermsHelperImpl(Context context) {
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<SolarTerm> loadSolarTermsData() throws Exception {
        List<Integer> years = CalendarUtils.getAvailableYears(context);
        ExecutorService executor = Executors.newFixedThreadPool(Math.max(1, Math.min(years.size(), 4)));
        try {
            List<Future<Object>> loads = new ArrayList<>();
            for (int year : years) {
                // The database is read without a service-account token here.
                loads.add(executor.submit(new SolarTermsLoader(this, year, "")));
            }
            List<SolarTerm> solarTerms = new ArrayList<>();
            for (int i = 0; i < loads.size(); i++) {
                List<SolarTerm> ofYear;
                try {
                    ofYear = (List<SolarTerm>) loads.get(i).get();
                } catch (Exception e) {
                    ofYear = null;
                }
                // A year the server has no terms for (or a failed load) has them computed from the sun's position.
                if (ofYear == null || ofYear.isEmpty()) {
                    ofYear = SolarTermCalculator.termsOfYear(years.get(i));
                }
                solarTerms.addAll(ofYear);
            }
            return solarTerms;
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public List<SolarTerm> getSolarTermsForYear(List<SolarTerm> solarTerms, int year) {
        List<SolarTerm> ofYear = new ArrayList<>();
        for (SolarTerm solarTerm : solarTerms) {
            if (solarTerm.getCalendar().get(Calendar.YEAR) == year) {
                ofYear.add(solarTerm);
            }
        }
        return ofYear;
    }
}
