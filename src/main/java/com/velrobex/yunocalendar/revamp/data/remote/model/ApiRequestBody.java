/*
 * Wraps the one RequiredRequestBody that carries the device and app identity each call sends along
 * with its own fields.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import appinfo.AppInfo;

/**
 * Holds the fields every request carries (device uuid, app key and app info).
 */
public class ApiRequestBody {

    private final RequiredRequestBody requiredRequestBody;

    public ApiRequestBody(RequiredRequestBody requiredRequestBody) {
        this.requiredRequestBody = requiredRequestBody;
    }

    public RequiredRequestBody getRequiredRequestBody() {
        return requiredRequestBody;
    }

    public static class RequiredRequestBody {
        private final String uuid;
        private final String apiKey;
        private final String packageName;
        private final String versionName;
        /**
         * Fixed for every instance; no constructor argument changes it.
         */
        private final String platform = "android";

        /**
         * Copies uuid, package name and version name out of appInfo once, so later changes in
         * appInfo don't reach this object.
         */
        public RequiredRequestBody(AppInfo appInfo, String apiKey) {
            this.uuid = appInfo.getUuid();
            this.apiKey = apiKey;
            this.packageName = appInfo.getPackageName();
            this.versionName = appInfo.getVersionName();
        }

        public String getUuid() {
            return uuid;
        }
    }
}
