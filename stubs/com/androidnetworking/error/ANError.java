package com.androidnetworking.error;

/**
 * Stand-in: Fast Android Networking's error (library not served). Carries the HTTP status (0 when there was
 * none), the response body and the cause; the members ApiErrorMapper reads.
 */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;

    public ANError(int errorCode, String errorBody, Throwable cause) {
        super(errorBody, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
