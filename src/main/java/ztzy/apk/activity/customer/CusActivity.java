/*
 * Serves as the home screen for an on-site customer-service user. On every resume it reloads the
 * user's own profile and the subject list, and shows a subject switcher only when more than one
 * subject comes back. Tapping the sign-off or auth row asks for camera and storage permission,
 * then opens a QR scanner with request code 1000 or 1001. onActivityResult reads the scanned text
 * as a JSON string map and uses its "userId" either to look up the driver's running waybills or to
 * load that driver's profile. Token errors in the profile calls lead to refreshToken, which stores
 * new tokens and reloads the profile, or calls startToLogin when the refresh fails.
 */
package ztzy.apk.activity.customer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.PermissionsUtils;

import utils.ConfigUtils;
import utils.SpUtils;

import view.CircleImage;

import ztzy.apk.FactoryApplication;
import ztzy.apk.R;
import ztzy.apk.activity.login.LoginPureActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.bean.SubJectBean;
import ztzy.apk.bean.UserInfoBean;
import ztzy.apk.qr.CaptureActivity;
import ztzy.apk.uitl.Base64Utils;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.camerautil.utils.PermissionUtils;

public class CusActivity extends BaseActivity{
    public static int REQUEST_CODE_SCAN=10001;
    @BindView(R.id.btn_right)
    TextView btn_right;
    @BindView(R.id.iv_cus_cooperation)
    TextView ivCusCom;
    @BindView(R.id.iv_cus_name)
    TextView ivCusName;
    @BindView(R.id.rl_apply)
    RelativeLayout rlApply;
    @BindView(R.id.rl_take_sign)
    RelativeLayout rlTakeSign;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlDispatchingRecord;
    @BindView(R.id.rl_dispatching_cars)
    RelativeLayout rlDispatchingCars;
   @BindView(R.id.rl_invite_code)
   RelativeLayout rlInviteCode;
    @BindView(R.id.iv_cus_header)
    CircleImage ivCusHeader;
    @BindView(R.id.tv_zhutiChange)
    TextView tv_zhutiChange;
    @BindView(R.id.rl_auth)
     RelativeLayout rl_auth;
    /**
     * Shared by getUserInfo and findUserInfo, so it holds whichever profile answered last.
     * findUserInfo reads it to choose the next screen, and the next onResume sets it back to the
     * logged-in user's status.
     */
    String userStatus="1";
    /**
     * Filled from a code-1001 scan and sent by findUserInfo as the "userId" field.
     */
    String userId = "";
    String userPhone = "";
    private boolean isToast = true;
    @Override
    public int setView() {
        return R.layout.activity_customer;
    }

