package com.velrobex.yunocalendar.revamp.data.remote;

import android.content.Context;
import android.text.TextUtils;

import com.androidnetworking.error.ANError;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;

import json.JsonParser;
import yt.p_2;

import java.util.Objects;

public class ApiErrorMapper {

    public final Context context;

    public ApiErrorMapper(Context context) {
        this.context = context;
    }

    /**
     * Builds the error from a response body. The error type becomes the title when present,
     * otherwise the localized error title. With no message, the title also gets the error code,
     * e.g. "<error_title>: 404".
     */
    public YunoCalendarThrowable createThrowable(ApiResponse response) {
        if (!TextUtils.isEmpty(response.getMessage())) {
            if (!TextUtils.isEmpty(response.getErrorType())) {
                return new YunoCalendarThrowable(response.getErrorCode(), response.getErrorType(), response.getMessage());
            } else {
                return new YunoCalendarThrowable(response.getErrorCode(), context.getString(R.string.error_title), response.getMessage());
            }
        } else {
                if (!TextUtils.isEmpty(response.getErrorType())) {
                    // With no message, the error type is used as the message text.
                    return new YunoCalendarThrowable(response.getErrorCode(), context.getString(R.string.error_title) + ": " + response.getErrorCode(), response.getErrorType());
                } else {
                    return new YunoCalendarThrowable(response.getErrorCode(), context.getString(R.string.error_title) + ": " + response.getErrorCode(), "");
                }
        }
    }

    /**
     * Maps a network error to the app's throwable types
     */
    public Throwable mapThrowable(Throwable throwable) {
        // Throwables that are not ANError are returned unchanged.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            int errorCode = anError.getErrorCode();
            switch(errorCode) {
                case 0: //No HTTP status, unwrap the underlying cause
                    throwable = anError.getCause();
                    break;
                case 401: //unauthenticated
                    // If the body yields no ApiResponse or no message, the raw error body becomes
                    // the message.
                    ApiResponse apiResponse = (ApiResponse) JsonParser.fromJson(anError.getErrorBody(), ApiResponse.class);
                    if (apiResponse != null && !TextUtils.isEmpty(apiResponse.getMessage())) {
                        if (!TextUtils.isEmpty(apiResponse.getErrorType())) {
                            throwable = new AuthenticationThrowable(apiResponse.getErrorCode(), apiResponse.getErrorType(), apiResponse.getMessage());
                        } else {
                            // This constructor takes no error code, so none is carried when the
                            // error type is empty.
                            throwable = new AuthenticationThrowable(context.getString(R.string.error_title), apiResponse.getMessage());
                        }
                    } else {
                        throwable = new AuthenticationThrowable(context.getString(R.string.error_title), anError.getErrorBody());
                    }
                    break;
                case 521:
                    throwable = new YunoCalendarThrowable(anError.getErrorCode(), context.getString(R.string.error_title), "521");
                    break;
                default: //Every other kind of error - get error message from API response body, or just use the raw body
                    apiResponse = (ApiResponse) JsonParser.fromJson(anError.getErrorBody(), ApiResponse.class);
                    if (apiResponse != null && !TextUtils.isEmpty(apiResponse.getMessage())) {
                        if (!TextUtils.isEmpty(apiResponse.getErrorType())) {
                            throwable = new YunoCalendarThrowable(apiResponse.getErrorCode(), apiResponse.getErrorType(), apiResponse.getMessage());
                        } else {
                            // The title shows the HTTP status, while the code field keeps the
                            // body's own error code.
                            throwable = new YunoCalendarThrowable(apiResponse.getErrorCode(), context.getString(R.string.error_title) + ": " + anError.getErrorCode(), apiResponse.getMessage());
                        }
                    } else {
                        // The HTTP status is used as the code only when the body did not parse.
                        throwable = new YunoCalendarThrowable(apiResponse != null ? apiResponse.getErrorCode() : anError.getErrorCode(), context.getString(R.string.error_title) + ": " + anError.getErrorCode(), anError.getErrorBody());
                    }
            }
        }
        return throwable;
    }

    /**
     * Check a response for error, then throws it
     * If the response does not have error, then return it
     */
    public <T> T checkError(T response, String apiName) throws YunoCalendarThrowable {
        // Precondition: response must be an ApiResponse; any other type fails here with
        // ClassCastException.
        ApiResponse apiResponse = (ApiResponse) response;
        if (apiResponse.hasError()) {
            YunoCalendarThrowable throwable = createThrowable(apiResponse);
            throw throwable;
        } else {
            return response;
        }
    }

    /**
     * Check a response for error, then wrap either the error or the response
     */
    public <T> p_2<T> toSingle(T response, String apiName) {
        // Same precondition as checkError: response must be an ApiResponse.
        ApiResponse apiResponse = (ApiResponse) response;
        if (apiResponse.hasError()) {
            YunoCalendarThrowable throwable = createThrowable(apiResponse);
            // The error is handed back inside the wrapper instead of being thrown.
            return p_2.c(throwable);
        } else {
            Objects.requireNonNull(response, "item is null");
            return new ku.c_2<>(response);
        }
    }
}
