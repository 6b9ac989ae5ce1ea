package com.velrobex.yunocalendar.revamp.data.remote.model.referral;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;

/**
 * The user's referral state after applying a code.
 */
public class ApplyReferralCodeApiResponse extends ApiResponse<Referral> {
}
