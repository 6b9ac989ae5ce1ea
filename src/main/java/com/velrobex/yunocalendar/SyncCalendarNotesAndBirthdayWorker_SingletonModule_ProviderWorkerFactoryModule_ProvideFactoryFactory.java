package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker;

import components.WorkerComponent;

/**
 * Builds SyncCalendarNotesAndBirthdayWorker for WorkManager (the component keys this factory by the worker's class name) and
 * injects it from the application's component.
 */
public final class SyncCalendarNotesAndBirthdayWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory
        implements s3.b_2<SyncCalendarNotesAndBirthdayWorker> {
    private final WorkerComponent component;

    public SyncCalendarNotesAndBirthdayWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(WorkerComponent component) {
        this.component = component;
    }

    @Override
    public SyncCalendarNotesAndBirthdayWorker create(Context appContext, WorkerParameters params) {
        SyncCalendarNotesAndBirthdayWorker worker = new SyncCalendarNotesAndBirthdayWorker(appContext, params);
        worker.dataManager = component.getDataManager();
        return worker;
    }
}
