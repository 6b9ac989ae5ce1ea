/*
 * Handles the last two steps of in-app feedback: checking the typed feedback, then asking for an
 * e-mail address and sending everything through SparkPostEmailUtil. The outer onClick reads the
 * feedback from its view and hands it to a new SendEmailClickListener. That listener reads the
 * address from the second dialog and builds the message. The shared progressDialog is hidden while
 * the address is asked for and shown when sending starts. It is hidden again in the EmailListener
 * callbacks, which also report to the FeedbackListener.
 */
package app.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velrator.sparkpostutil.library.EmailListener;
import com.velrator.sparkpostutil.library.SparkPostEmailUtil;
import com.velrator.sparkpostutil.library.SparkPostRecipient;
import com.velrator.sparkpostutil.library.SparkPostSender;
import com.velrobex.mexicocalendar.R;

import android.util.Patterns;
import almanac.lookup.AppUtils;

/**
 * This shows when user taps the 'ok' button after inputting their {@link EditText} content from {@link FeedbackClickListener}.
 */
public final class EmailInputClickListener implements DialogInterface.OnClickListener {

    /**
     * Apart from view, which only the outer onClick reads, these fields are read by the inner
     * SendEmailClickListener and its EmailListener callbacks.
     */
    public final Context context;
    public final FeedbackListener listener;
    public final ProgressDialog progressDialog;
    public final android.view.View view;
    public final boolean copyToUser;
    public final String subject;
    public final String body;
    public final String recipient;
    public final String senderName;
    public final String senderEmail;
    public final String apiKey;

    public EmailInputClickListener(Context context, FeedbackListener listener, ProgressDialog progressDialog
            , android.view.View view, boolean copyToUser, String subject
            , String body, String recipient, String senderName, String senderEmail, String apiKey) {
        this.context = context;
        this.listener = listener;
        this.progressDialog = progressDialog;
        this.view = view;
        this.copyToUser = copyToUser;
        this.subject = subject;
        this.body = body;
        this.recipient = recipient;
        this.senderName = senderName;
        this.senderEmail = senderEmail;
        this.apiKey = apiKey;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Each step first asks FeedbackUtils.canShowDialog and returns early when it is false, so
        // no dialog, toast or send follows.
        if (!FeedbackUtils.canShowDialog(context, listener)) {
            return;
        }
        // Hidden while the address is asked for; SendEmailClickListener shows it again once
        // sending starts.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        dialogInterface.dismiss();
        EditText input = view.findViewById(R.id.edit_text);
        // Whitespace-only input counts as empty after trimming: "  " becomes "" and leads to the
        // toast instead of the e-mail dialog.
        String feedback = input.getText().toString().trim();
        if (!TextUtils.isEmpty(feedback)) {
            // Show input email box.
            android.view.View view = android.view.View.inflate(context, R.layout.dialog_input, null);
            EditText editText = view.findViewById(R.id.edit_text);
            editText.setHint(R.string.nc_utils_feedback_hint_email_address);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.nc_utils_feedback_input_email_address_title);
            builder.setMessage(R.string.nc_utils_feedback_input_email_address_message);
            builder.setView(view);
            // The dialog closes only through OK or Cancel; Cancel has no listener, so it only
            // dismisses and nothing is sent.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.nc_utils_feedback_ok, new SendEmailClickListener(view, feedback));
            builder.setNegativeButton(R.string.nc_utils_feedback_cancel, null);
            AlertDialog dialog = builder.show();
            // The buttons are looked up after show() because AlertDialog creates them only once
            // the dialog is shown.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(FeedbackUtils.getButtonTextColor(context));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(FeedbackUtils.getButtonTextColor(context));
        } else {
            Toast.makeText(context, R.string.nc_utils_feedback_invalid_feedback, Toast.LENGTH_SHORT).show();
        }
    }

    public class SendEmailClickListener implements DialogInterface.OnClickListener {

        public final android.view.View view;
        public final String feedback;

        public SendEmailClickListener(android.view.View view, String feedback) {
            this.view = view;
            this.feedback = feedback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (!FeedbackUtils.canShowDialog(context, listener)) {
                return;
            }
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
            EditText editText = view.findViewById(R.id.edit_text);
            final String email = editText.getText().toString().trim();
            final boolean isValidEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches();
            EmailListener emailListener = new EmailListener() {
                @Override
                public void onError(Throwable error) {
                    if (!FeedbackUtils.canShowDialog(context, listener)) {
                        return;
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onFeedbackAnonymouslyError(error);
                    }
                    // The error message is built but not logged.
                    new StringBuilder().append("Error occurred when sending email using SparkPost. Error: ").append(error);
                    // With copyToUser set, a failed send falls back to AppUtils.sendEmail with the
                    // stored subject and body fields and the feedback; this check passes null as
                    // the listener.
                    if (copyToUser) {
                        if (FeedbackUtils.canShowDialog(context, null)) {
                            AppUtils.sendEmail(context, subject, feedback, body);
                        }
                    }
                }

                @Override
                public void onSuccess() {
                    if (!FeedbackUtils.canShowDialog(context, listener)) {
                        return;
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.nc_utils_feedback);
                    builder.setMessage(R.string.nc_utils_feedback_send_success);
                    builder.show();

                    if (isValidEmail) {
                        if (listener != null) {
                            listener.onFeedbackNonAnonymouslySuccess(email);
                        }
                    } else {
                        if (listener != null) {
                            listener.onFeedbackAnonymouslySuccess();
                        }
                    }
                }
            };

            SparkPostEmailUtil.sendEmail(context, recipient, subject, feedback + "\n\nUser Email: " + email.trim() + "\n\n" + senderName.trim()
                    , new SparkPostSender(senderEmail, apiKey), new SparkPostRecipient(body), emailListener);
        }
    }
}
