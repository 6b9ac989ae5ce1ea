package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velrobex.yunocalendar.job.CheckReminderWorker;

import components.WorkerComponent;
import rx.SchedulerProvider;

/**
 * Builds CheckReminderWorker for WorkManager (the component keys this factory by the worker's class name) and
 * injects it from the application's component.
 */
public final class CheckReminderWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory
        implements s3.b_2<CheckReminderWorker> {
    private final WorkerComponent component;

    public CheckReminderWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(WorkerComponent component) {
        this.component = component;
    }

    @Override
    public CheckReminderWorker create(Context appContext, WorkerParameters params) {
        CheckReminderWorker worker = new CheckReminderWorker(appContext, params);
        worker.dataManager = component.getDataManager();
        worker.schedulerProvider = new SchedulerProvider();
        return worker;
    }
}
