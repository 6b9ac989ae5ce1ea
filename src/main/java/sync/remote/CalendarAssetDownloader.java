/*
 * Downloads the zipped calendar data for one version from Firebase Storage into a local file.
 * downloadData builds the object URL from a host, the bucket id resource and the version. It runs
 * the request synchronously through FirebasePerfOkHttpClient and feeds the response into sinks
 * opened over destinationFile.
 */
package sync.remote;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;

import iw.b0_2;
import iw.v_2;
import iw.y_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import sw.n_2;
import sw.p_2;
import sw.u_2;
import sw.w_2;

public abstract class CalendarAssetDownloader implements CalendarDataDownloadHelper {

    /**
     * Needed only to read the bucket id string resource when the URL is built.
     */
    public final Context context;

    public CalendarAssetDownloader(Context context) {
        this.context = context;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void downloadData(String version, File destinationFile, String accessToken) throws IOException, ExecutionException, InterruptedException {
        StringBuilder storageUrlStringBuilder = new StringBuilder();
        // The host comes from the system property named by ApiEndpointHelper.BASE_URL_PROPERTY,
        // else the public Storage host.
        storageUrlStringBuilder.append(System.getProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "https://firebasestorage.googleapis.com") + "/v0/b/");
        storageUrlStringBuilder.append(context.getString(R.string.firebase_storage_bucket_id));
        storageUrlStringBuilder.append("/o/");
        storageUrlStringBuilder.append("calendarDataAssets");
        // Slashes inside the object name are sent as %2F. For version 12 the URL ends in
        // o/calendarDataAssets%2F12%2Fjson_zip%2F12_android.zip?alt=media, which asks for the file
        // content rather than its metadata.
        storageUrlStringBuilder.append("%2F");
        storageUrlStringBuilder.append(version);
        storageUrlStringBuilder.append("%2F");
        storageUrlStringBuilder.append("json_zip");
        storageUrlStringBuilder.append("%2F");
        storageUrlStringBuilder.append(version);
        storageUrlStringBuilder.append("_android.zip?alt=media");
        String downloadLink = storageUrlStringBuilder.toString();

        nx.a_2.c.a("Download URL: " + downloadLink, new Object[0]);

        v_2 client = new v_2();
        y_2.a_2 requestBuilder = new y_2.a_2();
        requestBuilder.g(downloadLink);
        requestBuilder.c();

        // This blocks the calling thread, so downloadData cannot run on the main thread.
        b0_2 response = FirebasePerfOkHttpClient.execute(client.a(requestBuilder.a()));
        // The nested tries close the sink before response.g, and response.g is still closed if
        // opening destinationFile throws.
        try {
            u_2 fileSink = n_2.b(new FileOutputStream(destinationFile), new w_2());
            p_2 sink = new p_2(fileSink);
            try {
                sink.a(response.g.l());
            } finally {
                sink.close();
            }
        } finally {
            response.g.close();
        }
    }
}
