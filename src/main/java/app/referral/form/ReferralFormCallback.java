/*
 * An RxJava Consumer for the referral form's requests, with kind picking the branch. Kind 0 takes
 * the loaded Referral, stores it on the view model and sets the title from its awarded days. Kind
 * 1 reports a load failure, and kind 2 confirms an applied referral code in a message dialog. Any
 * other kind hides loading and passes the Throwable to handleError. The value cast in each branch
 * must match the kind, or accept throws ClassCastException.
 */
package app.referral.form;

import io.reactivex.functions.Consumer;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralAppliedClickListener;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormViewModel;

/**
 * Result callback of the referral form requests; {@code kind} selects which result is handled.
 */
public final class ReferralFormCallback implements Consumer<Object> {

    public final ReferralFormViewModel viewModel;
    /**
     * Fixed at construction, so one instance handles only one kind of result; the success and
     * error paths of a request each need their own instance.
     */
    public final int kind;

    public ReferralFormCallback(ReferralFormViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                ReferralFormViewModel model = this.viewModel;
                Referral referral = (Referral) o;
                model.navigator.hideLoading();
                // Case 2 later reads this stored referral for the awarded days, so it expects this
                // branch to have run first.
                model.referral = referral;
                model.title.set(model.getFormattedString(R.string.referral_form_screen_description,
                        referral.getAwardedDaysPerReferral()));
                return;
            }
            case 1: {
                ReferralFormViewModel model = this.viewModel;
                Throwable error = (Throwable) o;
                // Unlike the other branches, this one calls onLoadError instead of hideLoading
                // before handleError.
                model.navigator.onLoadError();
                model.handleError(error);
                return;
            }
            case 2: {
                ReferralFormViewModel model = this.viewModel;
                ApplyReferralCodeApiResponse response = (ApplyReferralCodeApiResponse) o;
                model.navigator.hideLoading();
                model.navigator.showMessageDialog(
                        model.getString(R.string.referral_form_screen_referral_code_applied_success_title),
                        model.getFormattedString(R.string.referral_form_screen_referral_code_applied_success_message,
                                model.referral.getAwardedDaysPerReferral()),
                        new ReferralAppliedClickListener(model));
                return;
            }
            default: {
                ReferralFormViewModel model = this.viewModel;
                Throwable error = (Throwable) o;
                model.navigator.hideLoading();
                model.handleError(error);
                return;
            }
        }
    }
}
