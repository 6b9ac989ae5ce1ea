/*
 * Routes a dialog button click to one of six actions, chosen by the kind that each constructor
 * sets along with the two objects kept in first and second. Kind 0 renames the account through an
 * update-profile request, and kind 1 opens a calendar app to add a festive day. Kind 2 moves the
 * interactive screens to a picked month and year, rebuilding them when the year differs. Kind 3
 * passes an email to the login navigator, and kind 4 stores a chosen theme and hands a follow-up
 * task to the UI handler. Any other kind, built only as 5, sets the solar terms year from a short
 * list or opens the full list through DialogClickListener2.
 */
package app.ui.clicks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import app.calendar.callbacks.ErrorMessageAction;
import app.calendar.celldetails.CalendarCellDetailsFragment;
import app.calendar.data.CalendarEventTextFormatter;
import app.calendar.data.ThemeUtil;
import app.calendar.util.CalendarUtils;
import app.calendarlist.CalendarCellData;
import app.data.DataManager;
import app.databinding.InteractiveScreensBindingBase;
import settings.ChoiceDialogs;
import handler.UiHandler;
import app.main.MainScreenActions;
import app.picker.MonthYearPickerDialog;
import analytics.Analytics;
import app.util.ToastHelper;

import billing.DeferredCallback;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile;
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.account.AccountNavigator;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailNavigator;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;
import com.velrobex.yunolibrary.ui.base.BaseView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import yt.p_2;

/**
 * Dialog click handler shared by several screens; {@code kind} selects the action.
 */
