package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.UploadUserOrderIdWorker;

import components.WorkerComponent;

/**
 * Builds UploadUserOrderIdWorker for WorkManager (the component keys this factory by the worker's class name) and
 * injects it from the application's component.
 */
public final class UploadUserOrderIdWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory
        implements s3.b_2<UploadUserOrderIdWorker> {
    private final WorkerComponent component;

    public UploadUserOrderIdWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(WorkerComponent component) {
        this.component = component;
    }

    @Override
    public UploadUserOrderIdWorker create(Context appContext, WorkerParameters params) {
        UploadUserOrderIdWorker worker = new UploadUserOrderIdWorker(appContext, params);
        worker.dataManager = component.getDataManager();
        return worker;
    }
}
