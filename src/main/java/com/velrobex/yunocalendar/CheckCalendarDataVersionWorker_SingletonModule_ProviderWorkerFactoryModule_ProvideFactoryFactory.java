package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.CheckCalendarDataVersionWorker;

import components.WorkerComponent;

/**
 * Builds CheckCalendarDataVersionWorker for WorkManager (the component keys this factory by the worker's class name) and
 * injects it from the application's component.
 */
public final class CheckCalendarDataVersionWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory
        implements s3.b_2<CheckCalendarDataVersionWorker> {
    private final WorkerComponent component;

    public CheckCalendarDataVersionWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(WorkerComponent component) {
        this.component = component;
    }

    @Override
    public CheckCalendarDataVersionWorker create(Context appContext, WorkerParameters params) {
        CheckCalendarDataVersionWorker worker = new CheckCalendarDataVersionWorker(appContext, params);
        worker.dataManager = component.getDataManager();
        return worker;
    }
}
