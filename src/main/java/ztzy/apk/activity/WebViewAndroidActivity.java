/*
 * Shows a web page in a platform WebView created in code inside the webView1 frame, with scripts
 * and DOM storage on. initData reads the extras and loads the URL, the Chrome client drives the
 * progress bar and the title, Back walks the history, and onDestroy detaches and destroys the
 * view.
 */
package ztzy.apk.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

/**
 * Web page in the system WebView: extras "mUrl" and "mTitle". Used where X5 may not be set up yet
 * (the agreements of the login screen's consent dialog, before initSDK) and for the platform
 * statement. Otherwise the same as WebViewActivity.
 */
public class WebViewAndroidActivity extends BaseActivity {
    CommonToolbar ctb_title;
    ProgressBar mProgressBar;
    FrameLayout mViewParent;
    private WebView webView;
    /**
     * A field so that the Chrome client can check later whether a title was passed in.
     */
    private String mTitle;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        ctb_title = findViewById(R.id.ctb_title);
        mProgressBar = findViewById(R.id.pb_progress);
        mViewParent = findViewById(R.id.webView1);
        String mUrl = getIntent().getStringExtra("mUrl");
        mTitle = getIntent().getStringExtra("mTitle");
        if (!TextUtils.isEmpty(mTitle)) {
            ctb_title.setTitle(mTitle);
        }
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        // WebView starts with scripts and DOM storage off, so pages that need script or
        // localStorage would fail without these two lines.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out at its own viewport width and zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mViewParent.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here keeps followed links inside this screen.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                mProgressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                mProgressBar.setProgress(progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Used only when no title extra was given and the page reports a non-empty title.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                    ctb_title.setTitle(title);
                }
            }
        });
        if (!TextUtils.isEmpty(mUrl)) {
            webView.loadUrl(mUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited in this view. Only when there is no history
        // left does it fall through to the activity's normal back handling.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Removed from its parent before destroy, since the WebView should leave the view
            // hierarchy first.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
