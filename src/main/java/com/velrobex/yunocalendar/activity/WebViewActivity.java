/*
 * In-app browser for a URL passed in the "urlKey" extra. The activity finishes at once when the
 * extra is missing or empty. Otherwise it configures the WebView, shows the URL's host, and wires
 * close, back and forward buttons. A chrome client drives the progress bar and the visibility of
 * the back and forward buttons. A web client updates the title and host, hides the refresh menu
 * item while a page loads, and asks the user before proceeding past an SSL error. Menu actions
 * reload the page, copy the link, open it in another browser or share it. They work through the
 * optionsMenu reference saved when the menu is created.
 */
package com.velrobex.yunocalendar.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.mexicocalendar.R;

import java.net.MalformedURLException;
import java.net.URL;

public class WebViewActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public WebView webView;
    public TextView titleView;
    public TextView urlView;
    public ImageView closeButton;
    public ImageView backButton;
    public ImageView forwardButton;
    public ProgressBar progressBar;

    /**
     * The dialog is created in onCreate, and onPageFinished dismisses it only if it is showing.
     */
    public ProgressDialog progressDialog;
    public Context context;

    /**
     * This stays null until onCreateOptionsMenu runs. The page callbacks check for null because a
     * load can start before the menu exists.
     */
    public Menu optionsMenu; //Hold a reference of the menu

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The portrait lock is controlled by a resource boolean, so it can differ between resource
        // configurations.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The activity itself is stored as context and used for the dialog, the icons, the
        // clipboard and toasts.
        context = this;

        setContentView(R.layout.activity_webview);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        webView = (WebView) findViewById(R.id.web_view);
        closeButton = (ImageView) findViewById(R.id.image_view_close_button);
        backButton = (ImageView) findViewById(R.id.image_view_back_button);
        forwardButton = (ImageView) findViewById(R.id.image_view_forward_button);
        titleView = (TextView) findViewById(R.id.text_view_title);
        urlView = (TextView) findViewById(R.id.text_view_url);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        setSupportActionBar(toolbar);

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));

        closeButton.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_close).actionBarSize().color(Color.WHITE));
        backButton.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_chevron_left).actionBarSize().color(Color.WHITE));
        forwardButton.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_chevron_right).actionBarSize().color(Color.WHITE));

        // Closing goes through onBackPressed, so it behaves the same as the system back action.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The canGoBack check turns the click into a no-op when there is no history. The
                // forward button works the same way with canGoForward.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });

        //Obtain arguments from intent
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The same key is read again as a fallback when opening the page in another browser.
            String urlString = bundle.getString("urlKey");

            // TextUtils.isEmpty is true for both null and the empty string, so either one leads to
            // finish() below.
            if (!TextUtils.isEmpty(urlString)) {

                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                //Set to support zooming
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);

                // The label falls back to the full string. If the string parses as a URL, only its
                // host is shown, so the scheme, path and query are dropped; a string with no
                // scheme fails to parse and is shown unchanged.
                String url = urlString;
                try {
                    URL urlObj = new URL(urlString);
                    url = urlObj.getHost();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                urlView.setText(url);
                //Set the web view
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        // At 100 the bar is reset to 0, so it looks empty once loading completes
                        // instead of staying full.
                        if (newProgress == 100) {
                            progressBar.setProgress(0);
                        } else {
                            progressBar.setProgress(newProgress);
                        }

                        // Button visibility is recomputed on every progress callback, so it
                        // follows navigation without a separate history listener.
                        if (view.canGoBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (view.canGoForward()) {
                            forwardButton.setVisibility(View.VISIBLE);
                        } else {
                            forwardButton.setVisibility(View.GONE);
                        }
                    }
                });
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageCommitVisible(WebView view, String url) {
                        super.onPageCommitVisible(view, url);
                        titleView.setText(view.getTitle());
                        String urlRaw = view.getUrl();
                        try {
                            // If the current URL does not parse, the raw string is kept and shown
                            // as is.
                            urlRaw = new URL(urlRaw).getHost();
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        urlView.setText(urlRaw);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        // The refresh item is shown here and hidden in onPageStarted, so reload is
                        // offered only between page loads.
                        if (optionsMenu != null) {
                            MenuItem refreshMenuItem = optionsMenu.findItem(R.id.action_refresh);
                            refreshMenuItem.setVisible(true);
                        }

                        //Dismiss progress dialog
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        titleView.setText(view.getTitle());
                        String urlRaw = view.getUrl();
                        try {
                            urlRaw = new URL(urlRaw).getHost();
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        urlView.setText(urlRaw);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        if (optionsMenu != null) {
                            MenuItem refreshMenuItem = optionsMenu.findItem(R.id.action_refresh);
                            refreshMenuItem.setVisible(false);
                        }
                    }

                    @Override
                    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                        //If we have an SSL Error
                        AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
                        // The general message is the default. The switch replaces it for four
                        // specific primary errors, and any other error keeps the general text.
                        String message = getString(R.string.ssl_error_general);
                        switch (error.getPrimaryError()) {
                            case SslError.SSL_UNTRUSTED:
                                message = getString(R.string.ssl_error_untrusted);
                                break;
                            case SslError.SSL_EXPIRED:
                                message = getString(R.string.ssl_error_expired);
                                break;
                            case SslError.SSL_IDMISMATCH:
                                message = getString(R.string.ssl_error_id_mismatched);
                                break;
                            case SslError.SSL_NOTYETVALID:
                                message = getString(R.string.ssl_error_not_yet_valid);
                                break;
                            default:
                                break;
                        }

                        // The continue question is appended straight after the error text, with no
                        // separator added in code.
                        message = new StringBuilder(message)
                                .append(getString(R.string.ssl_error_do_you_want_to_continue))
                                .toString();

                        //Show dialog
                        builder.setTitle(R.string.ssl_error_dialog_title);
                        builder.setMessage(message);
                        builder.setPositiveButton(R.string.ssl_error_dialog_button_continue, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Continue tells the WebView to load despite the certificate
                                // error; cancel tells it to abort that load.
                                handler.proceed();
                            }
                        });
                        builder.setNegativeButton(R.string.ssl_error_dialog_button_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                handler.cancel();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }

                });
                // The full original string is loaded, not the host-only label shown in the URL
                // view.
                webView.loadUrl(urlString);
            } else {
                //No valid url string, close activity
                finish();
            }
        } else {
            //No bundle, close activity
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_webview, menu);
        // The menu is kept so the web client callbacks can show and hide the refresh item.
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            //Back button pressed
            onBackPressed();
            return true;
        }

        if (item.getItemId() == R.id.action_refresh) {
            // reload() reloads the WebView's current page.
            webView.reload();
            return true;
        }

        if (item.getItemId() == R.id.action_copy_link) {
            // The original URL of the current page is copied as plain text under an empty clip
            // label.
            String link = webView.getOriginalUrl();
            //Copy url to clipboard
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", link);
            clipboard.setPrimaryClip(clip);

            //Show Toast confirmation
            Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();

            return true;
        }

        if (item.getItemId() == R.id.action_open_with_other_browser) {
            String link = webView.getOriginalUrl();
            // getOriginalUrl can return null before any page has loaded. The fallback is the
            // intent extra, which onCreate already required to be non-empty.
            if (link == null) {
                //No page committed yet: the address being loaded
                link = getIntent().getStringExtra("urlKey");
            }
            if (!link.startsWith("https://") && !link.startsWith("http://")) {
                //Prepend http if the url has no scheme
                link = "http://" + link;
            }
            // ACTION_VIEW with the parsed URI lets the system pick an app to open the link outside
            // this WebView.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            return true;
        }

        if (item.getItemId() == R.id.action_share) {
            //Share the web link to external apps
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The page title goes in as the subject and the original URL as the text, so receiving
            // apps get both.
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, webView.getTitle());
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, webView.getOriginalUrl());
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.webview_menu_share)));

            return true;
        }

        // Any item not handled above goes to the superclass, which returns its own result.
        return super.onOptionsItemSelected(item);
    }
}
