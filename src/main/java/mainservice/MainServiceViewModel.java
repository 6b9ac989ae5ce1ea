package mainservice;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.data.DataManager;
import rx.SchedulerProvider;

/** MainService's state: whether a start command came, and the service's ongoing notification. */
public final class MainServiceViewModel extends BaseViewModel<DataManager, ForegroundServiceView> {
    public boolean hasReceivedStartServiceCommand;
    public final TodayNotifier notifierService;

    public MainServiceViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        notifierService = new TodayNotifier(this);
    }

    /** The service runs in the foreground once it has been started. */
    public boolean isActive() {
        return hasReceivedStartServiceCommand && navigator != null;
    }
}
