/*
 * Builds DataManagerImpl from the same parts that DataManagerImplTest wires by hand: a new
 * in-memory Room database, the shared-preferences, JSON and download helpers, and an
 * ApiHelperImpl. It also supplies a SchedulerProvider whose io and ui schedulers both run work on
 * the calling thread. Each create call makes its own database, so two managers never share stored
 * notes or birthdays.
 */
package app.data;

import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody;

import appinfo.AppInfo;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import json.GzJsonHelperImpl;
import prefs.AppPreferencesHelperImpl;
import repo.CalendarEventRepoImpl;
import room.backup.DbHelperImpl;
import rx.SchedulerProvider;
import sync.remote.CalendarDataDownloadHelperImpl;
import sync.remote.SolarTermsHelperImpl;

/** The app's data manager over an in-memory database and the calendar data the app ships, for view model tests. */
public final class TestDataManagers {
    private TestDataManagers() {
    }

    public static DataManagerImpl create(Context context) {
        // allowMainThreadQueries is needed because, with the immediate schedulers, database work
        // runs on the calling test thread.
        AppRoomDatabase database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase.class).allowMainThreadQueries().build();
        Gson gson = new Gson();
        // The endpoint host is under the reserved .invalid domain, which never resolves.
        ApiHelperImpl api = new ApiHelperImpl(context, new ApiHeader("key"),
                new ApiRequestBody(new ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
                new ApiEndpointHelper("https://backend.invalid", "general-be"));
        return new DataManagerImpl(context, new DbHelperImpl(context, database), new AppPreferencesHelperImpl(context, gson), gson,
                new GzJsonHelperImpl(context, gson), new CalendarDataDownloadHelperImpl(context), new SolarTermsHelperImpl(context),
                api, new CalendarEventRepoImpl(context));
    }

    /** Subscribes and observes on the calling thread, so a view model's loads finish before the call returns. */
    public static SchedulerProvider immediate() {
        // trampoline queues work that is scheduled from inside a running task and runs it in order
        // on the current thread. Nested io-then-ui chains therefore still complete before the
        // outer subscribe returns.
        return new SchedulerProvider() {
            @Override
            public Scheduler io() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler ui() {
                return Schedulers.trampoline();
            }
        };
    }
}
