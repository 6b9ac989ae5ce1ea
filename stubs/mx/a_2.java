package mx;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in: ReactiveNetwork's walled-garden internet check (not served): a GET to the probe URL that counts
 * as online when it answers with the expected status. When the backend setting (system property
 * {@value ApiEndpointHelper#BASE_URL_PROPERTY}) points the app at a local server, the probe goes to that
 * server's /generate_204 instead of the outside host.
 */
public class a_2 {
    public boolean a(String host, int port, int timeoutInMs, int httpResponse, lx.a_2 errorHandler) {
        String local = System.getProperty(ApiEndpointHelper.BASE_URL_PROPERTY);
        String target = local != null && !local.isEmpty() ? local + "/generate_204" : host;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(timeoutInMs);
            connection.setReadTimeout(timeoutInMs);
            connection.setUseCaches(false);
            return connection.getResponseCode() == httpResponse;
        } catch (IOException e) {
            errorHandler.a(e, "Could not establish connection with WalledGardenStrategy");
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
