package com.google.android.gms.tasks;

/** Stand-in for Play services' OnFailureListener (play-services-tasks is not served). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