public final class MainClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the onClick branch; each constructor fixes one value from 0 to 5, and 5 reaches the
     * default branch.
     */
    public final int kind;
    /**
     * first and second hold the constructor's arguments, and their types depend on kind; each
     * branch casts them back to those types.
     */
    public final Object first;
    public final Object second;

    public MainClickListener(CharSequence[] themeCharSequenceArray , SettingsActivity activity){
        this.kind = 4;
        this.first = themeCharSequenceArray;
        this.second = activity;
    }

    public MainClickListener(SolarTermsActivity solarTermsActivity , MenuItem item) {
        this.kind = 5;
        this.first = solarTermsActivity;
        this.second = item;
    }

    public MainClickListener(MonthYearPickerDialog monthYearPickerDialog , InteractiveScreensActivity interactiveScreensActivity) {
        this.kind = 2;
        this.first = monthYearPickerDialog;
        this.second = interactiveScreensActivity;
    }

    public MainClickListener(LoginEmailViewModel loginEmailViewModel , String email) {
        this.kind = 3;
        this.first = loginEmailViewModel;
        this.second = email;
    }

    public MainClickListener(EditText editText , AccountActivity activity) {
        this.kind = 0;
        this.first = editText;
        this.second = activity;
    }

    public MainClickListener(CalendarCellDetailsFragment fragment , FestDay festiveDay) {
        this.kind = 1;
        this.first = fragment;
        this.second = festiveDay;
    }

    @Override
    public final void onClick(DialogInterface dialog , int which) {

        switch (this.kind){
            case 0:
                EditText editText =  (EditText) this.first;
                AccountActivity accountActivity = (AccountActivity) this.second;

                AccountActivity.Companion companion = AccountActivity.Companion;
                Intrinsics.checkNotNullParameter(editText, "$editText");
                Intrinsics.checkNotNullParameter(accountActivity, "this$0");
                Editable editable = editText.getText();
                Intrinsics.checkNotNullExpressionValue(editable, "editText.text");

                AccountViewModel accountViewModel = accountActivity.getViewModel();

                String name = editable.toString();
                Intrinsics.checkNotNullParameter(name, "name");

                // No request is made for an empty name or one equal to the current name; the
                // comparison is case-sensitive, so renaming "Sam" to "sam" still sends an update.
                if(!TextUtils.isEmpty(name) && (!StringsKt.equals(accountViewModel.currentUser.getName(), name, false))){

                    UpdateUserProfile updateUserProfile = new UpdateUserProfile();
                    updateUserProfile.setName(name);
                    BaseView accountNavigator = (AccountNavigator)accountViewModel.navigator;
                    // Loading is shown only when a navigator is attached, but the request goes out
                    // either way.
                    if (accountNavigator != null) accountNavigator.showLoading();

                    io.reactivex.disposables.CompositeDisposable compositeDisposable = accountViewModel.compositeDisposable;
                    DataManager dataManager = (DataManager) accountViewModel.dataManager;
                    // The update request is given the io and ui schedulers from the view model's
                    // scheduler provider.
                    p_2 observable = dataManager.updateUserProfile(updateUserProfile).j(accountViewModel.schedulerProvider.io()).g(accountViewModel.schedulerProvider.ui());
                    // DeferredCallback receives the new name and the activity for the success
                    // result, while the ErrorConsumer of kind 2 handles failures.
                    DeferredCallback callback = new DeferredCallback(accountViewModel, name , accountActivity);
                    ErrorConsumer errorConsumer = new ErrorConsumer(accountViewModel, 2);
                    fu.d_2 resultSubscriber = new fu.d_2<>(callback, errorConsumer);
                    observable.a(resultSubscriber);
                    // The subscriber joins the view model's CompositeDisposable so it is disposed
                    // along with the model's other subscriptions.
                    compositeDisposable.add(resultSubscriber);
                }
                return;
            case 1:

                CalendarCellDetailsFragment cellDetailsFragment = (CalendarCellDetailsFragment) this.first;
                FestDay festDay = (FestDay) this.second;

                Intrinsics.checkNotNullParameter(cellDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(festDay, "$festiveDay");
                // Only ActivityNotFoundException is caught; startActivityForResult throws it when
                // no installed app handles the insert intent, and it becomes a short message.
                try {
                    Intent intent;
                    // getInstance starts at the current time, so once the date fields are set, the
                    // event begins on the chosen day at the current time of day.
                    Calendar instance = Calendar.getInstance();
                    CalendarCellData calendarCellData = cellDetailsFragment.calendarCellItem;
                    String titleName = null;
                    // calendarCellItem is null-checked before each read, and a null value throws
                    // the uninitialized-property exception, so the fragment must have its cell set
                    // before this dialog is clicked.
                    if (calendarCellData != null) {
                        instance.set(Calendar.YEAR, calendarCellData.calendarDay.getYear());
                        CalendarCellData calendarCellData2 = cellDetailsFragment.calendarCellItem;
                        if (calendarCellData2 != null) {
                            // The cell's month is one-based while Calendar.MONTH is zero-based, so
                            // March, month 3, is set as 2.
                            instance.set(Calendar.MONTH, calendarCellData2.calendarDay.getMonth() - 1);
                            CalendarCellData calendarCellData3 = cellDetailsFragment.calendarCellItem;
                            if (calendarCellData3 != null) {
                                instance.set(Calendar.DAY_OF_MONTH, calendarCellData3.calendarDay.getDay());
                                // ACTION_INSERT on the Events content URI asks a calendar app for
                                // a prefilled all-day event; beginTime is in epoch milliseconds.
                                Intent action_insert = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("allDay", true);
                                action_insert.putExtra("beginTime", instance.getTimeInMillis());
                                BaseViewModel cellDetailsBaseViewModel = cellDetailsFragment.getViewModel();
                                if (cellDetailsBaseViewModel != null) {
                                    DataManager cellDataManager = (DataManager) cellDetailsBaseViewModel.dataManager;
                                    if (cellDataManager != null) {
                                        // The title uses the data manager's language code, or null
                                        // when the view model or data manager is missing.
                                        titleName = cellDataManager.getLanguageCode();
                                    }
                                }
                                intent = action_insert.putExtra("title", CalendarEventTextFormatter.getFestiveName(titleName,festDay));
                                Intrinsics.checkNotNullExpressionValue(intent,"Intent(Intent.ACTION_INS\u2026                        )");
                                // The launch time is recorded before the calendar app starts, and
                                // the result comes back to the fragment under request code 9110.
                                cellDetailsFragment.startCalendarAppTime = System.currentTimeMillis();
                                cellDetailsFragment.startActivityForResult(intent,9110);
                                CalendarCellDetailsViewModel calendarCellDetailsViewModel = cellDetailsFragment.getViewModel();
                                // The view model is told of the launch only when it exists; by
                                // then the insert activity has already been started.
                                if (calendarCellDetailsViewModel != null) calendarCellDetailsViewModel.onCalendarAppLaunched();
                                return;
                            }
                        }
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("calendarCellItem");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("calendarCellItem");
                    throw null;

                } catch (ActivityNotFoundException unused) {
                    ToastHelper.show(cellDetailsFragment.requireActivity(), R.string.calendar_app_missing);
                }
                return;
            case 2:

                MonthYearPickerDialog monthYearPickerDialog = (MonthYearPickerDialog) this.first;
                InteractiveScreensActivity interactiveScreensActivity = (InteractiveScreensActivity) this.second;

                Intrinsics.checkNotNullParameter(monthYearPickerDialog,"$monthYearPicker");
                Intrinsics.checkNotNullParameter(interactiveScreensActivity,"this$0");

                // The year comes from the year picker's current value and the month from the
                // dialog's getMonth.
                int selectedYear = monthYearPickerDialog.yearPicker.getValue();

                int selectedMonth = monthYearPickerDialog.getMonth();

                ArrayList<MainScreenActionItem> actionItems = interactiveScreensActivity.actionItems;
                Intrinsics.checkNotNull(actionItems);

                InteractiveScreensBindingBase interactiveScreensBindingBase = interactiveScreensActivity.binding;
                Intrinsics.checkNotNull(interactiveScreensBindingBase);

                // Nothing happens when the page on screen already shows the picked month and year.
                if(!(actionItems.get(interactiveScreensBindingBase.viewPager.getCurrentItem()).getMonth() == selectedMonth && interactiveScreensActivity.actionItems.get(interactiveScreensActivity.binding.viewPager.getCurrentItem()).getYear() == selectedYear)){

                    ArrayList<MainScreenActionItem> actionItemsRef = interactiveScreensActivity.actionItems;
                    Intrinsics.checkNotNull(actionItemsRef);
                    interactiveScreensBindingBase = interactiveScreensActivity.binding;
                    Intrinsics.checkNotNull(interactiveScreensBindingBase);

                    // Only the current page's year decides between jumping within the loaded items
                    // and rebuilding the items for another year.
                    if(actionItemsRef.get(interactiveScreensBindingBase.viewPager.getCurrentItem()).getYear() == selectedYear){

                        // same year: jump to the page of the picked month
                        ArrayList<MainScreenActionItem> datesActionItems = interactiveScreensActivity.actionItems;
                        Intrinsics.checkNotNull(datesActionItems);
                        // Scans from index 0 for the first item of type 1 whose month equals the
                        // picked month; if none matches, the loop ends after the last index and
                        // the page stays unchanged.
                        int index = 0;
                        // An empty list gives lastIndex -1, so the scan is skipped.
                        int lastIndex = datesActionItems.size() - 1;

                        if(0 <= lastIndex){
                            do{
                                int nextIndex = index + 1;
                                ArrayList<MainScreenActionItem> interactiveItems = interactiveScreensActivity.actionItems;
                                Intrinsics.checkNotNull(interactiveItems);

                                if(interactiveItems.get(index).getType()== 1){
                                    interactiveItems = interactiveScreensActivity.actionItems;
                                    Intrinsics.checkNotNull(interactiveItems);
                                    if(interactiveItems.get(index).getMonth() == monthYearPickerDialog.getMonth()){

                                        interactiveScreensBindingBase = interactiveScreensActivity.binding;
                                        Intrinsics.checkNotNull(interactiveScreensBindingBase);
                                        interactiveScreensBindingBase.viewPager.setCurrentItem(index);
                                        return;
                                    }
                                }
                                // nextIndex past lastIndex means every item has been checked.
                                if(nextIndex > lastIndex){
                                    return;
                                }
                                index = nextIndex;
                            }while(true);
                        }
                    }else{

                        // other year: rebuild the items for that year and restart the screen
                        ArrayList<MainScreenActionItem> dateArrayList_2 = MainScreenActions.buildMainScreenActions(interactiveScreensActivity.context , monthYearPickerDialog.yearPicker.getValue());
                        // targetIndex becomes the index of the first type-1 item with the picked
                        // month in the new list, or 0 when none matches or the list is empty.
                        int mainScreenActionItemSize = dateArrayList_2.size() - 1;
                        int targetIndex = 0;
                        if(0 <= mainScreenActionItemSize){
                            do{
                                int nextTargetIndex = targetIndex + 1;
                                if(dateArrayList_2.get(targetIndex).getType() == 1 && dateArrayList_2.get(targetIndex).getMonth() == monthYearPickerDialog.getMonth()){
                                    break;
                                }
                                if(nextTargetIndex > mainScreenActionItemSize){
                                    // Without a match, the restarted screen opens on its first
                                    // page.
                                    targetIndex = 0;
                                    break;
                                }
                                targetIndex = nextTargetIndex;
                            }while(true);
                        }

                        // Duration 0 is Toast.LENGTH_SHORT; the toast covers the restart of the
                        // screen.
                        Toast.makeText(interactiveScreensActivity.context , R.string.loading , 0).show();
                        interactiveScreensActivity.finish();
                        // Passing 0 for both animations removes the transition for this finish.
                        interactiveScreensActivity.overridePendingTransition(0,0);
                        InteractiveScreensActivity.Companion actionCompanion = InteractiveScreensActivity.Companion;
                        Context context2 = interactiveScreensActivity.context;
                        Intrinsics.checkNotNullExpressionValue(context2,"context");
                        // The new instance opens at targetIndex with the rebuilt items and the
                        // same launchExtra as the current one.
                        actionCompanion.start(context2, dateArrayList_2,targetIndex,interactiveScreensActivity.launchExtra);
                        return;
                    }
                }
                return;
            case 3:
                BaseViewModel loginEmailViewModel = (LoginEmailViewModel) this.first;
                String email = (String) this.second;

                Intrinsics.checkNotNullParameter(loginEmailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(email, "$email");
                Object loginNavigator = loginEmailViewModel.navigator;
                // checkNotNull throws if the view model has no navigator attached.
                Intrinsics.checkNotNull(loginNavigator);
                ((LoginEmailNavigator) loginNavigator).proceedWithEmail(email);
                return;
            case 4:
                CharSequence[] themeNames = (CharSequence[]) this.first;
                SettingsActivity settingsActivity = (SettingsActivity) this.second;

                SettingsActivity.Companion settingsCompanion = SettingsActivity.Companion;
                Intrinsics.checkNotNullParameter(themeNames, "$themeCharSequenceArray");
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // which indexes the same array the dialog listed, so the names must be shown in
                // that order.
                String nameOfTheme = themeNames[which].toString();

                String themeRef = null;
                Context context3 = settingsActivity.context;
                // Light and dark are matched case-insensitively against the localized theme names;
                // any other name, including an empty one, is stored as "default".
                if(!TextUtils.isEmpty(nameOfTheme)){

                    if(nameOfTheme.equalsIgnoreCase(context3.getString(R.string.theme_light))) {
                        themeRef = "light";
                    }
                    else if(nameOfTheme.equalsIgnoreCase(context3.getString(R.string.theme_dark))) {
                        themeRef = "dark";
                    }
                    else {
                        nameOfTheme.equalsIgnoreCase(context3.getString(R.string.theme_default));
                        themeRef = "default";
                    }
                }else{
                    themeRef = "default";
                }

                // The stored theme is compared ignoring case, so picking the current theme again
                // writes nothing and shows no loading.
                if(!StringsKt.equals(ThemeUtil.getThemePreference(settingsActivity.context), themeRef, true)){
                    Context ref1 = settingsActivity.context;
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ref1).edit();
                    // commit writes synchronously, so the new value is saved before the task below
                    // is posted.
                    editor.putString(ref1.getString(R.string.key_pref_settings_screen_theme), themeRef).commit();
                    // The event label carries the stored value, e.g. "Change Theme - dark".
                    Analytics.logEvent(settingsActivity, "Settings", Intrinsics.stringPlus("Change Theme - ", themeRef));
                    settingsActivity.showLoading(R.string.loading);
                    UiHandler uiHandler = settingsActivity.getUiHandler();
                    Handler handler = uiHandler.handler;
                    // SettingsTask of kind 2 runs later through the handler's queue, wrapped by
                    // uiHandler.wrap, after loading has been shown.
                    Runnable actionRef = new settings2.SettingsTask(settingsActivity, 2);
                    handler.post(uiHandler.wrap(actionRef));
                }
                return;
            default:
                SolarTermsActivity solarTermsActivity = (SolarTermsActivity) this.first;
                MenuItem menuItem = (MenuItem) this.second;

                Intrinsics.checkNotNullParameter(solarTermsActivity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "$item");
                ArrayList<Integer> years = (ArrayList) CalendarUtils.getYearsAroundNow();
                // A row at or past the short list's size opens the full year list instead of
                // picking a year; for example, index 5 does this when the list holds five years.
                if (which >= years.size()) {
                    // entry past the short list: offer the full year list
                    List<Integer> allYears = CalendarUtils.getYearRange();
                    // Labels follow the getYearRange order, which DialogClickListener2 relies on
                    // when it maps the chosen row back to a year.
                    ArrayList<String> yearLabels = new ArrayList<>();
                    for (Integer year : (ArrayList<Integer>) (ArrayList) allYears) {
                        yearLabels.add(String.valueOf(year.intValue()));
                    }
                    // The new listener gets the same activity and menu item, so the full list
                    // updates the same title and menu entry.
                    ChoiceDialogs.showChoiceDialog(solarTermsActivity, yearLabels, new DialogClickListener2(solarTermsActivity, menuItem));
                } else {
                    // Short-list rows map to getYearsAroundNow by index.
                    Object yearValue = years.get(which);
                    Intrinsics.checkNotNullExpressionValue(yearValue, "yearArrayList[which]");
                    solarTermsActivity.year = ((Number) yearValue).intValue();
                    // checkNotNull throws if the activity has no support action bar.
                    androidx.appcompat.app.ActionBar actionBar = solarTermsActivity.getSupportActionBar();
                    Intrinsics.checkNotNull(actionBar);
                    actionBar.setTitle(solarTermsActivity.getString(R.string.solar_terms_title));
                    menuItem.setTitle(String.valueOf(solarTermsActivity.year));
                    // The menu title and the load both use year, which is set just above.
                    solarTermsActivity.getViewModel().loadSolarTerms(solarTermsActivity.year);
                }
                return;
        }

    }

}
