package com.velrator.sparkpostutil.library;

/** Stand-in: the SparkPost e-mail helper's (not served) answer to a send. */
public interface EmailListener {
    void onSuccess();

    void onError(Throwable error);
}
