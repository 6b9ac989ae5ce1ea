/*
 * Routes events from date pickers, LiveData observers, RxJava operators, a drawer item click
 * handler, a Kotlin property delegate and a billing consume response to the screen or view model
 * it was built for. Each constructor stores a branch number and the object it was given. Each
 * callback method then either switches on branch or, where only one handler exists, ignores it,
 * and casts target to the type that handler expects. The object passed to the constructor must
 * match the callback later invoked: an instance built from a HolidayFragment, for example, only
 * fits the LiveData onChanged path. Both fields are final, so an instance is bound to one target
 * for its whole life.
 */
package app.calendar.callbacks;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ApiCallbacks;
import app.almanac.model.AlmanacDetailsItem;
import almanac.dialog.AlmanacDetailsDialog;
import app.azan.AzanDialogFragment;
import iap.ConsumeCallback;
import calendar.account.dialog.CalendarAccountDialog;
import calendarupdate.CalendarUpdateTask;
import app.data.DataManager;
import discovery.adapter.DiscoveryAdapter;
import discoverylist.DiscoveryListItemFragment;
import exhibitionlist.ExhibitionListFragment;
import app.holiday.HolidayFragment;
import app.main.LocaleUtils;
import app.moreinfo.MoreInfoFragment;
import app.notify.LocationResultConsumer;
import app.ui.clicks.ErrorConsumer;
import app.yearaction.YearActionItemsFragment;
import solbetro.SolbeTroItemFragment;

import com.android.billingclient.api.BillingResult;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DayPickerView;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.yunocalendar.job.CheckReminderWorker;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile;
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.account.AccountView;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchView;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsViewModel;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel;
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Callback shared by several screens; {@code branch} selects the handler used for {@code target}.
 */
