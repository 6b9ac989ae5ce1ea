package app.calendar.data;

import java.util.Locale;

/** The ISO 3166 code of a country named in English ("mexico" -> "MX"); the name itself when none matches. */
public final class CountryHelper {

    private CountryHelper() {
    }

    public static String getCountryCode(String countryName) {
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(countryName)) {
                return code;
            }
        }
        return countryName;
    }
}
