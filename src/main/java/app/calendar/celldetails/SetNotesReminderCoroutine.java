/*
 * Shows the notes-reminder error dialog for CalendarCellDetailsViewModel through the view model's
 * navigator, when one is set, and then sets its loading flag to false. invoke builds a fresh
 * instance with create and runs it at once with Unit as the resume value.
 */
package app.calendar.celldetails;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsView;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel$setNotesReminder$2", f = "CalendarCellDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetNotesReminderCoroutine extends SuspendLambda implements Function2 {
    public final CalendarCellDetailsViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SetNotesReminderCoroutine) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before the dialog or the loading flag is
        // touched.
        ResultKt.throwOnFailure(result);
        CalendarCellDetailsView calendarCellDetailsView = (CalendarCellDetailsView) this.viewModel.navigator;
        // Without a navigator no dialog appears, but isLoading is still set to false below.
        if (calendarCellDetailsView != null) {
            BaseViewModel baseViewModel = this.viewModel;
            calendarCellDetailsView.showMessageDialog(baseViewModel.getString(R.string.pref_reminder_notes), this.viewModel.getString(R.string.error_occurred), null);
        }
        this.viewModel.isLoading.set(false);
        return Unit.INSTANCE;
    }

    public SetNotesReminderCoroutine(CalendarCellDetailsViewModel calendarCellDetailsViewModel, Continuation<? super SetNotesReminderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = calendarCellDetailsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each create returns a new instance bound to the same view model and the given
        // continuation, so repeated runs share no state except the view model.
        return (Continuation<Unit>) (Continuation) new SetNotesReminderCoroutine(this.viewModel, (Continuation) continuation);
    }
}
