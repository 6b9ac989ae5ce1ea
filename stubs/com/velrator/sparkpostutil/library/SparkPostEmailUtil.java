package com.velrator.sparkpostutil.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the SparkPost e-mail helper (not served; no mail service here). A message with a sender and a
 * recipient address goes into the outbox and the listener hears success on the main thread; one without hears
 * an error.
 */
public class SparkPostEmailUtil {
    /** A sent message: from (name), subject, text, sender and recipient addresses. */
    public static final class Message {
        public final String fromName;
        public final String subject;
        public final String text;
        public final String senderEmail;
        public final String recipientEmail;

        Message(String fromName, String subject, String text, String senderEmail, String recipientEmail) {
            this.fromName = fromName;
            this.subject = subject;
            this.text = text;
            this.senderEmail = senderEmail;
            this.recipientEmail = recipientEmail;
        }
    }

    public static final List<Message> outbox = new ArrayList<>();

    public static void sendEmail(Context context, String fromName, String subject, String text, SparkPostSender sender,
                                 SparkPostRecipient recipient, EmailListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (sender == null || recipient == null || TextUtils.isEmpty(sender.email) || TextUtils.isEmpty(recipient.email)) {
            main.post(() -> listener.onError(new IllegalArgumentException("Sender and recipient addresses are needed.")));
            return;
        }
        synchronized (outbox) {
            outbox.add(new Message(fromName, subject, text, sender.email, recipient.email));
        }
        main.post(listener::onSuccess);
    }
}
