package com.velrator.sparkpostutil.library;

/** Stand-in: the SparkPost e-mail helper's (not served) sender: its address and the service key. */
public class SparkPostSender {
    public final String email;
    public final String apiKey;

    public SparkPostSender(String email, String apiKey) {
        this.email = email;
        this.apiKey = apiKey;
    }
}
