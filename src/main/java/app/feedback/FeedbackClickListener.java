/*
 * Reacts to the item picked in a list dialog. Index 0 opens a non-cancelable dialog for typing
 * feedback: its OK button goes to EmailInputClickListener, and its Cancel button goes to
 * FeedbackCancelClickListener with the shared progress dialog. Index 1 hands off to
 * AppUtils.sendEmail and tells the listener that an e-mail client was used. Other indexes do
 * nothing.
 */
package app.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import almanac.lookup.AppUtils;
import com.velrobex.mexicocalendar.R;

/**
 * Handles the feedback option picked from a list: write the feedback in the app or send it from an e-mail app.
 */
public final class FeedbackClickListener implements DialogInterface.OnClickListener {

    public final Context context;
    public final String title;
    public final String email;
    public final String subject;
    public final String body;
    public final String recipient;
    public final String senderName;
    public final FeedbackListener listener;
    public final ProgressDialog progressDialog;
    public final boolean copyToUser;

    public FeedbackClickListener(Context context, String title, String email, String subject, String body
            , String recipient, String senderName, FeedbackListener listener, ProgressDialog progressDialog
            , boolean copyToUser) {
        this.context = context;
        this.title = title;
        this.email = email;
        this.subject = subject;
        this.body = body;
        this.recipient = recipient;
        this.senderName = senderName;
        this.listener = listener;
        this.progressDialog = progressDialog;
        this.copyToUser = copyToUser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the position of the tapped list item.
        switch (which) {
            case 0:
                // Both branches check FeedbackUtils.canShowDialog first; when it is false the tap
                // has no effect.
                if (FeedbackUtils.canShowDialog(context, listener)) {
                    android.view.View view = android.view.View.inflate(context, R.layout.dialog_input, null);
                    EditText editText = (EditText) view.findViewById(R.id.edit_text);
                    editText.setHint(R.string.nc_utils_insert_feedback);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.nc_utils_feedback);
                    builder.setMessage(R.string.nc_utils_feedback_message);
                    builder.setView(view);
                    builder.setCancelable(false);
                    // EmailInputClickListener binds its arguments by position, so this order
                    // decides which of these fields fill its subject, body, recipient, sender and
                    // key fields; the inflated view is passed so it can read the typed feedback.
                    builder.setPositiveButton(R.string.nc_utils_feedback_ok, new EmailInputClickListener(context, listener, progressDialog, view, copyToUser
                            , email, recipient, title, senderName, subject, body));
                    builder.setNegativeButton(R.string.nc_utils_feedback_cancel, new FeedbackCancelClickListener(progressDialog));
                    // Button colors are set after show(), once the dialog has created its buttons.
                    final AlertDialog dialog1 = builder.show();
                    dialog1.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(FeedbackUtils.getButtonTextColor(context));
                    dialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(FeedbackUtils.getButtonTextColor(context));
                }
                break;
            case 1:
                if (FeedbackUtils.canShowDialog(context, listener)) {
                    AppUtils.sendEmail(context, email, context.getString(R.string.nc_utils_feedback_email_message), recipient);
                    // The listener is told right after AppUtils.sendEmail returns; nothing here
                    // waits for or checks what happens in the other app.
                    if (listener != null) {
                        listener.onFeedbackViaEmailClient();
                    }
                }
                break;
            // Indexes other than 0 and 1 are ignored.
            default:
                break;
        }
    }
}
