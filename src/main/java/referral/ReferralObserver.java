/*
 * Handles both outcomes of a referral load for a ReferralViewModel, chosen by kind. A loaded
 * Referral fills the model's observable texts and flags, and a Throwable goes to its error
 * handling. Both paths notify the navigator first.
 */
package referral;

import androidx.databinding.ObservableField;
import io.reactivex.functions.Consumer;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel;


public final class ReferralObserver implements Consumer<Object> {
    // 0 handles a loaded referral, any other value handles a failure
    public final int kind;
    public final ReferralViewModel viewModel;

    public ReferralObserver(ReferralViewModel referralViewModel, int i) {
        this.kind = i;
        this.viewModel = referralViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ReferralViewModel referralViewModel = this.viewModel;
                // A value that is not a Referral throws ClassCastException here.
                Referral referral = (Referral) obj;
                // The navigator hears of success before the referral is stored and the texts are
                // derived from it.
                referralViewModel.navigator.onLoaded();
                referralViewModel.referral = referral;
                referralViewModel.codeText.set(referral.getCode());
                ObservableField<String> observableField = referralViewModel.titleText;
                Object[] objArr = new Object[2];
                objArr[0] = referralViewModel.getString(R.string.toolbar_app_name);
                Integer awardedDaysPerReferral = referral.getAwardedDaysPerReferral();
                boolean z = false;
                objArr[1] = awardedDaysPerReferral;
                observableField.set(referralViewModel.formatString(R.string.referral_screen_description, objArr));
                // Remaining hours round up to whole days: 25 hours gives 25/24.0 ≈ 1.04 and shows
                // 2.
                referralViewModel.labelText.set(referralViewModel.formatString(R.string.referral_screen_remaining_days, Integer.valueOf((int) Math.ceil(referral.getRemainingHours() / 24.0f))));
                // Claimable hours round down instead, so 47 hours shows 1 day.
                referralViewModel.hintText.set(referralViewModel.formatString(R.string.referral_screen_remaining_days, Integer.valueOf((int) Math.floor(referral.getRemainingClaimableHours() / 24.0f))));
                UserProfile userProfile = referralViewModel.dataManager.getUserProfile();
                // The label is visible exactly when the user is subscribed.
                if (referralViewModel.dataManager.isSubscribed()) {
                    referralViewModel.isLabelVisible.set(true);
                } else {
                    referralViewModel.isLabelVisible.set(false);
                }
                ObservableField<Boolean> observableField2 = referralViewModel.lowClaimableHours;
                // Fewer than 600 claimable hours counts as low: 599 sets true, 600 leaves false.
                if (referral.getRemainingClaimableHours() < 600) {
                    z = true;
                }
                observableField2.set(z);
                return;
            default:
                ReferralViewModel referralViewModel2 = this.viewModel;
                // Any kind other than 0 expects a Throwable, and the navigator learns of the
                // failure before handleError runs.
                Throwable th = (Throwable) obj;
                referralViewModel2.navigator.onLoadFailed();
                referralViewModel2.handleError(th);
                return;
        }
    }
}
