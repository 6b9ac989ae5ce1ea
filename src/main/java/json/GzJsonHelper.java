package json;

import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reads the calendar data that ships with the app or was downloaded: one gzip-compressed JSON file per
 * year, named by the year minus 2000 ("26"), and a "regions" file, first in files/calendar_data, else in
 * the assets root (CalendarUtils finds the years the same way). Nothing is read before subscription.
 */
public interface GzJsonHelper {

    Single<FestYear> getFestYear(int year);

    Single<CalYear> getCalYear(int year);

    /**
     * Runs of three or more days off (Saturdays, Sundays, public holidays; with isParent also optional
     * holidays) that hold at least one holiday. facultyId: the data has no faculty-specific holidays.
     */
    Single<LongWeekendLocalisedData> getLongWeekend(int year, boolean isParent, String facultyId);

    Observable<List<SolarTerm>> getSolarTerms(int year);

    Observable<List<Region>> getRegions();

    Single<RegionAdditionalInfo> getRegionAdditionalInfo();
}
