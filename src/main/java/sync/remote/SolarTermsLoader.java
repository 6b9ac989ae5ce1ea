/*
 * Fetches one year's solar terms from a Firebase Realtime Database REST endpoint. call builds the
 * node URL from string resources of owner's context and from the year. It requests that URL
 * synchronously through FirebasePerfOkHttpClient and parses the returned JSON with Gson into the
 * list type that SolarTermsTypeToken supplies.
 */
package sync.remote;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.velrobex.mexicocalendar.R;

import iw.b0_2;
import iw.v_2;
import iw.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SolarTermsLoader implements Callable {
    public final int year;
    public final String accessToken;
    /**
     * Supplies the context whose string resources give the database URL and node names, and the
     * type token for parsing.
     */
    public final SolarTermsHelperImpl owner;

    public SolarTermsLoader(final SolarTermsHelperImpl owner, final int year, final String accessToken) {
        this.owner = owner;
        this.year = year;
        this.accessToken = accessToken;
    }

    @Override
    public Object call() throws Exception {
        List solarTermsList = new ArrayList<>();

        StringBuilder urlBuilder = new StringBuilder();
        String yearThousandsRoom;
        String yearHundredsRoom;
        String yearTensRoom;
        // Nodes are nested by century, decade and year, e.g. 20xx/202x/2024
        yearThousandsRoom = String.valueOf(year / 100) + "xx";
        // Integer division drops the trailing digits: year 1987 gives 19xx, 198x and 1987, and
        // year 999 gives 9xx, 99x and 999.
        yearHundredsRoom = String.valueOf(year / 10) + "x";
        yearTensRoom = String.valueOf(year);

        urlBuilder.append(owner.context.getString(R.string.firebase_db_url));
        urlBuilder.append("/");
        urlBuilder.append(owner.context.getString(R.string.solarterms_node));
        urlBuilder.append("/");
        urlBuilder.append(yearThousandsRoom);
        urlBuilder.append("/");
        urlBuilder.append(yearHundredsRoom);
        urlBuilder.append("/");
        urlBuilder.append(yearTensRoom);
        urlBuilder.append("/");
        urlBuilder.append(owner.context.getString(R.string.solarterms_value_node));
        urlBuilder.append(".json");
        // The token is appended after this snapshot, so the logged URL omits it while the
        // requested one carries it as the access_token query parameter.
        String urlWithoutToken = urlBuilder.toString();
        urlBuilder.append("?access_token=");
        urlBuilder.append(accessToken);

        String url = urlBuilder.toString();
        nx.a_2.c.a("SolarTerms URL: " + urlWithoutToken, new Object[0]);

        v_2 client = new v_2();
        y_2.a_2 requestBuilder = new y_2.a_2();
        requestBuilder.g(url);
        b0_2 response = FirebasePerfOkHttpClient.execute(client.a(requestBuilder.a()));
        String solarTermsString = response.g.o();

        // A missing node comes back as the literal text null. In that case, or on an empty body,
        // the empty list made at the start is returned. Gson can also yield null, which is
        // replaced by an empty list, so call never returns null.
        if(!solarTermsString.equalsIgnoreCase("null") && !TextUtils.isEmpty(solarTermsString)) {
            Gson gson = new Gson();
            solarTermsList = gson.fromJson(solarTermsString, new SolarTermsTypeToken(owner).getType());
            if(solarTermsList == null) solarTermsList = new ArrayList<>();
        }
        return solarTermsList;
    }
}
