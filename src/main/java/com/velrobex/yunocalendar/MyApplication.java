/*
 * Process-wide setup that fills static holders for ads, billing, sign-in, analytics, crash
 * reporting, remote config and the database, and supplies WorkManager's configuration.
 * attachBaseContext runs first and passes the APK and data directories to a4.a_2.c. onCreate then
 * wires the view pump, icon fonts, time zone data, preference defaults, theme and job creator in a
 * fixed sequence. workerFactory and viewPump must already be set when WorkManager asks for its
 * configuration and when onCreate starts, or those points throw.
 */
package com.velrobex.yunocalendar;

import android.accounts.Account;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;

import app.ads.AdConfig;
import app.ads.AdUnitIds;

import app.ads2.AdsControllerFactory;

import adsimpl.AdMobController;

import analytics.AnalyticsTracker;

import analyticsimpl.DefaultAnalyticsTracker;

import androidx.preference.PreferenceManager;
import androidx.work.Configuration;

import auth.AuthHelper;

import authimpl.GoogleAuthHelper;

import billing.DataHost;
import billing.BillingManager;

import billingconfig.BillingConfig;
import billingconfig.BillingConfigHolder;

import com.evernote.android.job.JobManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.joanzapata.iconify.fonts.MaterialModule;
import com.joanzapata.iconify.fonts.WeathericonsModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.remoteconfig.RemoteConfigProvider;
import com.velrobex.yunocalendar.job.AppJobCreator;
import com.velrobex.yunocalendar.model.CalendarNotes;

import analytics.Analytics;
import connector.BillingConnector;
import crash.CrashReporter;

import crash.CrashTracker;

import crashimpl.DefaultCrashTracker;

import database.DatabaseConfig;
import database.TableModel;

import iap.IapHelperHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import net.danlew.android.joda.ResourceZoneInfoProvider;

import org.joda.time.DateTimeZone;

import app.remoteconfig.RemoteConfigClient;

import app.calendar.data.ThemeUtil;
import kotlin.jvm.internal.Intrinsics;

import util.StringBuilders;

/**
 * This Application class sets up the global instances that interact with libraries.
 */
public final class MyApplication extends BaseViewModel implements Configuration.Provider {

    public s3.a_2 workerFactory;
    public ks.e_2 viewPump;

