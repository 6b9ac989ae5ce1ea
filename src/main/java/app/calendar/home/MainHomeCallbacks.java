/*
 * Bundles the home screen's RxJava callbacks into one class, so each subscription can pass an
 * instance tagged with an integer. apply filters and prepares festive days whatever the tag.
 * accept uses type to route birthday, region-info and user-profile results or errors into fields
 * of the shared MainHomeViewModel and its navigator view. run ends a request by dismissing
 * progress and notifying the view. Every view call is guarded because navigator may be null.
 */
package app.calendar.home;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse;
import com.velrobex.yunocalendar.revamp.ui.main.home.HomeView;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.main.FestDayUtils;
import preferences.AppPreferences;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class MainHomeCallbacks implements Function, Consumer, Action {
    /**
     * Selects the branch taken in accept; apply and run ignore it. Values 1, 2, 3, 4, 6 and 7 have
     * their own branches, and any other value falls to the default error branch.
     */
    public final int type;
    public final MainHomeViewModel viewModel;

    public MainHomeCallbacks(MainHomeViewModel mainHomeViewModel, int i) {
        this.type = i;
        this.viewModel = mainHomeViewModel;
    }

    /**
     * Sorts the incoming festive-day list in place, so the caller's list is reordered too and
     * FestDay must be Comparable. It then copies the days whose hasPassed is false, keeping sorted
     * order; for example, sorted [A passed, B, C] yields [B, C].
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = 0;
        MainHomeViewModel homeViewModel = this.viewModel;
        List festiveDays = (List) obj;
        Collections.sort(festiveDays);
        ArrayList arrayList = new ArrayList();
        // size holds the last index; for an empty list it is -1, so the loop is skipped and an
        // empty list still goes to prepareFestDays.
        int size = festiveDays.size() - 1;
        if (size >= 0) {
            while (true) {
                int next = i + 1;
                if (!((FestDay) festiveDays.get(i)).hasPassed()) {
                    arrayList.add(festiveDays.get(i));
                }
                if (next > size) {
                    break;
                }
                i = next;
            }
        }
        // The filtered copy, not the input, is prepared with the view model's context and returned
        // downstream.
        FestDayUtils.prepareFestDays(arrayList, homeViewModel.context);
        return arrayList;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 1: {
                MainHomeViewModel homeViewModel = this.viewModel;
                // Type 1 receives a birthday list. A non-null list is copied, possibly shortened,
                // and published to birthdaysData, and then the flag is set true.
                List list = (List) obj;
                if (list != null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.clear();
                    if (list.size() > 8) {
                        arrayList.addAll(list.subList(0, 7));
                    } else {
                        arrayList.addAll(list);
                    }
                    homeViewModel.birthdaysData.setValue(arrayList);
                    homeViewModel.isBirthdaysLoading.set(true);
                    return;
                }
                // A null list publishes an empty list. Because the value was just set empty, the
                // check below falls through and the flag ends false.
                homeViewModel.birthdaysData.setValue(new ArrayList());
                if (homeViewModel.birthdaysData.getValue() != null) {
                    List current = (List) homeViewModel.birthdaysData.getValue();
                    if (!current.isEmpty()) {
                        homeViewModel.isBirthdaysLoading.set(true);
                        return;
                    }
                }
                homeViewModel.isBirthdaysLoading.set(false);
                return;
            }
            case 2: {
                MainHomeViewModel homeViewModel = this.viewModel;
                // Type 2 is a failed birthday load: the error goes to handleError and the flag is
                // cleared.
                Throwable throwable = (Throwable) obj;
                homeViewModel.handleError(throwable);
                homeViewModel.isBirthdaysLoading.set(false);
                return;
            }
            case 3: {
                MainHomeViewModel homeViewModel = this.viewModel;
                RegionAdditionalInfo regionAdditionalInfo = (RegionAdditionalInfo) obj;
                // Type 3 stores the region info on the view model before making the region section
                // visible.
                homeViewModel.regionAdditionalInfo = regionAdditionalInfo;
                if ("mexico".contains("malaysia") || "mexico".contains("indonesia")) {
                    homeViewModel.scheduleTitle.set(homeViewModel.getString(R.string.imsak_buka_puasa_schedule));
                    homeViewModel.calendarBackground.set(R.drawable.bg_mosque);
                }
                homeViewModel.isRegionInfoVisible.set(true);
                return;
            }
            case 4: {
                MainHomeViewModel homeViewModel = this.viewModel;
                // Type 4 is a failed region-info load: the section is hidden after the error is
                // handled.
                Throwable throwable = (Throwable) obj;
                homeViewModel.handleError(throwable);
                homeViewModel.isRegionInfoVisible.set(false);
                return;
            }
            case 6: {
                MainHomeViewModel homeViewModel = this.viewModel;
                Throwable throwable = (Throwable) obj;
                // Type 6 and the default branch behave alike: progress is dismissed first, then
                // the error is handled.
                HomeView homeView = (HomeView) homeViewModel.navigator;
                if (homeView != null) {
                    homeView.dismissProgress();
                }
                homeViewModel.handleError(throwable);
                return;
            }
            case 7: {
                MainHomeViewModel homeViewModel = this.viewModel;
                GetUserProfileApiResponse getUserProfileApiResponse = (GetUserProfileApiResponse) obj;
                HomeView homeView = (HomeView) homeViewModel.navigator;
                if (homeView != null) {
                    homeView.dismissProgress();
                }
                // Type 7: a profile response without data counts as failure and only shows a
                // generic error message.
                if (getUserProfileApiResponse.getData() != null) {
                    HomeView homeView3 = (HomeView) homeViewModel.navigator;
                    if (homeView3 != null) {
                        homeView3.onUserProfileLoaded();
                    }
                    homeViewModel.isReferralVisible.set(false);
                    // With data, the referral prompt is hidden and the current time in
                    // milliseconds is saved under REFERRAL_PROMPT_DISMISSED_TIME.
                    AppPreferences.putLong(homeViewModel.dataManager.getContext(), "REFERRAL_PROMPT_DISMISSED_TIME", System.currentTimeMillis());
                    HomeView homeView4 = (HomeView) homeViewModel.navigator;
                    if (homeView4 != null) {
                        homeView4.trackEvent("Button Press", "Home Referral Pressed");
                        return;
                    }
                    return;
                }
                HomeView homeView5 = (HomeView) homeViewModel.navigator;
                if (homeView5 != null) {
                    homeView5.showMessageRes(R.string.error_occurred);
                    return;
                }
                return;
            }
            default: {
                MainHomeViewModel homeViewModel = this.viewModel;
                Throwable throwable = (Throwable) obj;
                HomeView homeView = (HomeView) homeViewModel.navigator;
                if (homeView != null) {
                    homeView.dismissProgress();
                }
                homeViewModel.handleError(throwable);
                return;
            }
        }
    }

    /**
     * Completion action: dismisses progress, then tells the view the request finished. navigator
     * is read again for each call.
     */
    @Override // io.reactivex.functions.Action
    public final void run() {
        MainHomeViewModel homeViewModel = this.viewModel;
        HomeView homeView = (HomeView) homeViewModel.navigator;
        if (homeView != null) {
            homeView.dismissProgress();
        }
        HomeView homeView2 = (HomeView) homeViewModel.navigator;
        if (homeView2 != null) {
            homeView2.onRequestCompleted();
        }
    }
}
