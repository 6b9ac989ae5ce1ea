package connector;

import android.app.Activity;

import billing.BillingManager;
import billing.DataHost;

import java.util.ArrayList;
import java.util.List;

/** The one billing connection of the app, and the products it asks about. */
public final class BillingConnector {
    public static List<String> subscriptionSkus = new ArrayList<>();
    public static List<String> inAppSkus = new ArrayList<>();
    public static DataHost instance;

    private BillingConnector() {}

    /** Makes the connection for manager when there is none yet. */
    public static void connect(Activity activity, BillingManager manager, boolean queryInProgress) {
        if (instance == null) {
            instance = new DataHost(activity.getApplicationContext(), subscriptionSkus, inAppSkus, manager, queryInProgress);
        }
    }
}