    @Override
    public Configuration getWorkManagerConfiguration() {
        final Configuration.Builder builder = new Configuration.Builder();
        // Kotlin's throwUninitializedPropertyAccessException always throws, naming workerFactory;
        // the throw null after it only closes the branch.
        if(workerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
            throw null;
        }
        else {
            builder.setWorkerFactory(workerFactory);
            return new Configuration(builder);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        /*Install secondary dex files*/
        if (!a4.a_2.b_4) {
            ApplicationInfo applicationInfo = null;
            try {
                try {
                    // If getApplicationInfo fails with a RuntimeException, applicationInfo stays
                    // null and the install step is skipped without error.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException ignored) {
                }
                if (applicationInfo != null) {
                    a4.a_2.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes", "", true);
                }
            } catch (Exception e) {
                // Any other failure aborts startup with a RuntimeException carrying the cause's
                // message, e.g. "MultiDex installation failed (reason)."
                throw new RuntimeException(StringBuilders.of("MultiDex installation failed (").append(e.getMessage())
                        .append(").").toString());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        /*Initialise view pump*/
        ks.e_2.b_2 builder = ks.e_2.h;
        ks.e_2 pump = viewPump;
        // The message names the property mViewPump while the field is viewPump; either way, a null
        // field stops onCreate here.
        if(pump == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPump");
            throw null;
        }
        Objects.requireNonNull(builder);
        // The instance is published through the static field ks.e_2.f; the builder read above is
        // only null-checked.
        ks.e_2.f = pump;

        Iconify
                .with(new WeathericonsModule())
                .with(new MaterialCommunityModule())
                .with(new MaterialModule());

        /*Init time zone data*/
        if (!hw.a_2.a) {
            hw.a_2.a = true;
            try {
                DateTimeZone.setProvider(new ResourceZoneInfoProvider(this));
            } catch (IOException e) {
                // If the zone data cannot be read from resources, the IOException is rethrown as a
                // RuntimeException, stopping startup.
                throw new RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e);
            }
            // The receiver for the system time zone change broadcast is registered on the
            // application context, so it lives as long as the process.
            getApplicationContext()
                    .registerReceiver(new hw.c_2(), new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
        }

        /*Init Ads*/
        final Context appContext = getApplicationContext();
        AdUnitIds unitIds;
        // Unit ids are published before the controller exists, and the controller is stored in
        // AdsControllerFactory before init runs with the app id from resources.
        AdConfig.adUnitIds = unitIds = new AdUnitIds();
        final AdMobController ads = new AdMobController(false);
        Objects.requireNonNull(unitIds);
        String adsId = appContext.getString(R.string.admob_app_id);
        AdsControllerFactory.controller = ads;
        ads.init(appContext, adsId, false);

        /*Init Billing*/
        final Context billingContext = getApplicationContext();
        final BillingConfig billingConfig;
        BillingConfigHolder.config = billingConfig = new BillingConfig();
        final BillingManager bm = new BillingManager();
        Objects.requireNonNull(billingConfig);
        // subscriptionSkus stays empty, so the only product handed on is the single in-app SKU
        // read from resources.
        final ArrayList<String> subscriptionSkus = new ArrayList<>();
        BillingConfigHolder.config.getClass();
        final ArrayList<String> inApps = new ArrayList<>();
        final String iapSku = billingContext.getString(R.string.sku_remove_ads_id);
        inApps.add(iapSku);
        BillingConfigHolder.config.getClass();
        billingContext.getString(R.string.merchant_id);
        BillingConfigHolder.config.getClass();
        String base64PublicKey = billingContext.getString(R.string.base64_encoded_public_key);
        IapHelperHolder.helper = bm;

        // The manager's fields are set before DataHost is constructed with it and the two SKU
        // lists, which BillingConnector also keeps in static fields.
        bm.skuType = base64PublicKey;
        bm.queryInProgress = false;
        BillingConnector.subscriptionSkus = subscriptionSkus;
        BillingConnector.inAppSkus = inApps;
        BillingConnector.instance = new DataHost(billingContext, subscriptionSkus, inApps, bm, false);

        /*Init authHelper*/
        final Context signInContext = getApplicationContext();
        final GoogleAuthHelper signInHelper = new GoogleAuthHelper();
        AuthHelper.instance = signInHelper;
        // Copies scopes, account, flags, ids, extensions and session id from GoogleSignInOptions.q
        // so they carry into the rebuilt options.
        GoogleSignInOptions options = GoogleSignInOptions.q;
        new HashSet<Scope>();
        new HashMap<Integer, GoogleSignInOptionsExtensionParcelable>();
        Objects.requireNonNull((Object) options, "null reference");
        HashSet<Scope> scopes = new HashSet<Scope>(options.b);
        boolean serverAuthCodeRequested = options.e;
        boolean forceCodeForRefreshToken = options.f;
        String existingServerClientId = options.g;
        Account account = options.c;
        String hostedDomain = options.h;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.M(options.i);
        String logSessionId = options.j;
        // The server client id comes from resources; the checked condition holds only when q
        // carries no server client id or the same one.
        String serverClientId = signInContext.getString(R.string.default_web_client_id);
        com.google.android.gms.common.internal.h_2.f(serverClientId);
        com.google.android.gms.common.internal.h_2.b(existingServerClientId == null || existingServerClientId.equals(serverClientId), "two different server client ids provided");
        // Scopes m and l are always added and o is dropped when p is also present; n is added
        // unless an account is set and the set is empty, which after the two adds it never is.
        scopes.add(GoogleSignInOptions.m);
        scopes.add(GoogleSignInOptions.l);
        if (scopes.contains(GoogleSignInOptions.p) && scopes.contains(GoogleSignInOptions.o)) {
            scopes.remove(GoogleSignInOptions.o);
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.n);
        }
        // The rebuilt options carry the resource client id, and the sign-in client and
        // FirebaseAuth instance are stored on the helper that AuthHelper.instance already points
        // to.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        signInHelper.googleSignInClient = new com.google.android.gms.auth.api.signin.a_2(signInContext, googleSignInOptions);
        signInHelper.firebaseAuth = FirebaseAuth.getInstance();

        /*Init Analytics*/
        final Context analyticsContext = getApplicationContext();
        final AnalyticsTracker[] analyticsTrackers = Arrays.copyOf(new AnalyticsTracker[]{new DefaultAnalyticsTracker(analyticsContext)}, 1);
        // The tracker list is created on first use, then cleared and refilled, so after this block
        // it holds exactly the one DefaultAnalyticsTracker.
        if (Analytics.trackers == null) {
            Analytics.trackers = new ArrayList<>();
        }
        Analytics.trackers.clear();
        for (AnalyticsTracker tracker : analyticsTrackers) {
            Analytics.trackers.add(tracker);
        }

        getApplicationContext();
        /*Init Crash Reporter*/
        final CrashTracker[] crashTrackers = Arrays.copyOf(new CrashTracker[]{new DefaultCrashTracker()}, 1);
        // Same pattern as analytics: CrashReporter.trackers ends up holding only the
        // DefaultCrashTracker.
        if (CrashReporter.trackers == null) {
            CrashReporter.trackers = new ArrayList<>();
        }
        CrashReporter.trackers.clear();
        for (CrashTracker crashTracker : crashTrackers) {
            CrashReporter.trackers.add(crashTracker);
        }

        /*Init RemoteConfig*/
        final RemoteConfigClient remoteConfigClient = new RemoteConfigClient(R.xml.remote_config_defaults, false);
        // Only the first client is kept; if one is already set, this new one is dropped.
        if (RemoteConfigProvider.client == null) {
            RemoteConfigProvider.client = remoteConfigClient;
        }

       /*Set some default values*/
        PreferenceManager.setDefaultValues(this, R.xml.reminder_preference, false);
        PreferenceManager.setDefaultValues(this, R.xml.calendar_ui_preference, false);

        ThemeUtil.applyTheme(ThemeUtil.getThemePreference(this));

        JobManager.create(this).addJobCreator(new AppJobCreator());

        final Context almanacContext  = getApplicationContext();
        final TableModel[] models = {new CalendarNotes()};
        DatabaseConfig.context = almanacContext;
        DatabaseConfig.models = new ArrayList<>(Arrays.asList(models));
        DatabaseConfig.version = 1;
    }
}
