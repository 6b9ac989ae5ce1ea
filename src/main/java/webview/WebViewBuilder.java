/*
 * Sets up the in-app web page by passing each setter's argument unchanged, at the moment of the
 * call, to one builder made from the given context. show(url) hands the link to that same builder,
 * so everything reaches it in the order it was called.
 */
package webview;

import android.content.Context;

/** The app's in-app web page, set up step by step; hands on to the web-view library's builder (qk.a_2). */
public class WebViewBuilder {
    /**
     * Created once in the constructor and never replaced, so every call on this object goes to the
     * same builder.
     */
    private final qk.a_2 builder;

    public WebViewBuilder(Context context) {
        builder = new qk.a_2(context);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        builder.a(enabled);
    }

    public void setToolbarColorRes(int colorRes) {
        builder.j(colorRes);
    }

    public void setStatusBarColorRes(int colorRes) {
        builder.g(colorRes);
    }

    public void setIconColorRes(int colorRes) {
        builder.h(colorRes);
    }

    public void setTitleColor(int color) {
        builder.b(color);
    }

    public void setShowMenuRefresh(boolean show) {
        builder.d(show);
    }

    public void setShowMenuFind(boolean show) {
        builder.e(show);
    }

    public void setShowMenuShare(boolean show) {
        builder.k(show);
    }

    public void setTitleSize(float size) {
        builder.i(size);
    }

    public void setShowUrl(boolean show) {
        builder.f(show);
    }

    public void show(String url) {
        builder.c(url);
    }
}
