package app.calendar.celldetails;

import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The day details' events button, run in the view model's scope: the day's device events are read again. */
public final class LoadCellDetailsAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalendarCellDetailsViewModel model;

    public LoadCellDetailsAction(CalendarCellDetailsViewModel model, Continuation<?> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        model.loadEventDetails();
        return Unit.INSTANCE;
    }
}
