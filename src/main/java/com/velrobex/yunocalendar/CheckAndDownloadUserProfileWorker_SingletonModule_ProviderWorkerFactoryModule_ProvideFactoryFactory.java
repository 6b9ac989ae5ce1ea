package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker;

import components.WorkerComponent;

/**
 * Builds CheckAndDownloadUserProfileWorker for WorkManager (the component keys this factory by the worker's class name) and
 * injects it from the application's component.
 */
public final class CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory
        implements s3.b_2<CheckAndDownloadUserProfileWorker> {
    private final WorkerComponent component;

    public CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(WorkerComponent component) {
        this.component = component;
    }

    @Override
    public CheckAndDownloadUserProfileWorker create(Context appContext, WorkerParameters params) {
        CheckAndDownloadUserProfileWorker worker = new CheckAndDownloadUserProfileWorker(appContext, params);
        worker.dataManager = component.getDataManager();
        return worker;
    }
}
