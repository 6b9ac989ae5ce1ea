package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * The backend's reply: an error flag with code, type and message, or the data.
 */
public class ApiResponse<T> {

    private boolean error;
    private int errorCode;
    private String errorType;
    private String message;
    private T data;

    public boolean hasError() {
        return error;
    }

    public boolean hasData() {
        return data != null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
