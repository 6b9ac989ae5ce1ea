package sync.remote;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.List;

/** Loads solar terms and picks those of a year. */
public interface SolarTermsHelper {

    List<SolarTerm> loadSolarTermsData() throws Exception;

    List<SolarTerm> getSolarTermsForYear(List<SolarTerm> solarTerms, int year);
}
