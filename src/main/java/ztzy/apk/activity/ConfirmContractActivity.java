/*
 * Shows a contract page in a web view and enables a confirm button only while a checkbox is
 * ticked, for three flows chosen by the "team" intent extra: joining a team, creating one, or
 * confirming an info-authorization agreement. initData reads the extras, labels the button and
 * builds the web view. initWebView then either builds the page query from the passed
 * BindMessageBean or first fetches the fields from the agreement endpoint. On click, join and
 * info-auth return RESULT_OK and close, while create posts the team creation and opens the success
 * screen. The web clients drive the shared progress bar, and onDestroy tears the web view down.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import util.TimeUtil;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.ConfirmBean;
import ztzy.apk.bean.CreateTimeBean;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.uitl.X5WebView;

public class ConfirmContractActivity extends BaseActivity {
    @Override
    public int setView() {
        return R.layout.activity_confirm_contract;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * These views and mViewParent are filled by ConfirmContractActivity_ViewBinding, and initData
     * and the progress methods use them, so binding must happen before either runs.
     */
    Button btn_Agreement;
    CheckBox cb_confirm;
    LinearLayout ll_confirm;
    ProgressBar mProgressBar;
    FrameLayout mViewParent;
    private X5WebView webView;
    /**
     * Mirrors the checkbox state; onViewClicked reads it to decide whether the button does
     * anything.
     */
    private boolean checked = false;
    /**
     * Expected values are "joinTeam", "createTeam" or "infoAuth"; any other value leaves the
     * button text unchanged, falls to findAgreementNeeded with flag 0, and makes the button click
     * do nothing.
     */
    private String status = "";
    /**
     * Route fragment placed after "#/" in the page URL, ahead of the query tail.
     */
    private String mUrl;
    /**
     * Supplies the identity and bank fields for the create-team query and request, and the captain
     * mobile when joining.
     */
    private BindMessageBean bindMessageBean;

    @Override
    public void initData() {
        // The equals calls below need status to be non-null, so the caller must always pass the
        // "team" extra.
        status = getIntent().getStringExtra("team");
        bindMessageBean = (BindMessageBean) getIntent().getSerializableExtra("bindMessageBean");
        mUrl = getIntent().getStringExtra("mUrl");

        if (status.equals("joinTeam")) {
            btn_Agreement.setText("加入车队");
        } else if (status.equals("createTeam")) {
            btn_Agreement.setText("创建车队");
        } else if (status.equals("infoAuth")) {
            btn_Agreement.setText("确认协议");
        }
        // Created in code and stretched over the bound container; both clients are attached before
        // initWebView issues any load, so progress and errors from the first page are reported.
        webView = new X5WebView(this, null);
        mViewParent.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        webView.setWebViewClient(new ConfirmContractActivity.MyWebViewClient());
        webView.setWebChromeClient(new ConfirmContractActivity.MyWebChromeClient());

        initWebView();

        cb_confirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checked = true;

                } else {
                    checked = false;
                }
            }
        });
    }

    private void initWebView() {

        // Create-team users whose status is "1" get a query built locally from bindMessageBean,
        // and infoAuth gets a short date and name query. Every other case asks the server for the
        // fields through findAgreementNeeded, including create-team with another status.
        if (status.equals("createTeam")) {
            if ("1".equals(ConfigUtils.getUserStatus())) {
                String driverName = bindMessageBean.getDriverName();
                driverName = StringUtils.isBlank(driverName) ? "" : driverName;
                String bindBankAccount = bindMessageBean.getBindBankAccount();
                bindBankAccount = StringUtils.isBlank(bindBankAccount) ? "" : bindBankAccount;

                // Values are joined into the query as they are. A blank driver name or bank
                // account becomes an empty string, while a null ID code or real name appears as
                // the text null through string concatenation.
                String tail = "?signDate=" + TimeUtil.getDateID() + "&driverName=" + driverName
                        + "&captainIdcard=" + bindMessageBean.getIdcardCode() + "&captainBank="
                        + bindBankAccount + "&captainMobile=" + ConfigUtils.getUserMoble()
                        + "&captainName=" + bindMessageBean.getIdcardRealname();


                // Route and query sit after the "#", so the page reads them from the URL fragment;
                // for example mUrl "contract" yields index.html#/contract?signDate=...
                webView.loadUrl("https://www.freight.example/wlhy-web/index.html#/" + mUrl + tail);
            } else {
                findAgreementNeeded();
            }
        } else if (status.equals("infoAuth")) {
           String tail = "?date=" + TimeUtil.getDateID() + "&name=" + bindMessageBean.getDriverName();
            webView.loadUrl("https://www.freight.example/wlhy-web/index.html#/" + mUrl + tail);
        } else {
            findAgreementNeeded();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Agreement:
                // With the box unticked every flow only shows a toast. With it ticked, join and
                // info-auth hand RESULT_OK back to the caller and close, while create sends the
                // request and stays open until the reply.
                if (checked) {
                    if (status.equals("joinTeam") || status.equals("infoAuth")) {
                        //结束此页
                        setResult(RESULT_OK);
                        finish();
                    } else if (status.equals("createTeam")) {
                        createTeam();
                    }
                } else {
                    showToast(0, "请确认合同");
                }
                break;
        }
    }


    //创建车队
    private void createTeam() {
        HttpParams params = new HttpParams();
        // The user status is parsed as an integer, so a non-numeric value throws here. Only
        // statuses below 2 send identity and bank fields; otherwise the post goes out with no
        // parameters.
        if (Integer.parseInt(ConfigUtils.getUserStatus()) < 2) {
            // Each null field is sent as an empty string rather than omitted.
            params.put("realName", bindMessageBean.getIdcardRealname() != null
                    ? bindMessageBean.getIdcardRealname() : "");
            params.put("idcardRealname", bindMessageBean.getIdcardRealname() != null
                    ? bindMessageBean.getIdcardRealname() : "");
            params.put("idcardCode", bindMessageBean.getIdcardCode() != null
                    ? bindMessageBean.getIdcardCode() : "");
            params.put("idcardAddress", bindMessageBean.getIdcardAddress() != null
                    ? bindMessageBean.getIdcardAddress() : "");
            params.put("idcardFront", bindMessageBean.getIdcardFront() != null
                    ? bindMessageBean.getIdcardFront() : "");
            params.put("bindBankId", bindMessageBean.getBindBankId() != null
                    ? bindMessageBean.getBindBankId() : "");
            params.put("bindBankAccount", bindMessageBean.getBindBankAccount() != null
                    ? bindMessageBean.getBindBankAccount().replaceAll(" ", "") : "");
            params.put("bindBankMobile", bindMessageBean.getBindBankMobile() != null
                    ? bindMessageBean.getBindBankMobile() : "");
            params.put("bindBankRealname", bindMessageBean.getBindBankName() != null
                    ? bindMessageBean.getBindBankName() : "");
            // The bank ID-card value reuses the identity card code.
            params.put("bindBankIdcard", bindMessageBean.getIdcardCode() != null
                    ? bindMessageBean.getIdcardCode() : "");
            params.put("bindBankImg", bindMessageBean.getBindBankImg() != null
                    ? bindMessageBean.getBindBankImg() : "");
            params.put("bindBankAddress", bindMessageBean.getBindBankAddress() != null
                    ? bindMessageBean.getBindBankAddress() : "");
        }

        OkGo.<QueryVoLzyResponse<CreateTimeBean>>post("https://www.freight.example/wlhy-web/user/api/v1/tmsGroup/createTeamV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CreateTimeBean>>(this, true) {
                    // Each failure path keeps the base handling, then shows the message to the
                    // user.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String result) {
                        super.onError(result);
                        showToast(0, result);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CreateTimeBean>> response, String result) {
                        super.onSuccessNotData(response, result);
                        showToast(0, result);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CreateTimeBean>> response, String result) {
                        // Only a non-null payload leads on: it is passed as "createTime" to
                        // MyFleetSuccessActivity and this screen closes. A null payload leaves the
                        // screen open with no message.
                        CreateTimeBean createTimeBean = response.body().getData();
                        if (createTimeBean != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("createTime", createTimeBean);
                            startActivity(MyFleetSuccessActivity.class, bundle);
                            finish();
                        }
                    }
                });
    }

    private void findAgreementNeeded() {
        HttpParams params = new HttpParams();
        // Joining sends flag 1 plus the captain mobile, taken from the bank-mobile field. All
        // other callers send flag 0.
        if (status.equals("joinTeam")) {
            params.put("flag", 1);
            params.put("captainMobile", bindMessageBean.getBindBankMobile());
        } else {
            params.put("flag", 0);
        }

        OkGo.<QueryVoLzyResponse<ConfirmBean>>get("https://www.freight.example/wlhy-web/user/api/v1/tmsUser/findAgreementNeeded")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ConfirmBean>>(this, false) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String result) {
                        super.onError(result);
                        showToast(0, result);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ConfirmBean>> response, String result) {
                        super.onSuccessNotData(response, result);
                        showToast(0, result);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ConfirmBean>> response, String msg) {
                        // Uses the same query keys as the local create-team branch, but every
                        // value comes from the server reply, and only driver name and captain bank
                        // are blank-normalized.
                        ConfirmBean confirmBean = response.body().getData();
                        String driverName = confirmBean.getDriverName();
                        driverName = StringUtils.isBlank(driverName) ? "" : driverName;
                        String captainBank = confirmBean.getCaptainBank();
                        captainBank = StringUtils.isBlank(captainBank) ? "" : captainBank;

                        String tail = "?signDate=" + confirmBean.getSignDate() + "&driverName=" + driverName
                                + "&captainIdcard=" + confirmBean.getCaptainIdcard() + "&captainBank="
                                + captainBank + "&captainMobile=" + confirmBean.getCaptainMobile()
                                + "&captainName=" + confirmBean.getCaptainName();
                        webView.loadUrl("https://www.freight.example/wlhy-web/index.html#/" + mUrl + tail);
                    }
                });
    }

    //隐藏进度条
    public void hindProgressBar() {
        // Called from both error callbacks so a failed load does not leave the bar visible.
        mProgressBar.setVisibility(View.GONE);
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView webView, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            hindProgressBar();
        }

        @Override
        public void onReceivedError(WebView webView,
                                    WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            hindProgressBar();
        }

        //处理所有请求
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Each link is loaded in this same view, and returning true skips the default
            // handling, so taps stay inside this screen.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    }

    //进度条加载
    public void startProgress(int progress) {
        // The bar is shown on every update and hidden at 100, so a later navigation shows it again
        // from its first progress report.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(progress);
        if (progress == 100) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            startProgress(progress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            if (StringUtils.isNotBlank(s)) {
                boolean an = s.matches(".*[a-zA-Z].*");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The null check lets teardown run once. It turns off script, blanks the content, detaches
        // the view, stops loading and drops both clients before destroy, so late callbacks no
        // longer reach this activity.
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.stopLoading();

            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            // Clears any animation on the bound progress bar as part of teardown.
            mProgressBar.clearAnimation();
            webView.destroy();
            webView = null;
        }
        // The base teardown runs only after the web view has been released.
        super.onDestroy();
    }

}
