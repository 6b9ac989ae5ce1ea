package com.velrator.sparkpostutil.library;

/** Stand-in: the SparkPost e-mail helper's (not served) recipient address. */
public class SparkPostRecipient {
    public final String email;

    public SparkPostRecipient(String email) {
        this.email = email;
    }
}
