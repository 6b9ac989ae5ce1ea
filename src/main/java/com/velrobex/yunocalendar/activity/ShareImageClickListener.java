/*
 * On click, logs an analytics event and opens a system chooser that shares plain text built from
 * the app's share message.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Intent;
import android.view.View;

import com.velrobex.mexicocalendar.R;
import analytics.Analytics;

public class ShareImageClickListener implements View.OnClickListener {
    public final FullScreenImageActivity activity;

    public ShareImageClickListener(FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.trackEvent(this.activity, "FullScreenImage Share", "Event: FullScreenImage Share");

        //Share the app link with other apps
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The share_message string is formatted with the dynamic_link string as its argument.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, this.activity.getString(R.string.share_message, this.activity.getString(R.string.dynamic_link)));
        // The chooser is started through the activity's context field, and its title comes from
        // share_dialog_title.
        activity.context.startActivity(Intent.createChooser(sharingIntent, this.activity.getString(R.string.share_dialog_title)));
    }
}
