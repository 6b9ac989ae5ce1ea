package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * The app's API key and the signed-in user's token; the token goes out as a bearer Authorization header.
 */
public class ApiHeader {

    private final String apiKey;
    private String token = "";

    public ApiHeader(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getToken() {
        return token;
    }

    public void setApiToken(String token) {
        this.token = token == null ? "" : token;
    }

    public String getAuthorization() {
        return "Bearer " + token;
    }
}
