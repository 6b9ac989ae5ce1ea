// Part of the web-view builder stand-in (qk.a_2): one WebView that loads the given address under the given title.
package qk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebPageActivity extends Activity {
    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
