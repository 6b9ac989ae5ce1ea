package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker;

import components.WorkerComponent;

/**
 * Builds UploadPushNotificationTokenWorker for WorkManager (the component keys this factory by the worker's class name) and
 * injects it from the application's component.
 */
public final class UploadPushNotificationTokenWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory
        implements s3.b_2<UploadPushNotificationTokenWorker> {
    private final WorkerComponent component;

    public UploadPushNotificationTokenWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(WorkerComponent component) {
        this.component = component;
    }

    @Override
    public UploadPushNotificationTokenWorker create(Context appContext, WorkerParameters params) {
        UploadPushNotificationTokenWorker worker = new UploadPushNotificationTokenWorker(appContext, params);
        worker.dataManager = component.getDataManager();
        return worker;
    }
}
