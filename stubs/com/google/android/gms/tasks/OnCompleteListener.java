package com.google.android.gms.tasks;

/** Stand-in for Play services' OnCompleteListener (play-services-tasks is not served). */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
