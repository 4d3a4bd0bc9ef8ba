/*
 * Runs the app's main screen: four tab radio buttons swap fragments inside one FrameLayout by
 * hiding every known fragment and then showing the chosen one or adding it the first time. On
 * creation and on each resume it asks the server for the unread message count and for update
 * information, and it keeps a server-sent-events stream that refreshes the badge and posts a
 * system notification for titled messages. A fragment given this activity as callback can ask it
 * to bind LocationService. Each location the service reports is handed through a main-thread
 * Handler to appLocation, which posts it to the server and, when saved credentials exist, to
 * LocationOpenApi, whose reply resets the service's reporting interval. Event-bus messages
 * "MSG_OPEN" and "MSG_CLOSE" open and close the message stream.
 */
package ztzy.apk;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ConfigUtils;
import utils.PutinDialog;
import utils.SpUtils;

import ztzy.apk.activity.MakeHuaXiaWalletActivity;
import ztzy.apk.activity.MessageActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.bean.AddressMessageBean;
import ztzy.apk.bean.ExpireBean;
import ztzy.apk.bean.MsgCountBean;
import ztzy.apk.bean.SecurityBean;
import ztzy.apk.bean.UpdateBean;
import ztzy.apk.fragment.AcceptFragment;
import ztzy.apk.fragment.HomeFragment;
import ztzy.apk.fragment.MessageFragment;
import ztzy.apk.fragment.MineFragment;
import ztzy.apk.fragment.OrderFragment;
import ztzy.apk.service.LocationService;
import ztzy.apk.uitl.AppSPUtil;
import ztzy.apk.uitl.AppUtils;
import ztzy.apk.uitl.DownloadTask;
import ztzy.apk.uitl.LgnoreBatteryOptimizations;
import ztzy.apk.uitl.SSEClient;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.CommonDialog;
import ztzy.apk.widget.UpdateDialog;

/**
 * Acts as three callbacks at once: UpdateDialog calls update() when the user accepts an update,
 * bindService uses the activity itself as the ServiceConnection for LocationService, and fragments
 * given setCallBack(this) drive locationCallBack to start or stop location binding.
 */
