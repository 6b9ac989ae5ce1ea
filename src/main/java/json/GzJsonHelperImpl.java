/*
 * Reads calendar data stored as gzip-compressed JSON. open() prefers a downloaded copy in
 * files/calendar_data over the bundled asset, read() unzips and parses it with the injected Gson,
 * and readYear() gives each festival of a year file its year. Every public method wraps its work
 * in fromCallable, so the file is read on subscription, again for each subscriber, and an I/O or
 * parse failure reaches the subscriber as an error. Month grids, long weekends and the solar-term
 * fallback are all derived from one year's festival list.
 */
package json;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import sync.remote.SolarTermCalculator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.zip.GZIPInputStream;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GzJsonHelperImpl implements GzJsonHelper {

    /** Contents of a year file: the festivals of the year (their year is the file's) and any solar terms. */
    static class YearData {
        @Expose
        @SerializedName("festDays")
        List<FestDay> festDays;

        @Expose
        @SerializedName("solarTerms")
        List<SolarTerm> solarTerms;
    }

    private final Context context;
    private final Gson gson;

    public GzJsonHelperImpl(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /**
     * When neither copy exists, AssetManager.open throws IOException, which fails the caller's
     * stream.
     */
    private InputStream open(String name) throws IOException {
        File file = new File(context.getFilesDir(), "calendar_data" + File.separator + name);
        return file.exists() ? new FileInputStream(file) : context.getAssets().open(name);
    }

    private <T> T read(String name, java.lang.reflect.Type type) throws IOException {
        // Closing the reader also closes the gzip stream and the file or asset stream beneath it.
        try (Reader reader = new InputStreamReader(new GZIPInputStream(open(name)), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        }
    }

    private YearData readYear(int year) throws IOException {
        // Year files are named by year minus 2000, so 2026 reads "26". A file without festDays
        // gets an empty list, so the loops below and every caller can iterate without a null
        // check.
        YearData data = read(String.valueOf(year - 2000), YearData.class);
        if (data.festDays == null) {
            data.festDays = new ArrayList<>();
        }
        for (FestDay festDay : data.festDays) {
            festDay.setYear(year);
        }
        return data;
    }

    @Override
    public Single<FestYear> getFestYear(int year) {
        return Single.fromCallable(() -> new FestYear(year, readYear(year).festDays));
    }

    @Override
    public Single<CalYear> getCalYear(int year) {
        return Single.fromCallable(() -> {
            List<FestDay> festDays = readYear(year).festDays;
            List<CalMonth> months = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            for (int month = 1; month <= 12; month++) {
                // clear() drops the fields left from the previous month before the new date is
                // set.
                calendar.clear();
                calendar.set(year, month - 1, 1);
                // Days in the month, leap years included: February 2024 gives 29, February 2025
                // gives 28.
                int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                List<CalCell> cells = new ArrayList<>();
                for (int day = 1; day <= days; day++) {
                    // The loop's month runs 1 to 12, the same one-based month that festivalsOn
                    // compares with FestDay.getMonth.
                    cells.add(new CalCell(year, month, day, festivalsOn(festDays, month, day), false));
                }
                months.add(new CalMonth(year, month, cells));
            }
            return new CalYear(year, months);
        });
    }

    /**
     * A linear pass over the whole year's festivals per call; an empty list when none fall on that
     * month and day.
     */
    private static List<FestDay> festivalsOn(List<FestDay> festDays, int month, int day) {
        List<FestDay> list = new ArrayList<>();
        for (FestDay festDay : festDays) {
            if (festDay.getMonth() == month && festDay.getDay() == day) {
                list.add(festDay);
            }
        }
        return list;
    }

    @Override
    public Single<LongWeekendLocalisedData> getLongWeekend(int year, boolean isParent, String facultyId) {
        return Single.fromCallable(() -> {
            List<FestDay> festDays = readYear(year).festDays;
            List<LongWeekend> longWeekends = new ArrayList<>();
            List<LongWeekendDay> run = new ArrayList<>();
            boolean runHasHoliday = false;
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(year, Calendar.JANUARY, 1);
            // one pass past the last day closes a run that ends on 31 December
            while (true) {
                boolean inYear = day.get(Calendar.YEAR) == year;
                List<FestDay> holidays = new ArrayList<>();
                if (inYear) {
                    // Calendar.MONTH is zero-based, hence the plus one to match the festivals'
                    // months.
                    for (FestDay festDay : festivalsOn(festDays, day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))) {
                        if (festDay.isPublicHoliday() || (isParent && festDay.isOptionalHoliday())) {
                            holidays.add(festDay);
                        }
                    }
                }
                int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
                // Outside the year nothing is off, which forces the else branch that closes the
                // last run.
                boolean off = inYear && (!holidays.isEmpty() || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY);
                if (off) {
                    // LongWeekendDay receives Calendar's zero-based month, 0 for January, unlike
                    // the lookup above.
                    run.add(new LongWeekendDay(year, day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), holidays));
                    runHasHoliday |= !holidays.isEmpty();
                } else {
                    // A run is kept only with at least three days and one holiday: a Friday
                    // holiday followed by Saturday and Sunday is kept, while a plain Saturday and
                    // Sunday, or four weekend days without a holiday, are dropped.
                    if (run.size() >= 3 && runHasHoliday) {
                        longWeekends.add(new LongWeekend(run));
                    }
                    // Every working day starts an empty run, whether the previous one was kept or
                    // not.
                    run = new ArrayList<>();
                    runHasHoliday = false;
                    if (!inYear) {
                        break;
                    }
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            return new LongWeekendLocalisedData(year, longWeekends);
        });
    }

    @Override
    public Observable<List<SolarTerm>> getSolarTerms(int year) {
        return Observable.fromCallable(() -> {
            // The year files carry no solar terms; they are then computed from the sun's position.
            List<SolarTerm> solarTerms = readYear(year).solarTerms;
            // Terms stored in the file win; a null or empty list falls back to the calculated
            // terms for that year.
            return solarTerms != null && !solarTerms.isEmpty() ? solarTerms : SolarTermCalculator.termsOfYear(year);
        });
    }

    @Override
    public Observable<List<Region>> getRegions() {
        // The TypeToken keeps the List<Region> element type, which a plain class literal would
        // lose to erasure.
        return Observable.fromCallable(() -> read("regions", new TypeToken<List<Region>>() {}.getType()));
    }

    @Override
    public Single<RegionAdditionalInfo> getRegionAdditionalInfo() {
        // The same gzip read of one file, with no year involved.
        return Single.fromCallable(() -> read("regionAdditionalInfo", RegionAdditionalInfo.class));
    }
}
