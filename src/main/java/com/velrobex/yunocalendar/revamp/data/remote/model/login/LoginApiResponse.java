package com.velrobex.yunocalendar.revamp.data.remote.model.login;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

/**
 * The reply to a login: the session token and the user's profile.
 */
public class LoginApiResponse extends ApiResponse<LoginApiResponse.LoginData> {

    public static class LoginData {
        private String token;
        private UserProfile profile;

        public String getToken() {
            return token;
        }

        public UserProfile getProfile() {
            return profile;
        }
    }
}
