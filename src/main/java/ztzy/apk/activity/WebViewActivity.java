/*
 * Shows a web page in an X5WebView built in code and placed in the webView1 frame, under a toolbar
 * title and a progress bar. initData reads the extras, wires the two clients and loads the URL.
 * The Chrome client keeps the bar and the title in step with loading, Back walks the page history,
 * and onDestroy tears the view down.
 */
package ztzy.apk.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.uitl.X5WebView;

/**
 * Web page in an X5 web view (rules, agreements, announcements, contract signing, bank H5):
 * extras "mUrl" and "mTitle". Without a title the page's own title is shown. Every link opens in
 * place; Back goes back in the page history first. Set up as in ConfirmContractActivity.
 */
public class WebViewActivity extends BaseActivity {
    CommonToolbar ctb_title;
    ProgressBar mProgressBar;
    FrameLayout mViewParent;
    private X5WebView webView;
    /**
     * Kept as a field because onReceivedTitle reads it later to decide whether the page title may
     * be shown.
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
        webView = new X5WebView(this, null);
        mViewParent.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every followed link in this view
                // rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // At 100 the bar is hidden; any lower value, for example 40 on a new navigation,
                // shows it again.
                mProgressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                mProgressBar.setProgress(progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title passed in the extra always wins. The page title fills in only when none
                // was passed, and an empty page title is ignored.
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
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Turning scripts off and loading an empty page stops page code from running before
            // the view is destroyed.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            // Detached from its parent before destroy, because a WebView should be out of the view
            // hierarchy when it is destroyed.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            // Nulling the field lets the null check in onBackPressed skip the destroyed view.
            webView = null;
        }
        super.onDestroy();
    }
}
