package web;

import android.app.Activity;
import android.content.Intent;

import com.velrobex.yunocalendar.activity.WebViewActivity;

/**
 * Opens a link inside the app, in WebViewActivity (which reads it from the extra "urlKey").
 */
public class WebOpener {

    public final Activity activity;

    public WebOpener(Activity activity) {
        this.activity = activity;
    }

    public void openUrl(String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("urlKey", url);
        activity.startActivity(intent);
    }
}
