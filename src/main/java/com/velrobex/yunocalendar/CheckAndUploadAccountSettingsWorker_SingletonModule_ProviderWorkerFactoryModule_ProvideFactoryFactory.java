package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker;

import components.WorkerComponent;

/**
 * Builds CheckAndUploadAccountSettingsWorker for WorkManager (the component keys this factory by the worker's class name) and
 * injects it from the application's component.
 */
public final class CheckAndUploadAccountSettingsWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory
        implements s3.b_2<CheckAndUploadAccountSettingsWorker> {
    private final WorkerComponent component;

    public CheckAndUploadAccountSettingsWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(WorkerComponent component) {
        this.component = component;
    }

    @Override
    public CheckAndUploadAccountSettingsWorker create(Context appContext, WorkerParameters params) {
        CheckAndUploadAccountSettingsWorker worker = new CheckAndUploadAccountSettingsWorker(appContext, params);
        worker.dataManager = component.getDataManager();
        return worker;
    }
}
