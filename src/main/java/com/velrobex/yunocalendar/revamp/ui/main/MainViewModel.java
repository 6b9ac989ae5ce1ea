/*
 * Holds the observable state bound to the main screen's layout and toolbar, and drives three
 * flows. The start button navigates, delays a TimedMainAction, or switches progressVisible on,
 * depending on that flag and on connectivity. The version check fills versionText or raises a
 * forced update. The title helpers show the title and hide the subtitle. navigator is read with a
 * null check each time, so calls made before a view attaches only change fields.
 */
package com.velrobex.yunocalendar.revamp.ui.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import java.util.concurrent.TimeUnit;

import app.data.DataManager;

import app.calendar.mainui.TimedMainAction;

import rx.SchedulerProvider;

import util.VersionChecker;

import yt.p_2;

public final class MainViewModel extends BasePresenter<MainView2> {

    //View properties

    public final ObservableField<String> titleText = new ObservableField<>("");
    public final ObservableBoolean titleVisible = new ObservableBoolean(false);

    public final ObservableField<String> subtitleText = new ObservableField<>("");
    public final ObservableBoolean subtitleVisible = new ObservableBoolean(false);
    /** The key of the region the calendar shows (set when the user picks another one). */
    public final ObservableField<String> selectedRegionKey = new ObservableField<>("");

    /**
     * Becomes true only when the version check reports no update. Nothing in this class clears it.
     */
    public boolean isUpdateRequired;

    public final ObservableField<String> dialogTitle = new ObservableField<>("");
    public final ObservableField<String> dialogMessage = new ObservableField<>("");
    public final ObservableField<String> updateButtonText = new ObservableField<>("");
    public final ObservableField<String> skipButtonText = new ObservableField<>("");
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableField<String> updateMessage = new ObservableField<>("");
    /**
     * Also acts as a switch for onStartClicked: once true, the next click navigates straight to
     * the main screen.
     */
    public ObservableBoolean progressVisible = new ObservableBoolean(false);
    public ObservableField<String> versionText = new ObservableField<>("");
    public ObservableBoolean isVersionVisible = new ObservableBoolean(false);
    public ObservableBoolean isOfflineVisible = new ObservableBoolean(false);

    // The toolbar of the main screen (activity_main): texts and which parts show
    public final ObservableField<String> yearText = new ObservableField<>("");
    public final ObservableField<String> monthText = new ObservableField<>("");
    public final ObservableField<String> dateText = new ObservableField<>("");
    public final ObservableField<String> toolbarButtonText = new ObservableField<>("");
    public final ObservableBoolean yearVisible = new ObservableBoolean(false);
    public final ObservableBoolean monthVisible = new ObservableBoolean(false);
    public final ObservableBoolean previousVisible = new ObservableBoolean(false);
    public final ObservableBoolean nextVisible = new ObservableBoolean(false);
    public final ObservableBoolean relativeLayoutVisible = new ObservableBoolean(false);

    public MainViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Show loading
        setIsLoading(true);

    }

    /**
     * Example: offline, the first click sets progressVisible to true; the second click calls
     * navigateToMainScreen whether or not the device is online by then. Online with
     * progressVisible false, showLoading runs first and the delayed action follows.
     */
    public final void onStartClicked() {
        if (progressVisible.get()) {
            if (navigator != null) {
                navigator.navigateToMainScreen();
            }
        } else if (dataManager.isConnected()) {
            if (navigator != null) {
                navigator.showLoading();
            }
            // When online, TimedMainAction with code 3 runs 500 ms later; its disposable is added
            // to compositeDisposable.
            compositeDisposable.add(p_2
                    .k(500L, TimeUnit.MILLISECONDS).j(schedulerProvider.io())
                    .g(schedulerProvider.ui())
                    .h(new TimedMainAction(this, 3), du.a_2.d));
        } else {
            this.progressVisible.set(true);
        }
    }

    /**
     * Checks the app version and reports the result through three callbacks.
     * onCheckCompleted(true) and onSkipCheck both set versionText to "v" plus the installed
     * versionName, so versionName 2.4 gives "v2.4". onCheckCompleted(false) marks an update as
     * required and asks the navigator for the forced-update view. onError only logs and leaves
     * versionText unchanged.
     */
    public final void checkVersionUpdate() {
        nx.a_2.c.a("checkVersionUpdate", new Object[0]);
        VersionChecker.checkVersion(context, false, new VersionChecker.Callback() {
            @Override
            public void onCheckCompleted(boolean isUpdated) {
                nx.a_2.c.a("checkVersionUpdate: onCheckCompleted(isUpdated = " + isUpdated + ")", new Object[0]);
                if (isUpdated) {
                    try {
                        // A NameNotFoundException leaves versionText as it was; the stack trace is
                        // the only trace.
                        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        versionText.set("v" + info.versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    isUpdateRequired = true;
                    if (navigator != null) {
                        navigator.showForceUpdate();
                    }
                    // The two resource strings are joined with a single space.
                    versionText.set(getString(R.string.new_version_available) + " " + getString(R.string.download_new_version_question));

                }

            }

            @Override
            public void onError() {
                nx.a_2.a("Error occurred while fetching Remote Config data (version code).");
            }

            @Override
            public void onSkipCheck() {
                nx.a_2.c.a("checkVersionUpdate: skipCheck()", new Object[0]);
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionText.set("v" + info.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
        });
    }

    /**
     * The != test compares references, so set runs unless this same String object is already held.
     * The title is made visible and the subtitle hidden either way.
     */
    public final void setTitle(String title) {
        if (title != titleText.get()) {
            titleText.set(title);
        }
        this.titleVisible.set(true);
        this.subtitleVisible.set(false);
    }

    /**
     * Same steps as setTitle, with the toolbar_app_name string as the title.
     */
    public final void showAppName() {
        String title = getString(R.string.toolbar_app_name);
        if (title != titleText.get()) {
            titleText.set(title);
        }
        this.titleVisible.set(true);
        this.subtitleVisible.set(false);
    }

    /**
     * Besides the progress view, this changes what the next onStartClicked does.
     */
    public final void setProgressVisible(boolean progressVisible) {
        this.progressVisible.set(progressVisible);
    }
}
