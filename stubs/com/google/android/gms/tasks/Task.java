package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task (play-services-tasks is not served): a result or an error that comes once; the
 * listeners run on the main thread, as Play services runs them. setResult/setException complete it (the library's
 * TaskCompletionSource).
 */
public class Task<T> {

    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public synchronized Task<T> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            post(() -> listener.onFailure(exception));
        }
        return this;
    }

    /** The listener runs once the task has its result or its error. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        addOnSuccessListener(result -> listener.onComplete(this));
        return addOnFailureListener(e -> listener.onComplete(this));
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized void setResult(T result) {
        this.result = result;
        complete = true;
        for (OnSuccessListener<? super T> listener : successListeners) {
            post(() -> listener.onSuccess(result));
        }
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        for (OnFailureListener listener : failureListeners) {
            post(() -> listener.onFailure(exception));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
