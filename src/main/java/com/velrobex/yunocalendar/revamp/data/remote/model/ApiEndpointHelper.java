package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * Builds backend URLs: base URL, service name, API group and method, joined with "/".
 */
public class ApiEndpointHelper {

    public static final String REGISTER_USER = "register";

    /** System property that, when set, replaces the base URL (points the app at another server). */
    public static final String BASE_URL_PROPERTY = "yunocalendar.backend.url";

    private final String baseUrl;
    private final String service;

    public ApiEndpointHelper(String baseUrl, String service) {
        this.baseUrl = baseUrl;
        this.service = service;
    }

    public String getApiEndpoint(String group, String method) {
        String base = System.getProperty(BASE_URL_PROPERTY, baseUrl);
        return base + "/" + service + "/" + group + "/" + method;
    }
}
