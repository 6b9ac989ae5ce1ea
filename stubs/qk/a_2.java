// Stand-in under a minified name for a web-view builder library (not served here): keeps the title and
// shows the page in WebPageActivity, a plain WebView screen with that title.
package qk;

import android.content.Context;
import android.content.Intent;

public class a_2 {
    private final Context context;
    public String i;

    public a_2(Context context) {
        this.context = context;
        pk.a_2.a(context);
    }

    // Look-and-feel options of the library (toolbar colours, sizes, menu items): the plain page has none.
    public a_2 a(boolean value) { return this; }
    public a_2 b(int value) { return this; }
    public a_2 d(boolean value) { return this; }
    public a_2 e(boolean value) { return this; }
    public a_2 f(boolean value) { return this; }
    public a_2 g(int colorRes) { return this; }
    public a_2 h(int colorRes) { return this; }
    public a_2 i(float titleSize) { return this; }
    public a_2 j(int colorRes) { return this; }
    public a_2 k(boolean value) { return this; }

    /** Shows url. */
    public void c(String url) {
        Intent intent = new Intent(context, WebPageActivity.class)
                .putExtra(WebPageActivity.EXTRA_URL, url)
                .putExtra(WebPageActivity.EXTRA_TITLE, i);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
