package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * Base of the JSON requests: the common required body and, for the calls that use one, the special token.
 */
public class BaseRequestWithUuid {

    private ApiRequestBody.RequiredRequestBody requiredRequestBody;
    private String specialToken;

    public ApiRequestBody.RequiredRequestBody getRequiredRequestBody() {
        return requiredRequestBody;
    }

    public void setRequiredRequestBody(ApiRequestBody.RequiredRequestBody requiredRequestBody) {
        this.requiredRequestBody = requiredRequestBody;
    }

    public String getSpecialToken() {
        return specialToken;
    }

    public void setSpecialToken(String specialToken) {
        this.specialToken = specialToken;
    }
}
