/*
 * Foreground service that drives a MainServiceViewModel. onCreate builds the model from the
 * injected DataManager and SchedulerProvider, makes itself the model's navigator and registers
 * with the default EventBus; onDestroy unregisters. onStartCommand treats a missing, empty or
 * start action as a start request and refreshes the notifier, while the stop action stops the
 * service. Settings events refresh the notifier while the model is active.
 */
package com.velrobex.yunocalendar.revamp.service;

import android.content.Intent;
import android.text.TextUtils;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.data.DataManager;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mainservice.ForegroundServiceView;
import mainservice.MainServiceViewModel;

import org.greenrobot.eventbus.Subscribe;

import rx.SchedulerProvider;

/**
 * Foreground service that handles the start and stop foreground intents
 */
@AndroidEntryPoint
@kotlin.Metadata
public final class MainService extends Hilt_MainService implements ForegroundServiceView {

    public static final Companion Companion = new Companion(null);

    @Inject
    public DataManager dataManager;

    @Inject
    public SchedulerProvider schedulerProvider;

    public MainServiceViewModel mViewModel;


    @Override
    public void onCreate() {
        // Must come first: the Hilt base class injects dataManager and schedulerProvider here, and
        // the next line reads them.
        super.onCreate();
        mViewModel = new MainServiceViewModel(dataManager, schedulerProvider);
        // The stop branch of onStartCommand casts this navigator back to ForegroundServiceView to
        // stop the service.
        getViewModel().navigator = this;
        // Must stay paired with the unregister in onDestroy, or the default bus keeps a reference
        // to the destroyed service.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        nx.a_2.c.a("onDestroy()");
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A null intent, as delivered when a START_STICKY service is restarted, falls into the
        // else branch, so a restart counts as a start request. Any non-empty action other than
        // start comes here.
        if (intent != null && intent.getAction() != null && !TextUtils.isEmpty(intent.getAction()) && !intent.getAction().equals("com.velrobex.mexicocalendar.action.startforeground")) {
            // Actions other than stop are ignored.
            if (intent.getAction().equals("com.velrobex.mexicocalendar.action.stopforeground")) {
                nx.a_2.c.a("Received Stop Foreground Intent");
                BaseViewModel viewModel = getViewModel();
                nx.a_2.c.a("onStopServiceCommandReceived");
                Object view = viewModel.navigator;
                ((ForegroundServiceView) view).stopSelf();
            }
        } else {
            nx.a_2.c.a("Received Start Foreground Intent");
            MainServiceViewModel viewModel = getViewModel();
            nx.a_2.c.a("onStartServiceCommandReceived hasReceivedStartServiceCommand = " + viewModel.hasReceivedStartServiceCommand);
            // The flag only records that a start was ever received; update(false) runs on every
            // start command either way.
            if (!viewModel.hasReceivedStartServiceCommand) {
                viewModel.hasReceivedStartServiceCommand = true;
            }
            viewModel.notifierService.update(false);
        }
        //Keep service active through Intents
        return START_STICKY;
    }

    @Subscribe
    public final void onEvent(HomeScreenSettingsEvent event) {
        // Settings changes force update(true), and only while the model reports itself active.
        if (getViewModel().isActive()) {
            getViewModel().notifierService.update(true);
        }
    }

    @Subscribe
    public final void onEvent(CalendarSettingsEvent event) {
        // Same handling as the home screen event above.
        if (getViewModel().isActive()) {
            getViewModel().notifierService.update(true);
        }
    }

    public final MainServiceViewModel getViewModel() {
        return mViewModel;
    }
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
