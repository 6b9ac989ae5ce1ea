package sync.remote;

import com.google.gson.reflect.TypeToken;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.List;

/** Gson type of a solar-terms list, as SolarTermsLoader parses it. */
public class SolarTermsTypeToken extends TypeToken<List<SolarTerm>> {

    public SolarTermsTypeToken(SolarTermsHelperImpl owner) {
    }
}