    @Override
    public void initData() {
       // Logout: clears stored preferences, then opens login with NEW_TASK|CLEAR_TASK so the old
       // back stack is gone and Back cannot return here.
       btn_right.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               SpUtils.clear();
               Intent intent = new Intent(CusActivity.this, LoginPureActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
               startActivity(intent);
               finish();
           }
       });

    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, including the return from the sign and auth screens,
        // so the name, status and subject list are reloaded each time.
        super.onResume();
        getUserInfo();
        selectByGroupId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The two scan rows pass their own view id to applyCameraPermission, because the grant
     * callback uses it to pick request code 1000 or 1001.
     */
    @OnClick({R.id.rl_apply, R.id.rl_dispatching_cars, R.id.rl_take_sign, R.id.rl_invite_code, R.id.tv_zhutiChange,R.id.rl_dispatching_record,R.id.rl_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_auth:
                applyCameraPermission(R.id.rl_auth);

                break;
            case R.id.rl_apply:
                startActivity(CusExamineActivity.class);
                break;
            case R.id.rl_dispatching_cars:
                startActivity(CusSentCarActivity.class);
                break;
            case R.id.rl_take_sign:
                applyCameraPermission(R.id.rl_take_sign);
                break;
            case R.id.rl_invite_code:
                startActivity(CusInvitCodeActivity.class);
                break;
            case R.id.tv_zhutiChange:
                // The picker opens only when more than one subject name is loaded. typeList is
                // also empty while selectByGroupId is still waiting for its answer, so a tap
                // during loading does nothing.
                if (typeList.size()>1){
                    initZhuTiPicker();
                }

                break;
            case R.id.rl_dispatching_record:
                startActivity(CusDispatRecordActivity.class);
                break;
            default:
        }
    }


    //扫司机二维码成功以后跳到签收页面确认签收
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scanner returns a result other than RESULT_OK, so nothing happens and no
        // toast is shown.
        if (resultCode == RESULT_OK) {
            // Code 1000 comes from the take-sign row. The "uuid" extra must be a flat JSON object
            // of strings; for example {"userId":"42"} gives driverId "42" and calls runList("42").
            // A missing extra or text that is not JSON throws, and the catch below shows the same
            // toast as a blank id.
            if (requestCode == 1000){
                try {
                    Bundle bundle = data.getExtras();
                    String result=bundle.getString("uuid").toString();
                    Logger.e("" + "" + result);
                    Gson gson=new Gson();
                    HashMap<String, String> resultMaps = gson.fromJson(result,new TypeToken<HashMap<String, String>>() {}.getType());
                    String driverId=resultMaps.get("userId");
                    if (StringUtils.isNotBlank(driverId)){
                        runList(driverId);
                    } else {
                        showToast(0, "请扫描正确的司机二维码");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    showToast(0, "请扫描正确的司机二维码");
                }
            }
            // Code 1001 comes from the auth button's scan. Any exception here, such as a missing
            // extra or non-JSON text, is printed and shown as a toast; the screen stays as it was.
            if (requestCode == 1001){

                try {
                    Bundle bundle = data.getExtras();
                    String result=bundle.getString("uuid").toString();
                    Gson gson=new Gson();
                    HashMap<String, String> resultMaps = gson.fromJson(result,new TypeToken<HashMap<String, String>>() {}.getType());
                    // The "p" key, when present, carries the driver's phone. Both values are
                    // stored through ConfigUtils before findUserInfo runs, and findUserInfo may
                    // later overwrite the stored phone with the profile's mobile number.
                    userId=resultMaps.get("userId");
                    userPhone = resultMaps.get("p");

                    if (StringUtils.isNotBlank(userPhone)) {
                        ConfigUtils.saveHelpPhone(userPhone);
                    }
                    if (StringUtils.isNotBlank(userId)) {
                        ConfigUtils.saveHelpUserId(userId);
                        findUserInfo();
                    } else {
                        //二维码解码失败，解析不出userId时，提示扫描正确的司机二维码
                        showToast(0, "请扫描正确的司机二维码");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    showToast(0, "请扫描正确的司机二维码");
                }
            }

        }

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
    /**
     * 查询当前运单列表
     */
    private void runList(String driverId){

        HttpParams params = new HttpParams();
        params.put("driverId", driverId);
        GetRequest<QueryVoLzyResponse<List<ShippingTakeBean>>> request = OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get("https://freight.example/wlhy-web/order/api/v1/shipping/runListV2")
                .params(params);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(this, true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);

            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(0,"当前无可提货签收运单");

            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                List<ShippingTakeBean> bean = response.body().getData();
                // A null or empty list gets the same "no waybill to sign" toast as a response
                // without data.
                if(bean!=null && bean.size()>0){
                   ShippingTakeBean takeBean=bean.get(0);
                    if (takeBean.getShippingDriverStatus()>=2){
                        Bundle bundle=new Bundle();
                        // The whole waybill goes to CusSignActivity as a Serializable extra, so
                        // ShippingTakeBean must stay Serializable.
                        bundle.putSerializable("shippingTakeBean",takeBean);
                        startActivity(CusSignActivity.class,bundle);
                    }else {
                        showToast(0,"司机未接单或司机未提货");
                    }
                }else {
                    showToast(0,"当前无可提货签收运单");
                }

            }
        });
    }

    /**
     * Posts with no fields, so the server picks the user from the request's credentials. A failure
     * or error whose description contains "token" starts refreshToken; any other failure is left
     * to the base callback.
     */
    private void getUserInfo(){
        PostRequest<QueryVoLzyResponse<UserInfoBean>> request = OkGo.post("https://freight.example/wlhy-web/user/api/v1/tmsUser/findMyInfo");
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfoBean>>(this,true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                if (desc.contains("token")) {
                    refreshToken();
                }
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                if (desc.contains("token")) {
                    refreshToken();
                }
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<UserInfoBean>> response, String desc) {
                super.onSuccessNotData(response, desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<UserInfoBean>> response, String desc) {
                UserInfoBean result = response.body().getData();
                ConfigUtils.saveUserName(result.getUserName());
                // The displayed name gets the suffix "(现场客服)" (on-site customer service) appended.
                ivCusName.setText(result.getUserName()+"(现场客服)");
                userStatus=result.getUserStatus();
                // The group id is stored only when it is not blank, so an earlier stored value is
                // not replaced by an empty one.
                if (StringUtils.isNotBlank(result.getGroupId())) {
                    ConfigUtils.saveGroupId(result.getGroupId());
                }

            }
        });
    }

    /**
     * Subject list from the last selectByGroupId answer. The picker's row index is used to look up
     * a subjectId here, so it must be in the same order as typeList.
     */
    private List<SubJectBean> beans;
    /**
     * typeList is cleared before the request, so repeated resumes do not add the same names twice.
     * Only subjects with subjectState "2" are asked for.
     */
    private void selectByGroupId() {
        typeList.clear();
        GetRequest<QueryVoLzyResponse<List<SubJectBean>>> request = OkGo.<QueryVoLzyResponse<List<SubJectBean>>>get("https://freight.example/wlhy-web/user/api/v1/groupSubject/selectByGroupId").params("subjectState","2");
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<SubJectBean>>>(this,true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<SubJectBean>>> response, String desc) {
                super.onSuccessNotData(response, desc);

            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<SubJectBean>>> response, String desc){
               beans = response.body().getData();
                // With zero or one subject, typeList stays empty and the switcher is hidden. With
                // two or more, every abbreviation is added in list order, and the label is set to
                // the one whose id equals the stored subject id; if none matches, the label keeps
                // its old text.
                if (beans != null&&beans.size()>1) {
                    tv_zhutiChange.setVisibility(View.VISIBLE);
                    for (int i = 0; i < beans.size(); i++) {
                        SubJectBean bean=beans.get(i);
                        typeList.add(bean.getSubjectAbbr());
                        if (ConfigUtils.getSubjectId().equals(bean.getSubjectId())){
                            tv_zhutiChange.setText(bean.getSubjectAbbr());
                        }
                    }
                }else {
                    tv_zhutiChange.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * tv_zhutiChange is already set by the picker callback before this request answers. On success
     * the server returns fresh tokens for the chosen subject, and these replace the stored access
     * token, refresh token and subject id.
     */
    private void replaceSubject(String subjectId) {
        GetRequest<QueryVoLzyResponse<LoginBean>> request = OkGo.<QueryVoLzyResponse<LoginBean>>get("https://freight.example/wlhy-web/auth/api/v1/userSubject/replaceSubject").params("subjectId",subjectId);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this,true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);

            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String desc) {
                super.onSuccessNotData(response, desc);

            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String desc){
                LoginBean bean = response.body().getData();
                ConfigUtils.saveToken(bean.getAccess_token());
                ConfigUtils.saveRefreshToken(bean.getRefresh_token());
                ConfigUtils.saveSubjectId(bean.getSubjectId());

            }
        });
    }

    /**
     * Loads the scanned driver's profile, not the logged-in user's. A token-related failure calls
     * refreshToken, and that reruns getUserInfo rather than this request.
     */
    private void findUserInfo() {

        PostRequest<QueryVoLzyResponse<UserInfoBean>> request = OkGo.<QueryVoLzyResponse<UserInfoBean>>post("https://freight.example/wlhy-web/user/api/v1/tmsUser/findUserInfo")
                .params("userId",userId);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfoBean>>(this, true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                if (desc.contains("token")) {
                    refreshToken();
                }
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                if (desc.contains("token")) {
                    refreshToken();
                }
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<UserInfoBean>> response, String desc) {
                super.onSuccessNotData(response, desc);

            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<UserInfoBean>> response, String desc) {

                UserInfoBean bean = response.body().getData();
                userStatus=bean.getUserStatus();
                // A non-blank mobile number from the profile replaces the phone stored from the
                // scan's "p" key.
                if (StringUtils.isNotBlank(bean.getUserMobile())) {
                    ConfigUtils.saveHelpPhone(bean.getUserMobile());
                }
                // Status "1" or "4" goes to the auth screen. Any other value, including null,
                // opens the add-car screen with the ID card number and real name; for example,
                // status "2" takes the second path.
                if ("1".equals(userStatus)||"4".equals(userStatus)){
                    startActivity(HelpInfoAuthActivity.class);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("idCard",bean.getIdcardCode());
                    bundle.putString("idCardRealName",bean.getIdcardRealname());
                    startActivity(HelpAddMyCarActivity.class,bundle);
                }

            }
        });
    }

    /**
     * Asks for camera plus storage read and write, together with the display name, permission type
     * and purpose text that CreditPermissionUtil shows. Only a grant is handled here: a grant for
     * the take-sign row opens the scanner with code 1000, for the auth row with code 1001, and for
     * any other id nothing opens.
     */
    private void applyCameraPermission(int viewId) {
        String[] permissions = new String[]{
                PermissionsUtils.CAMERA,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.READ_EXTERNAL_STORAGE,
        };
        String permissionName = "手机相机";
        String permissionType = "相机权限";
        String function = "用于扫描司机二维码等场景";
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), permissions, permissionName, permissionType, function, new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                if (R.id.rl_take_sign ==viewId){
                    Bundle bundle=new Bundle();
                    bundle.putString("title","扫描司机二维码");
                    startActivityForResult(CaptureActivity.class,bundle, 1000);
                }
                if (R.id.rl_auth ==viewId){
                    Bundle bundle=new Bundle();
                    bundle.putString("title","扫描司机二维码");
                    startActivityForResult(CaptureActivity.class,bundle, 1001);
                }
            }
        });

    }

    /**
     * toScan runs only when PermissionUtils.checkPermissionFirst, called with request code 18 for
     * the same three permissions, returns true. The scan result arrives with the code passed in,
     * and onActivityResult acts only on 1000 and 1001.
     */
    public void scanQRCode(int REQUEST_CODE_SCAN) {
        if (PermissionUtils.checkPermissionFirst(this, 18, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            toScan(REQUEST_CODE_SCAN);
        }
    }

    // 跳转到扫码界面扫码
    private void toScan(int REQUEST_CODE_SCAN) {
        Log.d("二维码识别：","toScan");
        int mode = 0;
        // The scan-type value 0 and view type 1 are passed to the scan options unchanged.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(mode).setViewType(1).create();
        ScanUtil.startScan(CusActivity.this, REQUEST_CODE_SCAN, options);
    }

    /**
     * Sends the standard OAuth2 refresh_token grant with the stored refresh token. The
     * Authorization header uses the Basic scheme: the fixed client credential string,
     * Base64-encoded. Success stores the new tokens and subject id and reruns getUserInfo; failure
     * or error calls startToLogin.
     */
    public void refreshToken() {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", ConfigUtils.getRefreshToken());
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString("app:CLIENT_SECRET_PLACEHOLDER"));
        PostRequest<QueryVoLzyResponse<LoginBean>> postRequest = OkGo.<QueryVoLzyResponse<LoginBean>>post("https://freight.example/wlhy-web/auth/oauth/token").params(params).headers(headers);
        postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this,true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                startToLogin();
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                startToLogin();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String desc) {
                super.onSuccessNotData(response, desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String desc) {
                LoginBean bean = response.body().getData();
                ConfigUtils.saveToken(bean.getAccess_token());
                ConfigUtils.saveRefreshToken(bean.getRefresh_token());
                ConfigUtils.saveSubjectId(bean.getSubjectId());
                // If getUserInfo fails again with a "token" description, it calls refreshToken
                // again; the cycle ends only on a successful profile load or a failed refresh.
                getUserInfo();
            }
        });
    }
    /**
     * Marks the three-second window after the first Back press.
     */
    boolean isExit;
    @Override
    public void onBackPressed() {
        // First press: a toast saying "press again to exit", and a background thread that clears
        // the flag after 3000 ms. A second press inside that window calls moveTaskToBack(true),
        // which sends the task to the background instead of finishing the activity.
        if (!isExit) {
            Toast.makeText(this, "再点一次退出", Toast.LENGTH_SHORT).show();
            isExit = true;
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
    private OptionsPickerView typeOptions;
    /**
     * Subject abbreviations in the same order as beans, filled only when there are at least two
     * subjects.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * A new picker is built on each tap, from the current typeList. The selected row index picks
     * both the label and the subject id; choosing the second row, for example, uses
     * typeList.get(1) and beans.get(1).getSubjectId().
     */
    private void initZhuTiPicker() {

        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = typeList.get(options1);
                String subjectId=beans.get(options1).getSubjectId();
                tv_zhutiChange.setText(tx);
                replaceSubject(beans.get(options1).getSubjectId());

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current row before the picker
                        // is dismissed. Cancel only dismisses it, and setOutSideCancelable(false)
                        // keeps a touch outside the picker from closing it.
                        typeOptions.returnData();
                        typeOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.dismiss();
                    }
                });

            }
        })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(typeList);
        typeOptions.show();
    }
}
