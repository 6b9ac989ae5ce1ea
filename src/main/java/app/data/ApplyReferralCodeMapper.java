package app.data;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse;

import io.reactivex.functions.Function;

/** Keeps the referral state that applying a code returns in the stored user profile, then passes the reply on. */
public final class ApplyReferralCodeMapper implements Function<ApplyReferralCodeApiResponse, ApplyReferralCodeApiResponse> {

    private final DataManagerImpl dataManager;

    public ApplyReferralCodeMapper(DataManagerImpl dataManager, int kind) {
        this.dataManager = dataManager;
    }

    @Override
    public ApplyReferralCodeApiResponse apply(ApplyReferralCodeApiResponse response) {
        UserProfile profile = dataManager.getUserProfile();
        if (!response.hasError() && response.hasData() && profile != null) {
            profile.setReferral(response.getData());
            dataManager.saveUserProfile(profile);
        }
        return response;
    }
}
