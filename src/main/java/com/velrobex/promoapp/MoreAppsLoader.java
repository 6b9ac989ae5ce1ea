/*
 * Fetches the promo app list from the URL in a string resource and reports either the parsed list
 * or a localized error message to the listener. The request is executed synchronously, so the
 * caller runs this on a worker thread, and both callbacks fire on that same thread.
 */
package com.velrobex.promoapp;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.velrobex.mexicocalendar.R;

import iw.v_2;
import iw.y_2;

import java.util.ArrayList;

import loader.MoreAppsListener;

public class MoreAppsLoader implements Runnable {


    public final Context context;
    public final MoreAppsListener listener;

    public MoreAppsLoader(final Context context, final MoreAppsListener listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        /*Get the url*/
        final String url = context.getString(R.string.more_apps_url);

        /*Create a call*/
        final v_2 client = new v_2();
        final y_2.a_2 builder = new y_2.a_2();
        builder.g(url);
        final y_2 request = builder.a();

        try {
            final ArrayList<PromoApp> promoApps = PromoApp.deserialiseList(FirebasePerfOkHttpClient.execute(client.a(request)).g.o());
            listener.onMoreAppsLoaded(promoApps);
        } catch (final Exception e){
            e.printStackTrace();
            final String errorMsg = context.getString(R.string.error_occurred);
            listener.onError(errorMsg);
        }
    }
}