public final class MultiCallback implements DatePickerDialog.OnDateSetListener, androidx.lifecycle.Observer,
        io.reactivex.functions.Function, io.reactivex.functions.Consumer, io.reactivex.functions.Action, li.g_2,
        kotlin.properties.ReadOnlyProperty {

    /**
     * Selector set only by the constructors and read by the switch statements in onDateSet,
     * accept, apply and onChanged; the numbers are not in declaration order.
     */
    private final int branch;
    /**
     * Receiver of every callback, cast inside each method to the type its branch expects.
     */
    private final Object target;

    /**
     * Each constructor pairs one argument type with a fixed branch number, so overload resolution
     * at the call site picks the handler.
     */
    public MultiCallback(DayPickerView dayPickerView) {
        branch = 1;
        target = dayPickerView;
    }

    public MultiCallback(ConsumeCallback callback) {
        branch = 2;
        target = callback;
    }

    public MultiCallback(Context context) {
        branch = 3;
        target = context;
    }

    public MultiCallback(CheckReminderWorker checkReminderWorker) {
        branch = 4;
        target = checkReminderWorker;
    }

    public MultiCallback(AccountActivity accountActivity) {
        branch = 5;
        target = accountActivity;
    }

    public MultiCallback(AirportSearchActivity airportSearchActivity) {
        branch = 6;
        target = airportSearchActivity;
    }

    public MultiCallback(AirportSearchViewModel airportSearchViewModel) {
        branch = 7;
        target = airportSearchViewModel;
    }

    public MultiCallback(AlmanacActivity almanacActivity) {
        branch = 8;
        target = almanacActivity;
    }

    public MultiCallback(AlmanacDetailsDialog almanacDetailsDialog) {
        branch = 9;
        target = almanacDetailsDialog;
    }

    public MultiCallback(AzanDialogFragment azanDialogFragment) {
        branch = 10;
        target = azanDialogFragment;
    }

    public MultiCallback(Location location) {
        branch = 11;
        target = location;
    }

    public MultiCallback(fv.l_2 selectedCalendar) {
        branch = 12;
        target = selectedCalendar;
    }

    public MultiCallback(CalendarAccountDialog calendarAccountDialog) {
        branch = 13;
        target = calendarAccountDialog;
    }

    /**
     * Branch 21 is not named in any switch; it reaches the default case of apply, which treats
     * target as the list that festival days are appended to.
     */
    public MultiCallback(List list) {
        branch = 21;
        target = list;
    }

    /**
     * Java picks this overload only when no more specific constructor matches the argument's
     * static type, so a String, or any target declared as Object, lands on branch 27.
     */
    public MultiCallback(Object obj) {
        branch = 27;
        target = obj;
    }

    public MultiCallback(DiscoveryDetailsActivity discoveryDetailsActivity) {
        branch = 15;
        target = discoveryDetailsActivity;
    }

    public MultiCallback(DiscoveryListViewModel discoveryListViewModel) {
        branch = 16;
        target = discoveryListViewModel;
    }

    public MultiCallback(DiscoveryListItemFragment discoveryListItemFragment) {
        branch = 17;
        target = discoveryListItemFragment;
    }

    public MultiCallback(ExhibitionListFragment exhibitionListFragment) {
        branch = 18;
        target = exhibitionListFragment;
    }

    public MultiCallback(HolidayFragment holidayFragment) {
        branch = 19;
        target = holidayFragment;
    }

    public MultiCallback(LoginViewModel loginViewModel) {
        branch = 20;
        target = loginViewModel;
    }

    public MultiCallback(YearActionItemsFragment yearActionItemsFragment) {
        branch = 22;
        target = yearActionItemsFragment;
    }

    public MultiCallback(SolbeTroItemFragment solbeTroItemFragment) {
        branch = 23;
        target = solbeTroItemFragment;
    }

    public MultiCallback(MoreInfoFragment moreInfoFragment) {
        branch = 24;
        target = moreInfoFragment;
    }

    public MultiCallback(MainNotesViewModel mainNotesViewModel) {
        branch = 25;
        target = mainNotesViewModel;
    }

    public MultiCallback(RegistrationActivity registrationActivity) {
        branch = 26;
        target = registrationActivity;
    }

    /**
     * Consume result handler for the billing client: it reports either success or failure to the
     * stored ConsumeCallback and ignores branch.
     */
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        final ConsumeCallback callback = (ConsumeCallback) target;
        // Response code 0 is the billing library's OK code; on any other code the library's debug
        // message becomes the Throwable passed to onFailure.
        if (result.getResponseCode() == 0) {
            nx.a_2.c.a("onConsumeResponse, Purchase Token: " + purchaseToken);
            callback.onSuccess();
        } else {
            nx.a_2.c.a("onConsumeResponse: " + result.getDebugMessage());
            callback.onFailure(new Throwable(result.getDebugMessage()));
        }
    }

    /**
     * Date picker result, dispatched by branch: 5 updates the account birthday on the server, 10
     * moves the prayer-time date, 12 hands a Calendar to the selected calendar object, and any
     * other branch sets the registration birthday.
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        switch (branch) {
            case 5:
                final AccountActivity accountActivity = (AccountActivity) target;
                // Calendar months are zero-based, so monthOfYear 4 means May, and set(year, month,
                // day) keeps the current time of day from getInstance.
                Calendar calBirthday = Calendar.getInstance();
                calBirthday.set(year, monthOfYear, dayOfMonth);
                AccountViewModel accountViewModel = accountActivity.getViewModel();
                Date birthday = calBirthday.getTime();
                if (birthday != null) {
                    accountViewModel.birthday = birthday;
                    UpdateUserProfile profile = new UpdateUserProfile();
                    // With year 1990, monthOfYear 4 and dayOfMonth 17 this produces "1990-05-17";
                    // Locale.US keeps the digits ASCII whatever the device locale is.
                    profile.setBirthday(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(birthday));
                    BaseView accountView = (AccountView) accountViewModel.navigator;
                    // The navigator may be absent, so the loading indicator is shown only when an
                    // AccountView is attached; the request still runs either way.
                    if (accountView != null) {
                        accountView.showLoading();
                    }
                    io.reactivex.disposables.CompositeDisposable disposables = accountViewModel.compositeDisposable;
                    // The profile update is configured with the view model's io scheduler and then
                    // its ui scheduler before it is subscribed to.
                    yt.p_2 request = ((DataManager) accountViewModel.dataManager).updateUserProfile(profile)
                            .j(accountViewModel.schedulerProvider.io())
                            .g(accountViewModel.schedulerProvider.ui());
                    ApiCallbacks onUpdated = new ApiCallbacks(accountViewModel, accountActivity);
                    ErrorConsumer onFailed = new ErrorConsumer(accountViewModel, 3);
                    // ApiCallbacks handles the success result and ErrorConsumer with code 3
                    // handles errors; both are wrapped together and passed to the request.
                    fu.d_2 observer = new fu.d_2<>(onUpdated, onFailed);
                    request.a(observer);
                    // Adding the subscriber to the view model's CompositeDisposable ties it to
                    // that view model, so disposing the composite also cancels this request.
                    disposables.add(observer);
                }
                break;
            case 10:
                final AzanDialogFragment azanDialogFragment = (AzanDialogFragment) target;
                Calendar calAzan = Calendar.getInstance();
                // Only the year, month and day fields are replaced, so the time of day in the azan
                // calendar stays at the moment the picker returned.
                calAzan.set(Calendar.YEAR, year);
                calAzan.set(Calendar.MONTH, monthOfYear);
                calAzan.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                AzanViewModel azanViewModel = azanDialogFragment.getViewModel();
                azanViewModel.calendar = calAzan;
                azanViewModel.updateDateText();
                // Prayer times need both coordinates, so before a location is known only the date
                // text changes and the times are not recalculated.
                if (azanViewModel.longitude != null && azanViewModel.latitude != null) {
                    azanViewModel.calculatePrayerTimes();
                }
                break;
            case 12:
                final fv.l_2 selectedCalendar = (fv.l_2) target;
                Calendar calSelected = Calendar.getInstance();
                calSelected.set(Calendar.YEAR, year);
                calSelected.set(Calendar.MONTH, monthOfYear);
                calSelected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                selectedCalendar.A(calSelected);
                break;
            default:
                final RegistrationActivity registrationActivity = (RegistrationActivity) target;
                Calendar calRegistration = Calendar.getInstance();
                // Same Calendar construction as branch 5, but the resulting Date goes straight to
                // the registration view model with true as its second argument.
                calRegistration.set(year, monthOfYear, dayOfMonth);
                RegistrationViewModel registrationViewModel = registrationActivity.getViewModel();
                Date time = calRegistration.getTime();
                registrationViewModel.setBirthday(time, true);
                break;
        }
    }

    /**
     * Property delegate read: returns the stored target unchanged, whatever branch the instance
     * was built with.
     */
    @Override
    public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        Object value = target;
        return value;
    }

    /**
     * Treats target as a DiscoveryAdapter and forwards the call to its item listener's footer
     * click.
     */
    public void w() {
        final DiscoveryAdapter discoveryAdapter = (DiscoveryAdapter) target;
        discoveryAdapter.getItemListener().onFooterClick();
    }

    /**
     * RxJava Action body: reloads the almanac for the activity's current date through a freshly
     * created view model, ignoring branch.
     */
    @Override
    public void run() {
        final AlmanacActivity almanacActivity = (AlmanacActivity) target;
        almanacActivity.createViewModel().loadAlmanac(almanacActivity.getDate());
    }

    /**
     * Drawer click handler for the more-info screen. It matches the clicked item's identifier
     * against top-level entries first and then against the children of expandable entries. It
     * returns false on every path.
     */
    @Override
    public boolean q(View view, hi.d_2 adapter, hi.m_2 item, int position) {
        final MoreInfoFragment moreInfoFragment = (MoreInfoFragment) target;
        wi.a_2 drawerItem = (wi.a_2) item;

        // The value from the drawer item's b() is narrowed to int, so it is compared with each
        // MoreInfo identifier as an int.
        int identifier = (int) drawerItem.b();
        String languageCode = LocaleUtils.getLanguageCode(moreInfoFragment.getContext());
        ArrayList moreInfoArrayList = moreInfoFragment.moreInfoList;
        // size is the last valid index; an empty moreInfoList gives -1 and the click is ignored.
        int size = moreInfoArrayList.size() - 1;
        if (size < 0) {
            return false;
        }
        // Example: with entries A (id 1) and B (id 2, expandableList, children C id 5 and D id 6),
        // a click on id 6 fails the top-level check at A and at B, then finds D inside B's
        // children and opens D.
        for (int i2 = 0; i2 <= size; i2++) {
            ArrayList arrayList = moreInfoFragment.moreInfoList;
            if (identifier == ((MoreInfo) arrayList.get(i2)).getIdentifier()) {
                ArrayList arrayList2 = moreInfoFragment.moreInfoList;
                if (!TextUtils.isEmpty(((MoreInfo) arrayList2.get(i2)).getType())) {
                    ArrayList arrayList3 = moreInfoFragment.moreInfoList;
                    // The type comparison ignores case, so "ExpandableList" also counts; a
                    // matching entry with an empty or different type is opened directly below.
                    if (StringsKt.equals(((MoreInfo) arrayList3.get(i2)).getType(), "expandableList", true)) {
                        // Expandable entries only toggle their arrow and scroll to the end of the list
                        if (drawerItem.f() != null) {
                            // The arrow turns to 180 degrees when d() is true and back to 0
                            // otherwise; without f() the arrow is left alone, but the list still
                            // scrolls.
                            if (drawerItem.d()) {
                                androidx.core.view.ViewPropertyAnimatorCompat arrowAnimator = androidx.core.view.ViewCompat.animate(view.findViewById(com.velrobex.mexicocalendar.R.id.material_drawer_arrow));
                                arrowAnimator.rotation(180.0f);
                                arrowAnimator.start();
                            } else {
                                androidx.core.view.ViewPropertyAnimatorCompat arrowAnimator2 = androidx.core.view.ViewCompat.animate(view.findViewById(com.velrobex.mexicocalendar.R.id.material_drawer_arrow));
                                arrowAnimator2.rotation(0.0f);
                                arrowAnimator2.start();
                            }
                        }
                        RecyclerView recyclerView = moreInfoFragment.recyclerView;
                        RecyclerView recyclerView2 = moreInfoFragment.recyclerView;
                        RecyclerView.Adapter recyclerAdapter = recyclerView2.getAdapter();
                        // Scrolls to the adapter's last position so that the newly shown children
                        // of the expanded entry come into view.
                        recyclerView.scrollToPosition(recyclerAdapter.getItemCount() - 1);
                        return false;
                    }
                }
                // A top-level match of any type other than expandableList opens that entry with
                // the device language code and ends the search.
                MoreInfoFragment.Companion companion2 = MoreInfoFragment.Companion;
                FragmentActivity activity = moreInfoFragment.getActivity();
                ArrayList arrayList4 = moreInfoFragment.moreInfoList;
                Object obj = arrayList4.get(i2);
                companion2.openMoreInfo(activity, (MoreInfo) obj, languageCode);
                return false;
            }
            // Reached only when the entry at i2 did not match; only expandable entries with a
            // non-null child list are searched further.
            ArrayList arrayList5 = moreInfoFragment.moreInfoList;
            if (!TextUtils.isEmpty(((MoreInfo) arrayList5.get(i2)).getType())) {
                ArrayList arrayList6 = moreInfoFragment.moreInfoList;
                if (StringsKt.equals(((MoreInfo) arrayList6.get(i2)).getType(), "expandableList", true)) {
                    ArrayList arrayList7 = moreInfoFragment.moreInfoList;
                    if (((MoreInfo) arrayList7.get(i2)).getList() != null) {
                        ArrayList arrayList8 = moreInfoFragment.moreInfoList;
                        // An empty child list gives -1 here, and the loop moves on to the next
                        // top-level entry.
                        int size2 = ((MoreInfo) arrayList8.get(i2)).getList().size() - 1;
                        if (size2 < 0) {
                            continue;
                        } else {
                            for (int i3 = 0; i3 <= size2; i3++) {
                                ArrayList arrayList9 = moreInfoFragment.moreInfoList;
                                if (identifier == ((MoreInfo) ((MoreInfo) arrayList9.get(i2)).getList().get(i3)).getIdentifier()) {
                                    MoreInfoFragment.Companion companion3 = MoreInfoFragment.Companion;
                                    FragmentActivity activity2 = moreInfoFragment.getActivity();
                                    ArrayList arrayList10 = moreInfoFragment.moreInfoList;
                                    Object obj3 = ((MoreInfo) arrayList10.get(i2)).getList().get(i3);
                                    companion3.openMoreInfo(activity2, (MoreInfo) obj3, languageCode);
                                    // The break leaves only the child loop, so the outer loop
                                    // keeps checking later top-level entries, and a later
                                    // duplicate identifier could open a second page.
                                    break;
                                }
                            }
                            continue;
                        }
                    }
                }
            }
        }
        // No match anywhere also returns false, leaving the click unconsumed, the same as the
        // matched paths.
        return false;
    }

    /**
     * RxJava error consumer: obj is expected to be a Throwable, and branch 7 or 16 or the default
     * (notes) view model handles it.
     */
    @Override
    public void accept(Object obj) {
        switch (branch) {
            case 7:
                final AirportSearchViewModel airportSearchViewModel = (AirportSearchViewModel) target;
                Throwable th3 = (Throwable) obj;
                Object airportSearchView = airportSearchViewModel.navigator;
                ((AirportSearchView) airportSearchView).showError(th3);
                // After an error the nearby button is shown again and its title reset to the
                // default nearby text, so the user can retry.
                airportSearchViewModel.nearbyButtonVisible.set(true);
                airportSearchViewModel.nearbyTitle.set(airportSearchViewModel.getString(com.velrobex.mexicocalendar.R.string.airport_search_nearby));
                break;
            case 16:
                final DiscoveryListViewModel discoveryListViewModel = (DiscoveryListViewModel) target;
                Throwable th = (Throwable) obj;
                discoveryListViewModel.handleError(th);
                break;
            default:
                final MainNotesViewModel mainNotesViewModel = (MainNotesViewModel) target;
                Throwable th2 = (Throwable) obj;
                mainNotesViewModel.handleError(th2);
                break;
        }
    }

    /**
     * RxJava mapping function whose result depends on branch: some cases wrap the input in new
     * objects and one returns the DataManager call result.
     */
    @Override
    public Object apply(Object obj) {
        switch (branch) {
            case 0:
                final String argument = (String) target;
                ((androidx.sqlite.db.SupportSQLiteDatabase) obj).execSQL(argument);
                return null;
            // The incoming JSON string and the stored Context together build a CalendarUpdateTask,
            // which is wrapped with the value 1.
            case 3:
                final Context context = (Context) target;
                String json = (String) obj;
                return new ku.c_2<>(new CalendarUpdateTask(json, context), 1);
            case 4:
                final CheckReminderWorker checkReminderWorker = (CheckReminderWorker) target;
                // The Boolean is unboxed, so a null input would throw here before
                // VersionCheckAction is built.
                boolean isLocationPermissionGranted = (Boolean) obj;
                return new gu.b_2(new VersionCheckAction(isLocationPermissionGranted, checkReminderWorker));
            case 11:
                final Location location = (Location) target;
                List addressList = (List) obj;
                // A null or empty address list still emits the location, paired with null; for a
                // list [first, second] only first is used.
                if (addressList == null || addressList.isEmpty()) {
                    return new ku.c_2<>(new g3.d_2<>(location, null));
                }
                return new ku.c_2<>(new g3.d_2<>(location, (Address) addressList.get(0)));
            case 20:
                final LoginViewModel loginViewModel = (LoginViewModel) target;
                AccountSettings settings = (AccountSettings) obj;
                DataManager dataManager = (DataManager) loginViewModel.dataManager;
                // Returns whatever saveAccountSettings returns, so the chain continues with the
                // save step rather than the settings themselves.
                return dataManager.saveAccountSettings(settings);
            default:
                // Appends each incoming FestYear's days to the same stored list, so successive
                // calls accumulate: 3 stored days plus a year with 2 gives 5, and that same list
                // is wrapped and returned.
                List festDays1 = (List) target;
                FestYear festYear2 = (FestYear) obj;
                List<FestDay> festDays2 = festYear2.getFestDays();
                festDays1.addAll(festDays2);
                return new ku.c_2<>(festDays1);
        }
    }

    /**
     * LiveData observer: each branch replaces the contents of one list held by a view model with
     * the newly emitted data.
     */
    @Override
    public void onChanged(Object obj) {
        // The cast comes before the switch, so every branch requires the emitted value to be a
        // List.
        List newData = (List) obj;
        switch (branch) {
            case 6:
                final AirportSearchActivity airportSearchActivity = (AirportSearchActivity) target;
                AirportSearchViewModel viewModel = airportSearchActivity.getViewModel();
                // clear followed by addAll keeps the same collection instance, so anything already
                // holding this list sees the new contents.
                viewModel.airports.clear();
                viewModel.airports.addAll(newData);
                break;
            case 9:
                final AlmanacDetailsDialog almanacDetailsDialog = (AlmanacDetailsDialog) target;
                AlmanacDetailsItem item = almanacDetailsDialog.getViewModel().detailsItem;
                item.items.clear();
                item.items.addAll(newData);
                break;
            case 13:
                final CalendarAccountDialog calendarAccountDialog = (CalendarAccountDialog) target;
                CalendarAccountViewModel viewModel2 = calendarAccountDialog.getViewModel();
                viewModel2.calendarList.clear();
                viewModel2.calendarList.addAll(newData);
                break;
            case 15:
                final DiscoveryDetailsActivity discoveryDetailsActivity = (DiscoveryDetailsActivity) target;
                DiscoveryDetailsViewModel viewModel3 = discoveryDetailsActivity.getViewModel();
                viewModel3.items.clear();
                viewModel3.items.addAll(newData);
                break;
            case 17:
                final DiscoveryListItemFragment discoveryListItemFragment = (DiscoveryListItemFragment) target;
                DiscoveryListItemViewModel viewModel4 = discoveryListItemFragment.getViewModel();
                // This is the only branch that checks for a missing view model; when it is null
                // the emission is dropped.
                if (viewModel4 != null) {
                    viewModel4.selectedSimplifiedDiscovery.clear();
                    viewModel4.selectedSimplifiedDiscovery.addAll(newData);
                    break;
                }
                break;
            case 18:
                final ExhibitionListFragment exhibitionListFragment = (ExhibitionListFragment) target;
                List list = newData;
                ExhibitionListViewModel viewModel5 = exhibitionListFragment.getViewModel();
                viewModel5.exhibitions.clear();
                viewModel5.exhibitions.addAll(list);
                break;
            case 19:
                final HolidayFragment holidayFragment = (HolidayFragment) target;
                List list2 = newData;
                HolidayViewModel viewModel6 = holidayFragment.getViewModel();
                viewModel6.holidays.clear();
                viewModel6.holidays.addAll(list2);
                break;
            case 22:
                final YearActionItemsFragment yearActionItemsFragment = (YearActionItemsFragment) target;
                YearActionItemViewModel viewModel7 = yearActionItemsFragment.getViewModel();
                viewModel7.actionItems.clear();
                viewModel7.actionItems.addAll(newData);
                break;
            // Branch 23 (SolbeTroItemFragment) ends up here, as does any branch not listed above.
            default:
                final SolbeTroItemFragment solbeTroItemFragment = (SolbeTroItemFragment) target;
                SolbeTroItemViewModel viewModel8 = solbeTroItemFragment.getViewModel();
                viewModel8.items.clear();
                viewModel8.items.addAll(newData);
                break;
        }
    }
}