public class MainActivity extends BaseActivity implements UpdateDialog.UpdateCallBack, ServiceConnection, HomeFragment.LocationCallBack {
    private static final String TAG = "MainActivity";
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.tab_home)
    RadioButton tabHome;
    @BindView(R.id.tab_mine)
    RadioButton tabMine;
    @BindView(R.id.tab_msg)
    RadioButton tabMsg;
    @BindView(R.id.tab_home_order)
    RadioButton tab_home_order;

    @BindView(R.id.tv_msgNum)
    TextView tv_msgNum;

    /**
     * Each fragment reference stays null until its tab is first opened or initFragment recovers it
     * after a restore; the switch methods test these for null to choose between show and add.
     */
    HomeFragment homeFragment;
    MineFragment mineFragment;
    MessageFragment messageFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * True only during the 3 seconds after a first back press on the home tab; a second press in
     * that window sends the task to the background.
     */
    boolean isExit;
    /**
     * Id of the last tab chosen; it starts at 0, which differs from R.id.tab_home, so
     * onBackPressed treats the launch state as "not on home".
     */
    int selectId;
    AcceptFragment mFragmentAccept;
    OrderFragment orderFragment;
    
    /**
     * Holds the current stream; openSeeClient replaces it and closeSeeClient disconnects whatever
     * it holds.
     */
    private SSEClient sseClient;
    //app安装信息
    private String updateUrl = "";
    private UpdateDialog updateDialog;
    /**
     * The same id is used to build each notification and to create its channel, so both must match
     * for the notification to appear on Android 8.0 and later.
     */
    public static final String CHANNEL_ID_GENERAL = "com.your.app.general"; // General notification channel
    /**
     * Assigned first in initData and then used by the notification code and the tab listener's
     * status-bar calls.
     */
    private Activity mContext;

    @Override
    public int setView() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isBindEventBus() {
        // Opting in to the event bus lets Event below receive the MSG_OPEN and MSG_CLOSE messages.
        return true;
    }

    @Override
    public void initData() {
        // Set before anything else because the stream and tab callbacks read mContext.
        mContext = this;
        getMessageCount();
        // Log the Activity Name at the start
        Log.d("ActivityName", "Activity Name: " + this.getClass().getSimpleName());
        if (SpUtils.get("你自己的", false) != null) {
            boolean b = (boolean) SpUtils.get("你自己的", false);
        }

        // Tab listeners are attached here; before this call, tab clicks do not switch fragments.
        initView();
        updateDialog = new UpdateDialog(this);
        updateDialog.setUpdateCallBack(this);
        // This one dialog is shared with every DownloadTask that onUpdateClick creates;
        // setCancelable(false) means the back key cannot close it, so the download's cancel
        // listener only fires if the dialog is cancelled in code.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在下载中...");
        progressDialog.setCancelable(false);

        // 初始化SSE客户端（消息接收开关打开时）
        if (ConfigUtils.isReceiveMsg()) {
            openSeeClient();
        }
        // The wallet check runs once per creation, unlike the update and badge checks, which
        // repeat on every onResume.
        checkHxbTrialCondition();
    }

    // Method to check if a string is a valid JSON
    public boolean isJsonString(String str) {
        try {
            new JSONObject(str);  // Try parsing the string as a JSON object
            return true;  // Valid JSON string
        } catch (Exception e) {
            return false;  // Not a valid JSON string
        }
    }


    private ProgressDialog progressDialog;
    
    /**
     * 打开SSE客户端连接
     */
    void openSeeClient() {
        closeSeeClient();   // one stream at a time: MSG_OPEN comes on every resume of the message tab
        // The stream is opened with an empty parameter set.
        HttpParams params = new HttpParams();
        sseClient = new SSEClient("https://www.freight.example/wlhy-web/sse/msg/api/messages/sse",
                params, new SSEClient.SSECallback() {
            @Override
            public void onEvent(String type, String data) {
                // Handling is posted to the main thread so the badge refresh and notification run
                // there whatever thread SSEClient calls back on.
                runOnUiThread(() -> {
                    Log.d("SSE", "Event: " + type + ", Data: " + data);


                    // Events whose data is not a JSON object are dropped without effect.
                    if (isJsonString(data)) {
                        try {
                            JSONObject obj = new JSONObject(data);
                            // Check if the JSON contains "title"
                            if (obj.has("title")) {
                                // If it contains "title", refresh the count and show the notification
                                getMessageCount();
                                String title = obj.optString("title");
                                String content = obj.optString("content");
                                // groupId falls back to 0 when missing or not a number, and 0
                                // means badge refresh only; for example
                                // {"title":"T","content":"C"} updates the count without a
                                // notification, while adding "groupId":5 also posts one that opens
                                // MessageActivity with groupId 5.
                                int groupId = obj.optInt("groupId",0);
                                Log.d("SSE mess 111", "groupId: " + groupId);
                                if (groupId != 0){
                                    // Call showSystemNotification to display the notification
                                    showSystemNotification(mContext, title, content, groupId);
                                }
                            }
                        } catch (JSONException e) {
                            // isJsonString has just parsed the same string, so this parse is not
                            // expected to fail.
                            throw new RuntimeException(e);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                runOnUiThread(() -> {
                    // Errors are only logged; reconnecting happens only in onClosed.
                    Log.e("SSE", "Error: " );
                });
            }

            @Override
            public void onClosed() {
                runOnUiThread(() -> {
                    Log.d("SSE", "Connection closed");
                    // Reconnection depends on the receive setting at the moment of closing, so
                    // switching it off ends the reconnect loop at the next close; the same
                    // SSEClient instance is reused.
                    if (ConfigUtils.isReceiveMsg()) {
                        sseClient.connect();
                    }
                });
            }
        });
        sseClient.connect();
    }

    /**
     * Builds a high-priority notification that clears itself when tapped and opens MessageActivity
     * with the message's groupId as an extra.
     */
    private void showSystemNotification(Context context, String title, String content, int groupId) {

        Log.d("SSE mess 222", "groupId:" + groupId);
        // 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID_GENERAL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        // 创建点击通知后的跳转意图
        Intent notificationIntent = new Intent(context, MessageActivity.class);
        // 添加 groupId 到 Intent
        notificationIntent.putExtra("groupId", groupId);
        int requestCode = (int) System.currentTimeMillis();
        // The PendingIntent request code and the notification id are both the fixed 1008611, and
        // FLAG_CANCEL_CURRENT discards the previous PendingIntent, so each new message replaces
        // the earlier notification and only the newest groupId can be opened from the shade.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 1008611, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        builder.setContentIntent(pendingIntent);

        // 获取 NotificationManager
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // 创建通知渠道（Android 8.0 及以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with this id only updates its name, so doing
            // it on every notification leaves one channel.
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID_GENERAL,
                    "消息通知",
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationManager.createNotificationChannel(channel);
        }

        // 发送通知
        notificationManager.notify(1008611, builder.build());
    }

    @Override
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isIgnoringBatteryOptimizations()) {
                requestIgnoreBatteryOptimizations();
            }
        }
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 100, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent rather than the one that
        // first started the activity.
        setIntent(intent);
        // 处理来自scheme的Intent
        tabHome.setChecked(true);
        tabHome.setChecked(true);
        // The intent's content is not read; any new intent simply brings the user back to the home
        // tab.
        handleSchemeIntent(intent);
    }

    /**
     * Sends the user id as both driverId and userId and shows the unread count on the badge: 150
     * shows "99+", 7 shows "7", and 0 hides the badge.
     */
    private void getMessageCount() {
        JSONObject json = new JSONObject();
        try {
            json.put("driverId", ConfigUtils.getUserId());
            json.put("userId", ConfigUtils.getUserId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest<QueryVoLzyResponse<MsgCountBean>> upJson = OkGo.<QueryVoLzyResponse<MsgCountBean>>post("https://www.freight.example/wlhy-web/msg/api/messages/getMessageCount")
                .upJson(json.toString());
        upJson.execute(new QueryVoDialogCallback<QueryVoLzyResponse<MsgCountBean>>(this, false) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
            }

            @Override
            public void onError(String s) {
                super.onError(s);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<MsgCountBean>> response, String s) {
                super.onSuccessNotData(response, s);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<MsgCountBean>> response, String s) {
                MsgCountBean data = response.body().getData();

                if (data.getUnreadCount() > 99) {
                    tv_msgNum.setText("99+");
                } else {
                    tv_msgNum.setText(data.getUnreadCount() + "");
                }
                if (data.getUnreadCount() == 0){
                    tv_msgNum.setVisibility(View.GONE);
                }else {
                    tv_msgNum.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void handleSchemeIntent(Intent intent) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 100, null);
        // selectId is set to home so the next back press goes straight to the exit prompt.
        selectId = R.id.tab_home;
        switchToHomePageFragment();
        // hide/show transactions do not rerun a fragment's onResume, so it is called directly to
        // refresh the home content.
        homeFragment.onResume();
    }

    /**
     * Fetches pending notices and shows only the first one in a dialog; a null or empty list shows
     * nothing.
     */
    private void requestExpire() {
        OkGo.<QueryVoLzyResponse<List<ExpireBean>>>get("https://www.freight.example/wlhy-web/risk/api/v1/tmsAbnormal/dialog/list")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ExpireBean>>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String s) {
                        super.onError(s);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ExpireBean>>> response, String s) {
                        Log.i("QueryVoJsonCallback", "onSuccessNotData");
                        super.onSuccessNotData(response, s);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ExpireBean>>> response, String s) {
                        Log.i("QueryVoJsonCallback", "onSuccess");
                        List<ExpireBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            ExpireBean expireBean = data.get(0);
                            showCertificateDialog(expireBean.getTitle(), expireBean.getDetail());
                        }
                    }
                });
    }

    private void showCertificateDialog(String title, String content) {
        // Single-button dialog: the second label is empty and the submit button just hides it.
        CommonDialog editDialog = new CommonDialog(MainActivity.this, title, content, "我知道了", "");
        editDialog.setOnSubmitClickListener(new CommonDialog.OnSubmitClickListener() {

            @Override
            public void onSubmitClick() {
                editDialog.hidden();
            }
        });
        editDialog.show();
    }

    /**
     * 检查华夏钱包试运行条件
     */
    private void checkHxbTrialCondition() {
        OkGo.<QueryVoLzyResponse<Boolean>>get("https://www.freight.example/wlhy-web/pay/api/v1/virtualAccount/checkHxbTrialCondition")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String s) {
                        super.onError(s);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String s) {
                        super.onSuccessNotData(response, s);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String s) {
                        Boolean checkResult = response.body().getData();
                        if (Boolean.TRUE.equals(checkResult)) {
                            //符合条件，弹出提示
                            showSwitchWalletDialog();
                        }
                    }
                });
    }

    /**
     * 显示切换华夏钱包弹窗
     */
    private void showSwitchWalletDialog() {
        String content = "　　为强化资金安全管理、提升运费结算效率，为您提供更安全、更便捷的服务，示例公司完成合作银行升级。\n\n" +
                "　　即日起启用华夏银行全新电子钱包，后续所有运费统一通过新钱包结算，资金流转安全可控。切换至华夏钱包后，原融宝钱包余额可正常提现。本次调整不影响正常业务开展。\n\n" +
                "　　敬请知悉，感谢配合。";

        CommonDialog dialog = new CommonDialog(this, "更换电子钱包通知", content, "确定", "");
        // Confirming opens MakeHuaXiaWalletActivity with isEdit set to 0.
        dialog.setOnSubmitClickListener(new CommonDialog.OnSubmitClickListener() {
            @Override
            public void onSubmitClick() {
                // 点击确定，跳转到华夏钱包制卡页面
                Intent intent = new Intent(MainActivity.this, MakeHuaXiaWalletActivity.class);
                intent.putExtra("isEdit", 0);
                startActivity(intent);
            }
        });
        dialog.show();
    }


    /**
     * Stores the fragment manager and, after a recreate, reattaches the fragments the manager
     * restored by matching their types, so the switch methods show them instead of adding second
     * copies; HomeFragment, MineFragment, AcceptFragment and MessageFragment are matched.
     */
    private void initFragment(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof HomeFragment) {
                    homeFragment = (HomeFragment) fragment;
                } else if (fragment instanceof MineFragment) {
                    mineFragment = (MineFragment) fragment;
                } else if (fragment instanceof AcceptFragment) {
                    mFragmentAccept = (AcceptFragment) fragment;
                } else if (fragment instanceof MessageFragment) {
                    messageFragment = (MessageFragment) fragment;
                }
            }
        }

    }

    @Override
    public void Event(BaseEventMessage messageEvent) {
        super.Event(messageEvent);
        // MSG_OPEN reopens the stream and MSG_CLOSE disconnects it; other messages are left to
        // BaseActivity.
        if (messageEvent.getStr().equals("MSG_OPEN")) {
            openSeeClient();
        }

        if (messageEvent.getStr().equals("MSG_CLOSE")) {
            closeSeeClient();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks repeat each time the activity returns to the foreground, for example when
        // the user comes back from MessageActivity.
        updateApk();
        getMessageCount();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initFragment must run before any switch call because it assigns fragmentManager, which
        // every switch method uses.
        initFragment(savedInstanceState);
        // the home tab (hidden) checks for a trip on the road, which starts the location reporting
        switchToHomePageFragment();
        // Accept is switched to last, so it is the visible tab at launch while home stays added
        // but hidden; with selectId still 0, the first back press clicks the home tab instead of
        // prompting to exit.
        switchToHomeAcceptFragment();
    }

    @Override
    public void onBackPressed() {
        if (R.id.tab_home != selectId) {
            tabHome.performClick();
        } else {
            if (!isExit) {
                Toast.makeText(this, "再点一次退出", Toast.LENGTH_SHORT).show();
                isExit = true;
                // 3秒内没按第二次返回键，让isExit=false;
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(3000);
                        } catch (Exception e) {

                        }
                        isExit = false;
                    }
                }.start();
            } else {
                moveTaskToBack(true);
            }
        }
    }

    /**
     * All four tabs share one listener, which tells them apart by view id.
     */
    public void initView() {
        tabHome.setOnClickListener(radioListener);
        tabMine.setOnClickListener(radioListener);
        tabMsg.setOnClickListener(radioListener);
        tab_home_order.setOnClickListener(radioListener);
    }


    View.OnClickListener radioListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Recorded first so onBackPressed knows whether the user is on the home tab.
            selectId = v.getId();
            switch (v.getId()) {
                case R.id.tab_home:
                    // Home and order tabs use status bar alpha 100; mine and message tabs use 0.
                    StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 100, null);
                    switchToHomePageFragment();
                    // A shown fragment's onResume is not rerun by show(), so home and accept are
                    // refreshed by calling it directly.
                    homeFragment.onResume();
                    break;
                case R.id.tab_mine:
                    StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null);
                    switchToMineFragment();
                    break;
                case R.id.tab_home_order:
                    StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 100, null);
                    switchToHomeAcceptFragment();
                    mFragmentAccept.onResume();
                    break;
                case R.id.tab_msg:
                    StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null);
                    switchToMessageFragment();
                    break;
            }
            // Checked state is set by hand so that only the clicked tab ends up checked.
            tabHome.setChecked(v == tabHome);
            tabMine.setChecked(v == tabMine);
            tabMsg.setChecked(v == tabMsg);
            tab_home_order.setChecked(v == tab_home_order);
            // Every tab click refreshes the unread badge.
            getMessageCount();
        }
    };

    /**
     * Follows the same pattern as the other switch methods: a fresh transaction, hide every known
     * fragment, then show the existing instance or add a new one the first time.
     */
    private void switchToHomeOrderFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (orderFragment != null) {
            fragmentTransaction.show(orderFragment);
        } else {
            orderFragment = new OrderFragment();
            fragmentTransaction.add(R.id.frame_layout, orderFragment);
            // onBackPressed does not call super, so entries added to the back stack are not popped
            // by the back key here.
            fragmentTransaction.addToBackStack(OrderFragment.class.getSimpleName());
        }
        // commitAllowingStateLoss lets a switch issued after the state has been saved go through
        // without throwing, at the cost that the change may be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void switchToHomeAcceptFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (mFragmentAccept != null) {
            fragmentTransaction.show(mFragmentAccept);
        } else {
            mFragmentAccept = new AcceptFragment();
            fragmentTransaction.add(R.id.frame_layout, mFragmentAccept);
            fragmentTransaction.addToBackStack(AcceptFragment.class.getSimpleName());
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void switchToMessageFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (messageFragment != null) {
            fragmentTransaction.show(messageFragment);
        } else {
            messageFragment = new MessageFragment();
            fragmentTransaction.add(R.id.frame_layout, messageFragment);
            fragmentTransaction.addToBackStack(HomeFragment.class.getSimpleName());
        }
        // The callback is set on every switch, which also covers an instance recovered in
        // initFragment.
        messageFragment.setCallBack(this);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void switchToHomePageFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (homeFragment != null) {
            fragmentTransaction.show(homeFragment);
        } else {
            homeFragment = new HomeFragment();
            fragmentTransaction.add(R.id.frame_layout, homeFragment);
            fragmentTransaction.addToBackStack(HomeFragment.class.getSimpleName());
        }

        homeFragment.setCallBack(this);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only non-null fragments are hidden, so on the first switch nothing is hidden and the new
     * fragment is simply added.
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
        if (messageFragment != null) {
            fragmentTransaction.hide(messageFragment);
        }

        if (mFragmentAccept != null) {
            fragmentTransaction.hide(mFragmentAccept);
        }
    }

    /**
     * Unlike the other tabs, this fragment is not put on the back stack; a reshown instance gets a
     * direct onResume to refresh, while a new one gets its normal lifecycle.
     */
    private void switchToMineFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (mineFragment != null) {
            fragmentTransaction.show(mineFragment);
            if (mineFragment != null) {
                mineFragment.onResume();
            }
        } else {
            mineFragment = new MineFragment();
            fragmentTransaction.add(R.id.frame_layout, mineFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Asks the server for the latest package of this app. A dialog update happens only when the
     * server version is non-blank, differs from the installed version, AppUtils.compare returns 1
     * and the flag is "1" or "0"; any other flag or comparison result leaves the dialog untouched.
     */
    private void updateApk() {
        JSONObject json = new JSONObject();
        try {
            json.put("packageName", "ztzy.apk");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest<QueryVoLzyResponse<UpdateBean>> upJson = OkGo.<QueryVoLzyResponse<UpdateBean>>post("https://www.freight.example/wlhy-web/collect/appPackage/getAppPackageInfo")
                .upJson(json);
        upJson.execute(new QueryVoDialogCallback<QueryVoLzyResponse<UpdateBean>>(this, false) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
            }

            @Override
            public void onError(String s) {
                super.onError(s);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<UpdateBean>> response, String s) {
                super.onSuccessNotData(response, s);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<UpdateBean>> response, String s) {
                UpdateBean updateBean = response.body().getData();
                // The download URL is stored before the version checks, so update() uses the
                // address from the most recent response.
                updateUrl = updateBean.getPackage_url();
                if (StringUtils.isNotBlank(updateBean.getPackage_version())) {
                    if (!FactoryApplication.getInstances().getVersion().equals(updateBean.getPackage_version())) {
                        try {
                            int result = AppUtils.compare(FactoryApplication.getInstances().getVersion(), updateBean.getPackage_version());
                            if (result == 1) {
                                if ("1".equals(updateBean.getPackage_flag())) {
                                    updateDialog.setContent(updateBean.getPackage_desc(), updateBean.getPackage_flag());
                                } else if ("0".equals(updateBean.getPackage_flag())) {
                                    updateDialog.setContent(updateBean.getPackage_desc(), updateBean.getPackage_flag());
                                }
                            }
                        } catch (Exception e) {
                            // A failed version comparison is printed and skips the dialog for this
                            // response.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void update() {
        // When write permission is missing, this call only requests it with request code 1 and
        // does not start the download.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            onUpdateClick(updateUrl);
        }
    }

    /**
     * Strips the query string and prefixes the fixed server base, so "apk/app.apk?v=3" becomes the
     * base followed by "apk/app.apk". An existing file from an earlier download is deleted first;
     * if deletion returns false a toast is shown and nothing downloads, and if it throws the
     * download starts anyway.
     */
    private void onUpdateClick(String apkUrl) {
        // 去掉地址中的查询参数
        int index = apkUrl.indexOf("?");
        String apkFileUrl = index >= 0 ? apkUrl.substring(0, index) : apkUrl;
        System.out.println(apkFileUrl);
        final String URL = "https://www.freight.example/" + apkFileUrl;
        // A new task is made per click because an AsyncTask instance can be executed only once.
        final DownloadTask downloadTask = new DownloadTask(this, progressDialog);
        File existFile = downloadTask.isExistFile(URL);
        if (existFile != null) {
            try {
                //删除已存在的文件
                boolean isDelete = existFile.delete();
                if (isDelete) {
                    downloadTask.execute(new String[]{URL});
                    progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            downloadTask.cancel(true);
                        }
                    });
                } else {
                    Toast.makeText(this, "旧安装包删除失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                downloadTask.execute(new String[]{URL});
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        downloadTask.cancel(true);
                    }
                });
            }
        } else {
            downloadTask.execute(new String[]{URL});
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    downloadTask.cancel(true);
                }
            });
        }
    }

    /**
     * Guards against binding twice or unbinding a service that was never bound.
     */
    private boolean mIsBound = false;

    public void startLocation() {
        if (mIsBound) {
            return;
        }
        // The intent is kept in a field because stopLocation checks it before unbinding.
        intent = new Intent(this, LocationService.class);
        bindService(intent, this, BIND_AUTO_CREATE);
        // The flag is set right after bindService, before onServiceConnected arrives, so a quick
        // repeat call still returns early.
        mIsBound = true;

    }

    public void stopLocation() {
        try {
            if (intent == null || !mIsBound) return;
            mIsBound = false;
            // unbindService throws IllegalArgumentException when the connection is not registered;
            // that case is caught and printed.
            unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Intent intent;
    /**
     * Created while the activity is constructed, so it runs on the main thread; each message's obj
     * is an AddressMessageBean forwarded to appLocation.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddressMessageBean message = (AddressMessageBean) msg.obj;
            appLocation(message);
        }
    };
    LocationService.Binder binder;
    LocationService locationService;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        binder = (LocationService.Binder) iBinder;
        locationService = binder.getService();
        // Each location from the service is wrapped in a Message and posted to the main-thread
        // handler; once onDestroy sets handler to null, later locations are dropped.
        locationService.setCallback(message -> {
            Message msg = new Message();
            msg.obj = message;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Only binder is cleared; locationService keeps its last value, which sendLocationToSDK
        // still checks before setting the interval.
        binder = null;
    }

    @Override
    public void locationCallBack(boolean isLocation) {
        if (isLocation) {
            startLocation();
        } else {
            stopLocation();
        }
    }

    private void appLocation(AddressMessageBean message) {
        Log.i(TAG, "appLocation");
        sendLocation(message);
        // The SDK report runs only when the credentials saved under this key are present; the
        // server post above runs for every location.
        SecurityBean myBuitl = AppSPUtil.getSpData("BUWANGLUOHUOYUNKEYLIST", SecurityBean.class);
        if (myBuitl != null) {
            sendLocationToSDK(myBuitl);
        }
    }

    /**
     * Posts the user id with the latitude, longitude and address; on success the coordinates that
     * were sent are cached through ConfigUtils.
     */
    private void sendLocation(AddressMessageBean message) {
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", ConfigUtils.getUserId());
            json.put("user_lat", message.getUser_lat());
            json.put("user_lon", message.getUser_lon());
            json.put("user_address", message.getUser_address());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest<QueryVoLzyResponse<AddressMessageBean>> upJson = OkGo.<QueryVoLzyResponse<AddressMessageBean>>post("https://www.freight.example/wlhy-web/collect/appLocation")
                .upJson(json.toString());
        upJson.execute(new QueryVoDialogCallback<QueryVoLzyResponse<AddressMessageBean>>(this, false) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
            }

            @Override
            public void onError(String s) {
                super.onError(s);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<AddressMessageBean>> response, String s) {
                super.onSuccessNotData(response, s);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<AddressMessageBean>> response, String s) {
                AddressMessageBean data = response.body().getData();
                if (message != null) {
                    ConfigUtils.saveLocLat(Double.toString(message.getUser_lat()));
                    ConfigUtils.saveLocLon(Double.toString(message.getUser_lon()));
                }
            }
        });
    }

    /**
     * Authenticates with the saved app id, secret and sender code in "release" mode on every
     * location, then sends the single saved ShippingNoteInfo with the car number and user name.
     * Nothing is sent when no shipping note is saved.
     */
    private void sendLocationToSDK(SecurityBean appInfoBuitl) {
        Log.i(TAG, "sendLocation with LocationOpenApi");
        Log.i(TAG, "上报数据：appId：" + appInfoBuitl.getAppId() + "\n" +
                "SenderCode：" + appInfoBuitl.getSenderCode() + "\n" +
                "type：" + "release");

        LocationOpenApi.auth(this, appInfoBuitl.getAppId(), appInfoBuitl.getAppSecurity(), appInfoBuitl.getSenderCode(), "release", new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                Log.d(TAG, "sendLocation onSuccess");
                ShippingNoteInfo shippingNoteInfo = AppSPUtil.getSpData("BUWANGLUOHUOYUN", ShippingNoteInfo.class);
                if (shippingNoteInfo != null) {
                    ShippingNoteInfo[] shippingNoteInfos = new ShippingNoteInfo[1];
                    shippingNoteInfos[0] = shippingNoteInfo;
                    Log.i(TAG, "LocationOpenApi.send");
                    LocationOpenApi.send(MainActivity.this, ConfigUtils.getCarNumber(), ConfigUtils.getUserName(), "", shippingNoteInfos, new OnSendResultListener() {
                        @Override
                        public void onFailure(String s, String s1, List<ShippingNoteInfo> list) {

                            Log.i(TAG, "位置上报失败s===" + s + ",s1===" + s1);
                        }

                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            Log.i(TAG, "位置上报成功");
                            if (list != null) {
                                if (list.size() > 0) {
                                    // The next interval is the SDK's returned interval plus 60000
                                    // ms; for example 300000 becomes 360000, which is saved and
                                    // applied to the running service.
                                    long time = list.get(0).getInterval() + 1000L * 60;
                                    ConfigUtils.saveLocTime((int) time);
                                    if (locationService != null) {
                                        locationService.setInterval((int) time);
                                    }
                                    Log.i(TAG, "位置上报成功,间隔时间为" + time);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String s, String s1) {

                Log.i(TAG, "位置上报注册失败==s=" + s + "s1=" + s1);
            }
        });
    }

    /**
     * Does nothing when no stream has been opened; the reference is kept after disconnecting.
     */
    void closeSeeClient() {
        if (sseClient != null) {
            sseClient.disconnect();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding comes first, then queued location messages are removed and the handler is
        // nulled so late service callbacks are dropped by their null check.
        stopLocation();
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
        closeSeeClient();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult " + requestCode);
        List<Fragment> fragments = fragmentManager.getFragments();
        Log.i(TAG, "onActivityResult fragments " + fragments.size());
        if (fragments != null) {
            for (Fragment f : fragments) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Returns false when PowerManager is unavailable; setStatusBar calls it only on Android 6.0
     * and later, where this PowerManager method exists.
     */
    public boolean isIgnoringBatteryOptimizations() {
        boolean ignoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            ignoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return ignoring;
    }

    /**
     * Opens the system prompt to exempt this package from battery optimizations; if starting it
     * throws, for example when no activity handles the action,
     * LgnoreBatteryOptimizations.systemJudgment is tried instead.
     */
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                LgnoreBatteryOptimizations.systemJudgment(this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shows the privacy agreement in a WebView filling 90% of the screen in both directions. The
     * close button dismisses it and stores true under the same preference key initData reads,
     * while the other text sends the task to the background and leaves the dialog up.
     * setCancelable(false) stops the back key from dismissing it.
     */
    private void showPrivateWindow() {
        PutinDialog dialog = new PutinDialog(this, R.layout.dialog_private_app_main, 0.9, 0.9);
        View dialogView = dialog.getView();
        WebView wb_private_app_main = (WebView) dialogView.findViewById(R.id.wb_private_app_main);
        WebSettings settings = wb_private_app_main.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);

        settings.setJavaScriptEnabled(true);
        wb_private_app_main.loadUrl("https://www.freight.example/wlhy-web/index.html#/appPrivacyAgreementCCB");
        // 链接在当前 WebView 内打开
        wb_private_app_main.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        Button bt_close = (Button) dialogView.findViewById(R.id.bt_close);
        TextView tv_closeApp = (TextView) dialogView.findViewById(R.id.tv_closeApp);
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SpUtils.put("你自己的", true);
            }
        });
        tv_closeApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveTaskToBack(true);
            }
        });

        dialog.show();
        dialog.setCancelable(false);
    }

}
