package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import androidx.databinding.ObservableBoolean;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import celldialog.CellDialogCallback;
import celldialog.CellDialogFunction;

import app.data.DataManager;

import ku.d_2;

import rx.SchedulerProvider;

import yt.p_2;

/**
 * The 200 ms delay runs through the BasePresenter's compositeDisposable; showCellDetails can only be true
 * while the resource flag is true.
 */
public class InteractiveScreensViewModel extends BasePresenter<InteractiveScreensNavigator> {

    public int selectedYear;

    /**
     * Field initialisers run after the BasePresenter constructor returns, so context must already
     * be usable by then.
     */
    public ObservableBoolean showCellDetails = new ObservableBoolean(context.getResources().getBoolean(R.bool.show_calendar_cell_details_in_interactive_screen));

    public InteractiveScreensViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The resource flag acts as a gate: enabled=true still yields false when the resource says
     * false.
     */
    public void setCellDetailsEnabled(boolean enabled) {
        if (enabled && context.getResources().getBoolean(R.bool.show_calendar_cell_details_in_interactive_screen)) {
            showCellDetails.set(true);
        } else {
            showCellDetails.set(false);
        }
    }

    /**
     * Shows the dialog of the given calendar cell after a 200 ms delay.
     */
    public void showCalendarCellDialog(int year, Calendar cal) {
        nx.a_2.c.a("showSpecificCalendarCellDialog start 200ms delay", new Object[0]);

        io.reactivex.disposables.CompositeDisposable disposables = this.compositeDisposable;
        // CellDialogFunction keeps year and cal, so the dialog uses the values passed in, not
        // fields read after the delay.
        p_2 single = new d_2<>(p_2.k(200L, TimeUnit.MILLISECONDS), new CellDialogFunction(this, year, cal))
                .j(schedulerProvider.io())
                .g(schedulerProvider.ui());
        fu.d_2 observer = new fu.d_2<>(new CellDialogCallback(this, 0), new CellDialogCallback(this, 1));
        single.a(observer);
        // The observer is registered with compositeDisposable at once, without waiting for the 200 ms to
        // pass.
        disposables.add(observer);
    }

}
