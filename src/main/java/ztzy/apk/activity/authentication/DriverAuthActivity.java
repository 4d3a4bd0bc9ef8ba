/*
 * Runs a five-step driver verification wizard: identity card, driving licence, road-transport
 * qualification, a company and department choice, then a result page. The current step index picks
 * which section updateUI shows, and onNext checks each step's inputs before moving on. Each image
 * slot goes through a camera permission check and then a photo source. The chosen image is
 * uploaded together with the slot's numeric type, and setViewData fills that slot from the server
 * reply. infoData loads the stored record and the user status, and that status decides whether
 * fields can be edited and what the last step does. submitInfo sends every field and stored image
 * path in one JSON request.
 */
package ztzy.apk.activity.authentication;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;
import util.DateFormatUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.CustomDatePicker;
import view.InfoView;

import widget.CommonToolbar;

import ztzy.apk.FactoryApplication;
import ztzy.apk.R;
import ztzy.apk.activity.AddMyCarActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.CorpBean;
import ztzy.apk.bean.InfoBean;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.DateUtils;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.NumberUtils;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.InfoAuthDialog;
import ztzy.apk.widget.PrivacyDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * Receives callbacks from two dialogs. InfoAuthDialog calls submit or cancel after a successful
 * submission. ImageUploadDialog calls upLoad when the user wants to replace an image that is
 * already filled.
 */
public class DriverAuthActivity extends BaseActivity implements InfoAuthDialog.SubmitCallBack, ImageUploadDialog.UpLoadCallBack {

    @BindView(R.id.title)
    CommonToolbar title;
    @BindView(R.id.iv_driver_idcard)
    InfoView ivDriverIdcard;
    @BindView(R.id.et_idcard_name)
    EditText et_idcard_name;
    @BindView(R.id.et_idcard_number)
    EditText et_idcard_number;
    @BindView(R.id.iv_driver_idcard_attached)
    InfoView iv_driver_idcard_attached;
    @BindView(R.id.idcard_start_date)
    TextView idcardStartDate;
    @BindView(R.id.idcard_end_date)
    TextView idcardEndDate;
    private static PrivacyDialog privacyDialog;
    @BindView(R.id.iv_license)
    InfoView ivDriverLicense;
    @BindView(R.id.et_license_number)
    EditText et_license_number;
    @BindView(R.id.et_type)
    EditText mEtType;
    @BindView(R.id.start_license_time)
    TextView mTvStartLicense;
    @BindView(R.id.end_license_time)
    TextView mTvEndLicense;
    @BindView(R.id.et_ship_prove)
    TextView et_ship_prove;
    @BindView(R.id.et_ship_prove_end)
    TextView et_ship_prove_end;
    @BindView(R.id.iv_road_transport)
    InfoView iv_road_transport;
    @BindView(R.id.iv_license_fuye)
    InfoView iv_license_fuye;

    @BindView(R.id.ll_one)
    LinearLayout mLlOne;
    @BindView(R.id.ll_two)
    LinearLayout mLlTwo;
    @BindView(R.id.ll_three)
    LinearLayout mLlThree;
    @BindView(R.id.ll_visit_info)
    LinearLayout mLlVisitInfo;
    @BindView(R.id.ll_four)
    LinearLayout mLlFour;
    @BindView(R.id.btnLast)
    Button mBtnLast;
    @BindView(R.id.btnNext)
    Button mBtnNext;
    @BindView(R.id.btnReturn)
    Button mBtnReturn;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.tv_visit_info)
    TextView mTvVisitInfo;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.tv_one_des)
    TextView mTvOneDes;
    @BindView(R.id.tv_two_des)
    TextView mTvTwoDes;
    @BindView(R.id.tv_three_des)
    TextView mTvThreeDes;
    @BindView(R.id.tv_visit_info_des)
    TextView mTvVisitInfoDes;
    @BindView(R.id.tv_four_des)
    TextView mTvFourDes;
    @BindView(R.id.ll_qualification)
    LinearLayout mLlQualification;

    @BindView(R.id.iv_wait)
    ImageView mIvWait;
    @BindView(R.id.iv_pass)
    ImageView mIvPass;
    @BindView(R.id.iv_complete)
    ImageView mIvComplete;
    @BindView(R.id.tv_wait)
    TextView mTvWait;
    @BindView(R.id.tv_pass)
    TextView mTvPass;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.tv_expire)
    TextView mTvExpire;
    @BindView(R.id.tv_subCorp)
    TextView mTvSubCorp;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;

    /**
     * Index of the visible wizard step, from 0 to 4. updateUI reads it to show the matching
     * section, and onNext and onLast move it one step at a time. showSkipDialog and a successful
     * submit set it directly.
     */
    private int mIndex = 0;
    /**
     * Empty until infoData returns. While it is empty, every equals("2") or equals("3") check is
     * false, so the form stays editable and both pickers can be opened.
     */
    private String userStatus = "";//用户状态
    /**
     * Keeps values from upload replies that have no input field of their own, such as the ID
     * address, driver name, issuing authority and certification. submitInfo reads them back.
     */
    private BindMessageBean messageBean = new BindMessageBean();
    /**
     * Holds the most recent confirmation dialog, built either by showSkipDialog or by step 3 of
     * onNext for users with status "3".
     */
    private FleetDialog dialog;
    /**
     * File path that the camera writes to. showPictureDialog creates it before the camera is
     * launched, and onSaveInstanceState keeps it so that request code 1000 can still find the
     * photo if the activity is recreated.
     */
    private String ImagePath;
    /**
     * Main-thread handler used to post uploads from onActivityResult with a 10 ms delay.
     */
    private Handler handler = new Handler();

    /**
     * Server paths of the uploaded images, one field per slot. A non-blank value marks the slot as
     * filled. This makes applyCameraPermission open the preview dialog instead of the source
     * picker, and it lets onNext's image checks pass.
     */
    private String ivDriverIdcardPath;
    private String ivDriverIdcardAttachedPath;
    private String ivDriverLicensePath;
    private String ivRoadTransportPath;

    /**
     * Server path of the licence's second image, slot type 23. It is checked and submitted in the
     * same way as the other image path fields.
     */
    private String driverLicenceAttachImage;
    /**
     * Slot chosen by the last image tap: 1, 22, 3, 16 or 23. It is sent to the server as the
     * upload "type" and passed to setViewData to pick the slot to fill. It is kept across
     * recreation together with ImagePath.
     */
    private int pubType;//上传图片的类型
    /**
     * Created on the first successful submission, with this activity as its callback.
     */
    private InfoAuthDialog authDialog;
    /**
     * Preview dialog for slots that already hold an image. Its upLoad callback leads back to
     * showPictureDialog.
     */
    private ImageUploadDialog uploadDialog;
    /**
     * Display names for the company picker. They stay parallel to corpList index by index, because
     * the picker returns a position and the listener reads corpList at that same position.
     */
    private List<String> corpNoList = new ArrayList<>();
    private List<CorpBean> corpList = new ArrayList<>();
    /**
     * Display names for the department picker, kept parallel to departmentList. Both lists are
     * cleared whenever another company is picked.
     */
    private List<String> departmentNoList = new ArrayList<>();
    private List<CorpBean> departmentList = new ArrayList<>();
    /**
     * Shared by both pickers. Each initXxx call replaces it with a new picker before showing it,
     * so the confirm and cancel buttons act on the picker that is open.
     */
    private OptionsPickerView typeOptions;

    /**
     * Selected company id and name, and below them the department id and name. All four are filled
     * from the stored record or from the pickers, and submitInfo sends them. An empty corpId
     * blocks the department picker.
     */
    private String corpId = "";
    private String corpName = "";
    private String departmentId = "";
    private String departmentName = "";

    /**
     * Restores the camera path and slot type saved before the activity was destroyed, so a photo
     * result that arrives after recreation still uploads to the right slot.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
        if (getIntent().hasExtra("id")) {
            String id = getIntent().getStringExtra("id");
            String name = getIntent().getStringExtra("name");
        }
    }

    /**
     * Saves the two values that onActivityResult needs if the system recreates the activity while
     * the camera or gallery is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    /**
     * Handles three outcomes. A gallery pick (code 100) is resolved to a File and uploaded without
     * compression. A system camera shot (code 1000) is read from ImagePath and compressed. Result
     * code 17 carries a path read through IDCardCamera. Every upload uses the current pubType.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A null intent or a null Uri skips the upload and shows no message.
                case 100://相册
                    if (data != null) {
                        Uri selectedUri = data.getData();
                        if (selectedUri != null) {
                            // FileUtil.getPicFile turns the content Uri into a File. The upload is
                            // posted with a 10 ms delay on the main handler instead of running
                            // inside this callback.
                            handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(DriverAuthActivity.this, selectedUri), pubType), 10);
                        }
                    }
                    break;
                // This takes no data from the intent. The photo is expected at ImagePath, which
                // showPictureDialog set before launching the camera.
                case 1000://拍照
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;
                // Request code 10 with RESULT_OK sends the whole form again through submitInfo.
                case 10:
                    submitInfo();
                    break;
            }
        } else if (resultCode == 17) {
            // An empty path turns off the photo setting that showPictureDialog reads through
            // ConfigUtils.getUsePhoto. The same slot then falls back to the system camera with
            // request code 1000 and the existing ImagePath.
            String localPath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(localPath)) {
                saveInfomation(localPath, pubType);
            } else {
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(this, ImagePath, 1000);
            }
        }
    }

    /**
     * Opens the department or company picker. Both do nothing while the user status is "2" or "3".
     */
    @OnClick({R.id.rl_department, R.id.rl_subCorp})
    public void onScan(View v) {
        switch (v.getId()) {
            case R.id.rl_department:
                // The department list depends on the chosen company: requestDepartmentList queries
                // it with corpId. So a department cannot be picked until a company is set.
                if (!userStatus.equals("2") && !userStatus.equals("3")) {
                    if (corpId.equals("")) {
                        showToast("请先选择分工公司");
                        return;
                    }
                    initYYBicker();
                }
                break;
            case R.id.rl_subCorp:
                if (!userStatus.equals("2") && !userStatus.equals("3"))
                    initCorpPicker();
                break;
            default:
                break;
        }

    }

    // 运营部
    private void initYYBicker() {
        // Builds a single-column picker over departmentNoList. On confirm it stores the chosen
        // department's id and name and shows the name.
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against a position beyond the list, for example when the picker opens
                // before requestDepartmentList has returned and the list is still empty.
                if (options1 >= departmentList.size()) {
                    return;
                }
                CorpBean bean = departmentList.get(options1);
                mTvDepartment.setText(bean.getDeptName());
                departmentId = bean.getDeptId();
                departmentName = bean.getDeptName();

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's own buttons. Confirm must call
                        // returnData so that onOptionsSelect receives the chosen position; cancel
                        // only dismisses.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typeOptions.returnData();
                                typeOptions.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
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
        // The picker shows whatever the names list holds at this moment. It is not refreshed if a
        // request finishes while the picker is open.
        typeOptions.setPicker(departmentNoList);
        typeOptions.show();
    }

    // 分工公司
    private void initCorpPicker() {
        // Same picker setup as the department picker, built over corpNoList. Choosing a company
        // changes which departments are valid.
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Skips the selection when the company list has not loaded or is shorter than the
                // chosen position.
                if (options1 >= corpList.size()) {
                    return;
                }
                CorpBean bean = corpList.get(options1);
                mTvSubCorp.setText(bean.getDeptName());
                corpId = bean.getDeptId();
                corpName = bean.getDeptName();
                // The old department belongs to the previous company, so its id, name and label
                // are reset. Both lists are emptied before the new request. This way the
                // department picker never shows the previous company's entries while the reply is
                // pending.
                mTvDepartment.setText("请选择");
                departmentId = "";
                departmentName = "";
                departmentList.clear();
                departmentNoList.clear();
                requestDepartmentList();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typeOptions.returnData();
                                typeOptions.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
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
        typeOptions.setPicker(corpNoList);
        typeOptions.show();
    }

    /**
     * Called from the preview dialog. It opens the source chooser for the slot in pubType, unless
     * the status is "2".
     */
    @Override
    public void upLoad() {
        if (!userStatus.equals("2")) {
            showPictureDialog();
        }
    }

    /**
     * Called from InfoAuthDialog after a successful submission. It opens the add-car screen and
     * closes this one.
     */
    @Override
    public void submit() {
        startActivity(AddMyCarActivity.class);
        finish();
    }

    @Override
    public void cancel() {
        finish();
    }

    /**
     * Layout resource that this activity inflates.
     */
    @Override
    public int setView() {
        return R.layout.activity_driver_auth;
    }

    /**
     * Sets the title, prepares the preview dialog and shows the camera hint on all five image
     * slots. It then starts loading the stored record and the company list, and connects every
     * image slot and date field to its handler.
     */
    @Override
    public void initData() {
        title.setTitle(getString(R.string.driver_certification));

        // The dialog is created once and reused. applyCameraPermission only updates its image and
        // status for each slot.
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);

        // Slots start with the camera hint. setViewData and setViewDataFind hide it or relabel the
        // slot once an image exists.
        ivDriverIdcard.showCamera();
        iv_driver_idcard_attached.showCamera();
        ivDriverLicense.showCamera();
        iv_license_fuye.showCamera();
        iv_road_transport.showCamera();
        // The stored record arrives asynchronously. Until it does, userStatus stays empty and
        // every field is editable.
        infoData();
        // Each image tap goes through applyCameraPermission with the view id. The id decides the
        // slot type and which stored path to preview.
        ivDriverIdcard.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyCameraPermission(R.id.iv_driver_idcard);
            }
        });
        iv_driver_idcard_attached.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyCameraPermission(R.id.iv_driver_idcard_attached);
            }
        });
        idcardEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTimerPicker(idcardEndDate);
            }
        });
        idcardStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTimerPicker(idcardStartDate);
            }
        });
        ivDriverLicense.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyCameraPermission(R.id.iv_license);
            }
        });
        iv_license_fuye.getIvImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyCameraPermission(R.id.iv_license_fuye);
            }
        });
        // Forces the vehicle class field to upper case while the user types.
        mEtType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 准驾车型统一转为大写
                mEtType.removeTextChangedListener(this);
                // The listener is removed before setText and added back afterwards. Without that,
                // setText would call onTextChanged again and loop without end.
                mEtType.setText(s.toString().toUpperCase());
                // Puts the cursor after the inserted text. For example, typing "c" after "A" gives
                // start 1 and count 1, so the text becomes "AC" with the cursor at 2.
                mEtType.setSelection(start + count);
                mEtType.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mTvStartLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTimerPicker(mTvStartLicense);
            }
        });
        mTvEndLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTimerPicker(mTvEndLicense);
            }
        });
        et_ship_prove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTimerPicker(et_ship_prove);
            }
        });
        et_ship_prove_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTimerPicker(et_ship_prove_end);
            }
        });
        iv_road_transport.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyCameraPermission(R.id.iv_road_transport);
            }
        });
        // Loads the companies at startup so that the company picker has entries before the first
        // tap.
        requestCorpList();
    }

    /**
     * This activity does not register with the event bus handled by BaseActivity.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Fetches the companies available to the user. On success the reply replaces corpList, and
     * each name is appended to corpNoList in the same order.
     */
    public void requestCorpList() {
        // 查询分公司列表
        OkGo.<QueryVoLzyResponse<List<CorpBean>>>get("https://app.example/" + "wlhy-web/user/api/v1/tiegong/findMyTBaseDepts")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<CorpBean>>>(this, false) {

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<CorpBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<CorpBean>>> response, String desc) {
                        // The reply list replaces corpList, while the names are appended to
                        // corpNoList. The two lists stay aligned only while corpNoList starts out
                        // empty.
                        corpList = response.body().getData();
                        for (CorpBean bean : corpList) {
                            corpNoList.add(bean.getDeptName());
                        }
                    }
                });
    }

    /**
     * Fetches the departments of the company in corpId, passed as parentId. It is called after a
     * company is picked and after the stored record loads. The caller clears both department lists
     * first when the company changes.
     */
    public void requestDepartmentList() {
        // 查询运营部列表
        OkGo.<QueryVoLzyResponse<List<CorpBean>>>get("https://app.example/" + "wlhy-web/user/api/v1/tiegong/findMyYYBV2?parentId=" + corpId)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<CorpBean>>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<CorpBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<CorpBean>>> response, String desc) {
                        // The reply replaces departmentList, and its names are appended to
                        // departmentNoList in the same order. Failures show no message here, so an
                        // empty reply leaves the picker empty.
                        departmentList = response.body().getData();
                        for (CorpBean bean : departmentList) {
                            departmentNoList.add(bean.getDeptName());
                        }
                    }
                });
    }

    /**
     * 申请相机权限
     */
    private void applyCameraPermission(final int viewId) {
        // Camera and storage access are both requested, because the photo is written to a file and
        // gallery images are read from storage.
        String[] permission = {
                PermissionsUtils.CAMERA,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.READ_EXTERNAL_STORAGE
        };
        // The texts passed here explain to the user why the permissions are needed. Only onGrant
        // is handled, so a refusal changes nothing on screen.
        CreditPermissionUtil.applyPermission(DriverAuthActivity.this, FactoryApplication.getInstances(), permission, "手机相机", "相机和存储权限", "用于上传司机身份信息", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                // Each slot follows the same pattern. It sets pubType to the slot's type, then
                // either previews the stored image with the current status or opens the source
                // chooser. For example, tapping the ID back slot sets pubType to 22; with no
                // stored path the chooser opens.
                if (R.id.iv_driver_idcard == viewId) {
                    pubType = 1;
                    if (StringUtils.isNotBlank(ivDriverIdcardPath)) {
                        uploadDialog.setImage(ivDriverIdcardPath);
                        uploadDialog.setStatue(userStatus);
                    } else {
                        showPictureDialog();
                    }
                } else if (R.id.iv_driver_idcard_attached == viewId) {
                    pubType = 22;
                    if (StringUtils.isNotBlank(ivDriverIdcardAttachedPath)) {
                        uploadDialog.setImage(ivDriverIdcardAttachedPath);
                        uploadDialog.setStatue(userStatus);
                    } else {
                        showPictureDialog();
                    }
                } else if (R.id.iv_license == viewId) {
                    pubType = 3;
                    if (StringUtils.isNotBlank(ivDriverLicensePath)) {
                        uploadDialog.setImage(ivDriverLicensePath);
                        uploadDialog.setStatue(userStatus);
                    } else {
                        showPictureDialog();
                    }
                } else if (R.id.iv_road_transport == viewId) {
                    pubType = 16;
                    if (StringUtils.isNotBlank(ivRoadTransportPath)) {
                        uploadDialog.setImage(ivRoadTransportPath);
                        uploadDialog.setStatue(userStatus);
                    } else {
                        showPictureDialog();
                    }
                } else if (R.id.iv_license_fuye == viewId) {
                    pubType = 23;
                    if (StringUtils.isNotBlank(driverLicenceAttachImage)) {
                        uploadDialog.setImage(driverLicenceAttachImage);
                        uploadDialog.setStatue(userStatus);
                    } else {
                        showPictureDialog();
                    }
                }

            }
        });
    }

    /**
     * Shows the section for mIndex and hides the other four. It marks the step indicators up to
     * the current step as selected and colours their captions. Steps 2, 3 and 4 also set the back,
     * next and return buttons.
     */
    private void updateUI() {
        // Step 0 also resets the captions of later steps to the default colour, so going back from
        // a later step clears their highlight.
        if (mIndex == 0) {
            // 平台实名认证
            mLlOne.setVisibility(View.VISIBLE);
            mLlTwo.setVisibility(View.GONE);
            mLlThree.setVisibility(View.GONE);
            mLlVisitInfo.setVisibility(View.GONE);
            mLlFour.setVisibility(View.GONE);
            // Context.getDrawable needs API 21, so on older devices the step icons are left
            // unchanged and only the caption colours update.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mTvOne.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvTwo.setBackground(getDrawable(R.mipmap.ic_radio_normal));
                mTvThree.setBackground(getDrawable(R.mipmap.ic_radio_normal));
                mTvVisitInfo.setBackground(getDrawable(R.mipmap.ic_radio_normal));
                mTvFour.setBackground(getDrawable(R.mipmap.ic_radio_normal));
            }
            mTvTwoDes.setTextColor(getResources().getColor(R.color.black_text_register));
            mTvThreeDes.setTextColor(getResources().getColor(R.color.black_text_register));
            mTvVisitInfoDes.setTextColor(getResources().getColor(R.color.black_text_register));
            mTvFourDes.setTextColor(getResources().getColor(R.color.black_text_register));

        } else if (mIndex == 1) {
            // 驾驶证认证
            mLlOne.setVisibility(View.GONE);
            mLlTwo.setVisibility(View.VISIBLE);
            mLlThree.setVisibility(View.GONE);
            mLlVisitInfo.setVisibility(View.GONE);
            mLlFour.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mTvOne.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvTwo.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvThree.setBackground(getDrawable(R.mipmap.ic_radio_normal));
                mTvVisitInfo.setBackground(getDrawable(R.mipmap.ic_radio_normal));
                mTvFour.setBackground(getDrawable(R.mipmap.ic_radio_normal));
            }
            mTvTwoDes.setTextColor(getResources().getColor(R.color.blue));
            mTvThreeDes.setTextColor(getResources().getColor(R.color.black_text_register));
            mTvVisitInfoDes.setTextColor(getResources().getColor(R.color.black_text_register));

            mTvFourDes.setTextColor(getResources().getColor(R.color.black_text_register));
        } else if (mIndex == 2) {
            // 道路运输从业资格证
            mLlOne.setVisibility(View.GONE);
            mLlTwo.setVisibility(View.GONE);
            mLlThree.setVisibility(View.VISIBLE);
            mLlVisitInfo.setVisibility(View.GONE);
            mLlFour.setVisibility(View.GONE);
            mBtnLast.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.VISIBLE);
            mBtnReturn.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mTvOne.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvTwo.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvThree.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvVisitInfo.setBackground(getDrawable(R.mipmap.ic_radio_normal));
                mTvFour.setBackground(getDrawable(R.mipmap.ic_radio_normal));
            }
            mTvTwoDes.setTextColor(getResources().getColor(R.color.blue));
            mTvThreeDes.setTextColor(getResources().getColor(R.color.blue));
            mTvVisitInfoDes.setTextColor(getResources().getColor(R.color.black_text_register));

            mTvFourDes.setTextColor(getResources().getColor(R.color.black_text_register));
            // The qualification block is hidden for users with status "2" or "3" and shown for
            // everyone else.
            if (userStatus.equals("2") || userStatus.equals("3")) {
                mLlQualification.setVisibility(View.GONE);
            } else {
                mLlQualification.setVisibility(View.VISIBLE);
            }
        } else if (mIndex == 3) {
            mLlOne.setVisibility(View.GONE);
            mLlTwo.setVisibility(View.GONE);
            mLlThree.setVisibility(View.GONE);
            mLlVisitInfo.setVisibility(View.VISIBLE);
            mLlFour.setVisibility(View.GONE);
            mBtnLast.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.VISIBLE);
            mBtnReturn.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mTvThree.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvVisitInfo.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvFour.setBackground(getDrawable(R.mipmap.ic_radio_normal));
            }
            mTvTwoDes.setTextColor(getResources().getColor(R.color.blue));
            mTvThreeDes.setTextColor(getResources().getColor(R.color.blue));
            mTvVisitInfoDes.setTextColor(getResources().getColor(R.color.blue));
            mTvFourDes.setTextColor(getResources().getColor(R.color.black_text_register));

            if (userStatus.equals("2") || userStatus.equals("3")) {
                mLlQualification.setVisibility(View.GONE);
            } else {
                mLlQualification.setVisibility(View.VISIBLE);
            }
        } else {
            // 认证结果
            mLlOne.setVisibility(View.GONE);
            mLlTwo.setVisibility(View.GONE);
            mLlThree.setVisibility(View.GONE);
            mLlVisitInfo.setVisibility(View.GONE);
            mLlFour.setVisibility(View.VISIBLE);
            mBtnLast.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.GONE);
            mBtnReturn.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mTvOne.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvTwo.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvThree.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvVisitInfo.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvFour.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
            }

            mTvOneDes.setTextColor(getResources().getColor(R.color.blue));

            mTvTwoDes.setTextColor(getResources().getColor(R.color.blue));
            mTvThreeDes.setTextColor(getResources().getColor(R.color.blue));
            mTvVisitInfoDes.setTextColor(getResources().getColor(R.color.blue));
            mTvFourDes.setTextColor(getResources().getColor(R.color.blue));


        }
    }

    /**
     * Applies an upload reply to the slot named by type. It stores the image path, loads it into
     * the slot, relabels the slot, and copies any recognised fields into the inputs and
     * messageBean. A type that matches no branch changes nothing.
     */
    public void setViewData(BindMessageBean map, int type) {
        // The licence reply also carries the number, vehicle class, authority and validity dates.
        // The vehicle class is upper-cased to match the text watcher.
        if (type == 3) {
            this.ivDriverLicensePath = map.getDriverLicenceImage();
            et_license_number.setText(map.getDriverLicence());
            GlideUtils.loadImageView(this, this.ivDriverLicensePath, ivDriverLicense.getIvImg());
            ivDriverLicense.setText("重新上传");
            ivDriverLicense.hideCamera();
            messageBean.setDriverName(map.getDriverName());
            messageBean.setDriverLicence(map.getDriverLicence());
            messageBean.setDriverModel(map.getDriverModel());
            if (!TextUtils.isEmpty(map.getDriverModel())) {
                mEtType.setText(map.getDriverModel().toUpperCase());
            }
            messageBean.setDriverIssuedBy(map.getDriverIssuedBy());
            // A date is only used when it is not blank and not Chinese text. It must also still
            // pass TextUtil.isValidDate after DateUtils.dateConversion. Otherwise the field keeps
            // whatever it showed before.
            if (StringUtils.isNotBlank(map.getDriverStartDate()) && !StringUtils.isChineseStr(map.getDriverStartDate())) {
                String format = DateUtils.dateConversion(map.getDriverStartDate());
                if (TextUtil.isValidDate(format)) {
                    messageBean.setDriverStartDate(format);
                    mTvStartLicense.setText(format);
                }
            }
            if (StringUtils.isNotBlank(map.getDriverEndDate()) && !StringUtils.isChineseStr(map.getDriverEndDate())) {
                String format = DateUtils.dateConversion(map.getDriverEndDate());
                if (TextUtil.isValidDate(format)) {
                    messageBean.setDriverEndDate(map.getDriverEndDate());
                    mTvEndLicense.setText(format);
                }
            }
            messageBean.setDriverCertification(map.getDriverCertification());
        }
        // The ID front reply fills the name and number fields. It also keeps the address, which
        // has no input and is only sent by submitInfo.
        if (type == 1) {
            this.ivDriverIdcardPath = map.getIdcardFront();
            et_idcard_name.setText(map.getIdcardRealname());
            et_idcard_number.setText(map.getIdcardCode());
            GlideUtils.loadImageView(this, this.ivDriverIdcardPath, ivDriverIdcard.getIvImg());
            ivDriverIdcard.setText("重新上传");
            ivDriverIdcard.hideCamera();
            messageBean.setIdcardRealname(map.getIdcardRealname());
            messageBean.setIdcardCode(map.getIdcardCode());
            messageBean.setIdcardAddress(map.getIdcardAddress());
        }
        // The qualification image reply fills only the image. Its dates are chosen by hand with
        // the picker.
        if (type == 16) {
            this.ivRoadTransportPath = map.getDriverCertificationImage();
            GlideUtils.loadImageView(this, this.ivRoadTransportPath, iv_road_transport.getIvImg());
            iv_road_transport.setText("重新上传");
            iv_road_transport.hideCamera();
        }
        // The ID back reply supplies the validity dates. They are stored in messageBean as
        // received, but shown converted, and only when they are not blank and not Chinese text.
        if (type == 22) {
            messageBean.setIdcardStartDate(map.getIdcardStartDate());
            messageBean.setIdcardEndDate(map.getIdcardEndDate());
            if (StringUtils.isNotBlank(map.getIdcardStartDate()) && !StringUtils.isChineseStr(map.getIdcardStartDate())) {
                idcardStartDate.setText(DateUtils.dateConversion(map.getIdcardStartDate()));
            }
            if (StringUtils.isNotBlank(map.getIdcardEndDate()) && !StringUtils.isChineseStr(map.getIdcardEndDate())) {
                idcardEndDate.setText(DateUtils.dateConversion(map.getIdcardEndDate()));
            }
            ivDriverIdcardAttachedPath = map.getIdcardReverse();
            GlideUtils.loadImageView(this, this.ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
            iv_driver_idcard_attached.setText("重新上传");
            iv_driver_idcard_attached.hideCamera();
        }
        // The licence's second image only sets its path and preview.
        if (type == 23) {
            driverLicenceAttachImage = map.getDriverLicenceAttachImage();
            GlideUtils.loadImageView(this, driverLicenceAttachImage, iv_license_fuye.getIvImg());
            iv_license_fuye.setText("重新上传");
            iv_license_fuye.hideCamera();
        }
    }


    /**
     * Bottom sheet offering camera, gallery or cancel. Touching outside does not close it, so the
     * user must pick one of the three.
     */
    private void showPictureDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);

        dialog.show();

        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            // A new target path is created on every camera tap, before any camera opens. This is
            // what onActivityResult reads for code 1000 and for the fallback after result 17.
            ImagePath = FileUtil.getImagePath(DriverAuthActivity.this);
            dialog.dismiss();
            // When the setting is on, IDCardCamera opens with a mode chosen from pubType; slots 22
            // and 23 share one mode. Otherwise the system camera writes to ImagePath with request
            // code 1000.
            if (ConfigUtils.getUsePhoto()) {
                if (pubType == 1) {
                    IDCardCamera.create(DriverAuthActivity.this).openCamera(1);
                } else if (pubType == 3) {
                    IDCardCamera.create(DriverAuthActivity.this).openCamera(3);
                } else if (pubType == 16) {
                    IDCardCamera.create(DriverAuthActivity.this).openCamera(10);
                } else if (pubType == 22 || pubType == 23) {
                    IDCardCamera.create(DriverAuthActivity.this).openCamera(14);
                }
            } else {
                PickImage.pickImageFromCamera(DriverAuthActivity.this, ImagePath, 1000);
            }

        });
        // The gallery returns with request code 100. onActivityResult uploads that file with the
        // current pubType.
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
            dialog.dismiss();
            // 打开本地相册
            PickImage.pickImageFromPhoto(this, 100);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * The picker opens at the current time and allows only dates inside the range below; the start-date
     * views reach back to 1970. The chosen value is written back into the TextView that was tapped, as a
     * date without time.
     */
    private void initTimerPicker(TextView view) {
        // Current time as a string, used as the position the picker opens on.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        CustomDatePicker mTimerPicker = new CustomDatePicker(DriverAuthActivity.this, new CustomDatePicker.Callback() {
            @Override
            public boolean onTimeSelected(long timestamp) {
                // The timestamp is written back as a date without time. This is the text that
                // onNext reads and compares.
                view.setText(DateUtils.getDateByLong(timestamp));
                return true;
            }
        }, view == idcardStartDate || view == mTvStartLicense || view == et_ship_prove ? "1970-01-01 00:00" : "2023-04-01 00:00", "2039-12-31 23:59"); // 允许选择的时间范围
        // The picker cannot be cancelled by touching outside and shows only the date. Its columns
        // wrap around when scrolled.
        mTimerPicker.setCancelable(false);
        mTimerPicker.setCanShowPreciseTime(false);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
        mTimerPicker.show(beginTime);
    }

    /**
     * Asks the user to confirm skipping the qualification upload. On confirm the wizard goes to
     * step 3 without the step 2 checks.
     */
    private void showSkipDialog() {
        dialog = new FleetDialog(this);
        dialog.setContent("提示", "不上传道路运输从业资格证，您将不能承接4.5吨以上车辆的任务，您确认要跳过上传吗？", "确认跳过");
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                // Jumps to step 3 directly instead of going through onNext, so nothing on the
                // qualification step is checked.
                mIndex = 3;
                updateUI();
            }
        });
    }

    /**
     * Moves back one step. At step 0 it closes the activity. Values already entered stay in place,
     * because only the visible section changes.
     */
    @OnClick(R.id.btnLast)
    public void onLast() {
        if (mIndex == 0) {
            finish();
        } else if (mIndex == 1) {
            mIndex = 0;
            updateUI();
        } else if (mIndex == 2) {
            mIndex = 1;
            updateUI();
        } else if (mIndex == 3) {
            mIndex = 2;
            updateUI();
        } else if (mIndex == 4) {
            mIndex = 3;
            updateUI();
        }
    }

    /**
     * Checks the current step before moving forward. Steps 0 and 1 run their checks in a fixed
     * order and stop at the first failure with a message. Status "2" skips the checks, because its
     * fields are read-only.
     */
    @OnClick(R.id.btnNext)
    public void onNext() {
        if (mIndex == 0) {
            // Checks run in this order: both images, then name, then number format, then both
            // dates, then date order, then expiry. Only the first problem is reported.
            if (!userStatus.equals("2")) {
                if (TextUtils.isEmpty(ivDriverIdcardPath)) {
                    showToast(0, "请拍摄/上传身份证头像页");
                    return;
                }
                if (TextUtils.isEmpty(ivDriverIdcardAttachedPath)) {
                    showToast(0, "请拍摄/上传身份证国徽页");
                    return;
                }
                if (TextUtil.isEtNull(et_idcard_name, "请输入姓名")) {
                    return;
                }
                final String idcard = et_idcard_number.getText().toString();
                if (TextUtil.isEtNull(et_idcard_number, "请输入身份证号码")) {
                    return;
                }
                // The number is read before the empty check. An empty field stops at isEtNull, so
                // NumberUtils.isIDNumber never sees an empty string.
                if(!NumberUtils.isIDNumber(idcard)){
                    showToast(0, "身份证格式不正确");
                    return;
                }

                String start = idcardStartDate.getText().toString();
                if (TextUtils.isEmpty(start)) {
                    showToast(0, "请选择开始有效期");
                    return;
                }
                String end = idcardEndDate.getText().toString();
                if (TextUtils.isEmpty(end)) {
                    showToast(0, "请选择结束有效期");
                    return;
                }
                // The step is rejected when DateUtils.compareDate(start, end) returns false; the
                // message asks for an end later than the start.
                if (!DateUtils.compareDate(start, end)) {
                    showToast(0, "结束有效期要大于开始有效期");
                    return;
                }
                // Today's date, formatted the same way as the picker output, is compared with the
                // end date. When compareDateExact returns false the card counts as expired and the
                // step stops.
                if (!DateUtils.compareDateExact(DateUtils.getDateByLong(System.currentTimeMillis()), end)){
                    showToast(0, "身份证过期，不能保存");
                    return;
                }
            }
            mIndex = 1;
            updateUI();
        } else if (mIndex == 1) {
            // Same order as step 0 for the licence: both images, number, vehicle class, dates,
            // date order and expiry. The licence number is checked with the same
            // NumberUtils.isIDNumber used for the ID number.
            if (!userStatus.equals("2")) {
                if (TextUtils.isEmpty(ivDriverLicensePath)) {
                    showToast(0, "请拍摄/上传驾驶证正面");
                    return;
                }
                if (TextUtils.isEmpty(driverLicenceAttachImage)) {
                    showToast(0, "请拍摄/上传驾驶证反面");
                    return;
                }
                final String licence = et_license_number.getText().toString();
                if (TextUtil.isEtNull(et_license_number, "请输入驾驶证号")) {
                    return;
                }
                if(!NumberUtils.isIDNumber(licence)){
                    showToast(0, "驾驶证号格式不正确");
                    return;
                }
                if (TextUtil.isEtNull(mEtType, "请输入准驾车型")) {
                    return;
                }
                String start = mTvStartLicense.getText().toString();
                if (TextUtils.isEmpty(start)) {
                    showToast(0, "请选择开始有效期");
                    return;
                }
                String end = mTvEndLicense.getText().toString();
                if (TextUtils.isEmpty(end)) {
                    showToast(0, "请选择结束有效期");
                    return;
                }
                if (!DateUtils.compareDate(start, end)) {
                    showToast(0, "结束有效期要大于开始有效期");
                    return;
                }
                if (!DateUtils.compareDateExact(DateUtils.getDateByLong(System.currentTimeMillis()), end)){
                    showToast(0, "驾驶证过期，不能保存");
                    return;
                }
            }
            mIndex = 2;
            updateUI();
        } else if (mIndex == 2) {
            mIndex = 3;
            updateUI();
        } else if (mIndex == 3) {
            // The last input step ends in one of three ways. Status "2" goes straight to the
            // result page without sending anything. Status "3" asks for confirmation before
            // sending again. Any other status submits at once.
            if (userStatus.equals("2")) {
                mIndex = 4;
                updateUI();
            } else if (userStatus.equals("3")) {
                // Only the confirm callback submits. Dismissing the dialog leaves the wizard on
                // step 3.
                dialog = new FleetDialog(this);
                dialog.setContent("提示", "是否确认修改并重新提交审核个人信息？", "确认");
                dialog.setCallBack(new FleetDialog.SubmitCallBack() {
                    @Override
                    public void submit() {
                        submitInfo();
                    }
                });
            } else {
                // The result page is only shown after submitInfo's reply, so a failed request
                // leaves the user on step 3.
                submitInfo();
            }
        }
    }

    /**
     * Skipping is only offered from the qualification step; confirming goes to step 3.
     */
    @OnClick(R.id.btnSkip)
    public void onSkip() {
        showSkipDialog();
    }

    /**
     * Leaves the wizard for the add-car screen and closes this activity.
     */
    @OnClick(R.id.btnAdd)
    public void onAdd() {
        startActivity(AddMyCarActivity.class);
        finish();
    }

    /**
     * The return button is shown only on the result page and simply closes the activity.
     */
    @OnClick(R.id.btnReturn)
    public void onReturn() {
        finish();
    }

    /**
     * Loads the stored verification record for the user id kept in ConfigUtils. When the record
     * holds driver data, setViewDataFind fills the form from it.
     */
    private void infoData() {
        HttpParams params = new HttpParams();
        params.put("userId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<InfoBean>>get("https://app.example/" + "wlhy-web/user/api/v1/register/findCarOwnerAuthV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<InfoBean>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<InfoBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<InfoBean>> response, String desc) {
                        // With no driver part the form stays empty and editable. The reply message
                        // is shown only when it does not contain "成功".
                        InfoBean infoBean = response.body().getData();
                        if (infoBean.getTmsUserDriver() != null) {
                            setViewDataFind(infoBean);
                        } else {
                            if (!desc.contains("成功")) {
                                showToast(0, desc);
                            }
                        }

                    }
                });
    }

    /**
     * Copies the stored record into the form. It takes the status, company and department first,
     * then sets the status icons, an expiry note and every field. Finally it locks or unlocks the
     * inputs for status "2".
     */
    public void setViewDataFind(InfoBean infoBean) {
        Log.i(TAG, "setViewDataFind");
        // The status is read first, because every later branch here, and the checks in onNext,
        // onScan and updateUI, depend on it.
        userStatus = infoBean.getTmsUser().getUserStatus();
        departmentId = infoBean.getTmsUser().getYybid();
        departmentName = infoBean.getTmsUser().getYybmc();
        corpId = infoBean.getTmsUser().getFgsid();
        corpName = infoBean.getTmsUser().getFgsmc();

        // The saved company and department are shown without a picker choice. submitInfo sends
        // them back unchanged unless the user picks again.
        mTvDepartment.setText(infoBean.getTmsUser().getYybmc());
        departmentId = infoBean.getTmsUser().getYybid();
        departmentName = infoBean.getTmsUser().getYybmc();
        mTvSubCorp.setText(infoBean.getTmsUser().getFgsmc());
        corpId = infoBean.getTmsUser().getFgsid();
        corpName = infoBean.getTmsUser().getFgsmc();
        // Loads the department list for the saved company, so the department picker works without
        // picking the company again.
        requestDepartmentList();
        Log.d(TAG, "userStatus " + userStatus);
        // Status "2" marks only the first progress stage; status "3" marks all three. Statuses "4"
        // and "6" show a message instead, using the stored exception reason for "6" when it is not
        // blank.
        if (userStatus.equals("2")) {
            mIvWait.setImageDrawable(getResources().getDrawable(R.mipmap.ic_complete));
            mTvWait.setTextColor(getResources().getColor(R.color.blue));
        } else if (userStatus.equals("3")) {

            mIvWait.setImageDrawable(getResources().getDrawable(R.mipmap.ic_complete));
            mTvWait.setTextColor(getResources().getColor(R.color.blue));
            mIvPass.setImageDrawable(getResources().getDrawable(R.mipmap.ic_complete));
            mTvPass.setTextColor(getResources().getColor(R.color.blue));
            mIvComplete.setImageDrawable(getResources().getDrawable(R.mipmap.ic_complete));
            mTvComplete.setTextColor(getResources().getColor(R.color.blue));
        } else if (userStatus.equals("4")) {
            showToast(0, "审核未通过");
        } else if (userStatus.equals("6")) {
            if (StringUtils.isNotBlank(infoBean.getTmsUser().getExceptionReason())) {
                showToast(0, infoBean.getTmsUser().getExceptionReason());
            } else {
                showToast(0, "审核异常");
            }
        }

        // The expiry note stays hidden when the record has no expiry text.
        if (!TextUtils.isEmpty(infoBean.getExpireStr())) {
            mTvExpire.setVisibility(View.VISIBLE);
            mTvExpire.setText(infoBean.getExpireStr());
        }

        // Fields and images are filled only for statuses "2", "3", "4" and "6". With any other
        // status the form keeps its empty start state.
        if (userStatus.equals("2") || userStatus.equals("3") || userStatus.equals("4") || userStatus.equals("6")) {
            ivDriverIdcardPath = infoBean.getTmsUserIdcard().getIdcardFront();
            et_idcard_name.setText(infoBean.getTmsUserIdcard().getIdcardRealname());
            et_idcard_number.setText(infoBean.getTmsUserIdcard().getIdcardCode());
            String idcardStartTime = infoBean.getTmsUserIdcard().getIdcardStartDate().toString();
            String idcardEndTime = infoBean.getTmsUserIdcard().getIdcardEndDate().toString();
            // Stored dates may carry a time part, so only the first 10 characters are kept. For
            // example, a value shaped like yyyy-MM-dd HH:mm:ss loses its time, while a value of 10
            // characters or fewer is kept as it is.
            if (!TextUtils.isEmpty(idcardStartTime) && idcardStartTime.length() >= 10) {
                idcardStartTime = idcardStartTime.substring(0, 10);
            }
            if (!TextUtils.isEmpty(idcardEndTime) && idcardEndTime.length() >= 10) {
                idcardEndTime = idcardEndTime.substring(0, 10);
            }
            idcardStartDate.setText(idcardStartTime);
            idcardEndDate.setText(idcardEndTime);
            GlideUtils.loadImageView(this, ivDriverIdcardPath, ivDriverIdcard.getIvImg());
            ivDriverIdcardAttachedPath = infoBean.getTmsUserIdcard().getIdcardReverse();
            GlideUtils.loadImageView(this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
            InfoBean.TmsUserDriverBean driverBean = infoBean.getTmsUserDriver();
            et_license_number.setText(driverBean.getDriverLicence());
            String startTime = driverBean.getDriverStartDate();
            String endTime = driverBean.getDriverEndDate();
            if (!TextUtils.isEmpty(startTime) && startTime.length() >= 10) {
                startTime = startTime.substring(0, 10);
            }
            if (!TextUtils.isEmpty(endTime) && endTime.length() >= 10) {
                endTime = endTime.substring(0, 10);
            }
            mTvStartLicense.setText(startTime);
            mTvEndLicense.setText(endTime);
            ivDriverLicensePath = driverBean.getDriverLicenceImage();
            mEtType.setText(driverBean.getDriverModel());
            GlideUtils.loadImageView(this, ivDriverLicensePath, ivDriverLicense.getIvImg());
            driverLicenceAttachImage = infoBean.getTmsUserDriver().getDriverLicenceAttachImage();
            GlideUtils.loadImageView(this, driverLicenceAttachImage, iv_license_fuye.getIvImg());
            String certificationStartTime = driverBean.getDriverCertificationStartDate();
            String certificationEndTime = driverBean.getDriverCertificationEndDate();
            if (!TextUtils.isEmpty(certificationStartTime) && certificationStartTime.length() >= 10) {
                certificationStartTime = certificationStartTime.substring(0, 10);
            }
            if (!TextUtils.isEmpty(certificationEndTime) && certificationEndTime.length() >= 10) {
                certificationEndTime = certificationEndTime.substring(0, 10);
            }
            et_ship_prove.setText(certificationStartTime);
            et_ship_prove_end.setText(certificationEndTime);

            ivRoadTransportPath = infoBean.getTmsUserDriver().getDriverCertificationImage();
            GlideUtils.loadImageView(this, ivRoadTransportPath, iv_road_transport.getIvImg());
            // Status "2" turns every image slot into view-only and hides the camera hint. Other
            // statuses relabel the slots for re-upload but leave the hint as it was.
            if (userStatus.equals("2")) {
                ivDriverIdcard.setText("查看");
                ivDriverIdcard.hideCamera();
                iv_driver_idcard_attached.setText("查看");
                iv_driver_idcard_attached.hideCamera();
                ivDriverLicense.setText("查看");
                ivDriverLicense.hideCamera();
                iv_license_fuye.setText("查看");
                iv_license_fuye.hideCamera();
                iv_road_transport.setText("查看");
                iv_road_transport.hideCamera();
            } else {
                ivDriverIdcard.setText("重新上传");
                iv_driver_idcard_attached.setText("重新上传");
                ivDriverLicense.setText("重新上传");
                iv_license_fuye.setText("重新上传");
                iv_road_transport.setText("重新上传");
            }
        }
        // Status "2" disables every text and date input. Any other status enables them all again,
        // including inputs the user had not touched.
        if (userStatus.equals("2")) {
            et_idcard_name.setEnabled(false);
            et_idcard_number.setEnabled(false);
            idcardStartDate.setEnabled(false);
            idcardEndDate.setEnabled(false);
            et_license_number.setEnabled(false);
            mEtType.setEnabled(false);
            mTvStartLicense.setEnabled(false);
            mTvEndLicense.setEnabled(false);
            et_ship_prove.setEnabled(false);
            et_ship_prove_end.setEnabled(false);
        } else {
            et_idcard_name.setEnabled(true);
            et_idcard_number.setEnabled(true);
            idcardStartDate.setEnabled(true);
            idcardEndDate.setEnabled(true);
            et_license_number.setEnabled(true);
            mEtType.setEnabled(true);
            mTvStartLicense.setEnabled(true);
            mTvEndLicense.setEnabled(true);
            et_ship_prove.setEnabled(true);
            et_ship_prove_end.setEnabled(true);
        }
    }

    /**
     * Compresses a camera image with CropImageUtils and uploads it with the slot type. On success
     * setViewData fills that slot from the reply. If compression throws, the user is asked to
     * upload again and nothing is sent.
     */
    public void saveInfomation(String path, int type) {
        File picFile;
        try {
            // The 500 is passed straight to CropImageUtils.compressImage. The compressed File it
            // returns is what gets uploaded, not the original path.
            picFile = CropImageUtils.compressImage(this, path, 500);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(0, "上传图片存在异常，请重新上传");
            return;
        }
        // Both branches send the same request and handle replies the same way. In every case
        // setViewData receives the reply with this same type.
        if (type == 1 || type == 22 || type == 3 || type == 23) {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://app.example/" + "wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", picFile)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(DriverAuthActivity.this, true) {
                        @Override
                        public void onFail(int code, String desc) {
                            super.onFail(code, desc);
                            showToast(code, desc);
                        }

                        @Override
                        public void onError(String desc) {
                            super.onError(desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            // A reply without data changes nothing, so the slot keeps its previous
                            // image and path.
                            BindMessageBean bean = response.body().getData();
                            if (bean != null) {
                                setViewData(bean, type);
                            }
                        }
                    });
        } else {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://app.example/" + "wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", picFile)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(DriverAuthActivity.this, true) {
                        @Override
                        public void onFail(int code, String desc) {
                            super.onFail(code, desc);
                            showToast(code, desc);
                        }

                        @Override
                        public void onError(String desc) {
                            super.onError(desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            BindMessageBean bean = response.body().getData();
                            if (bean != null) {
                                setViewData(bean, type);
                            }
                        }
                    });
        }
    }

    /**
     * Uploads a gallery File as it is, without compression. Otherwise it behaves like
     * saveInfomation: the same request, the same messages, and setViewData for the slot in type.
     */
    public void saveInfomation10(File picFile, int type) {
        // The type check chooses between two identical requests, so every slot type is sent the
        // same way.
        if (type == 1 || type == 22 || type == 3 || type == 23) {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://app.example/" + "wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", picFile)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(DriverAuthActivity.this, true) {
                        @Override
                        public void onFail(int code, String desc) {
                            super.onFail(code, desc);
                            showToast(code, desc);
                        }

                        @Override
                        public void onError(String desc) {
                            super.onError(desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            BindMessageBean bean = response.body().getData();
                            if (bean != null) {
                                setViewData(bean, type);
                            }
                        }
                    });
        } else {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://app.example/" + "wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", picFile)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(DriverAuthActivity.this, true) {
                        @Override
                        public void onFail(int code, String desc) {
                            super.onFail(code, desc);
                            showToast(code, desc);
                        }

                        @Override
                        public void onError(String desc) {
                            super.onError(desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            BindMessageBean bean = response.body().getData();
                            if (bean != null) {
                                setViewData(bean, type);
                            }
                        }
                    });
        }
    }

    /**
     * Sends all the collected data in one JSON request. Text fields are trimmed, image paths come
     * from the path fields, and fields with no input come from messageBean. A successful reply
     * saves the name and ID number locally and shows the result page.
     */
    private void submitInfo() {
        JSONObject mapJson = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            object.put("idcardRealname", et_idcard_name.getText().toString().trim());
            object.put("idcardCode", et_idcard_number.getText().toString().trim());
            object.put("idcardAddress", messageBean.getIdcardAddress());
            object.put("idcardFront", this.ivDriverIdcardPath);
            object.put("idcardReverse", this.ivDriverIdcardAttachedPath);
            object.put("idcardStartDate", idcardStartDate.getText().toString().trim());
            object.put("idcardEndDate", idcardEndDate.getText().toString().trim());

            object.put("driverName", messageBean.getDriverName());
            object.put("driverLicence", et_license_number.getText().toString().trim());
            object.put("driverModel", mEtType.getText().toString().trim());
            // Authority and certification come only from upload replies. An authority never
            // received is sent as null, while a missing certification is sent as an empty string.
            object.put("driverIssuedBy", this.messageBean.getDriverIssuedBy() != null ? this.messageBean.getDriverIssuedBy() : null);
            object.put("driverStartDate", mTvStartLicense.getText().toString().trim());
            object.put("driverEndDate", mTvEndLicense.getText().toString().trim());
            object.put("driverLicenceImage", this.ivDriverLicensePath);
            object.put("driverCertificationImage", this.ivRoadTransportPath);
            object.put("userId", ConfigUtils.getUserId());
            object.put("driverLicenceAttachImage", this.driverLicenceAttachImage);
            // The qualification dates are taken from the picker fields. If they were never set,
            // they are sent as empty strings.
            object.put("driverCertification", this.messageBean.getDriverCertification() != null ? this.messageBean.getDriverCertification() : "");
            object.put("driverCertificationStartDate", et_ship_prove.getText().toString().trim());
            object.put("driverCertificationEndDate", et_ship_prove_end.getText().toString().trim());
            object.put("fgsid", corpId);
            object.put("fgsmc", corpName);
            object.put("yybid", departmentId);
            object.put("yybmc", departmentName);
            // The same object is placed under both keys, so each section carries every field.
            mapJson.put("tmsUserIdcard", object);
            mapJson.put("tmsUserDriver", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON built above. If a JSONException stops that building, the keys added
        // so far are still sent.
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://app.example/" + "wlhy-web/user/api/v1/register/carOwnerAuthV2")
                .upJson(mapJson)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        // The dialog is created once and its callbacks go to this activity. It is
                        // not shown in this method.
                        if (authDialog == null) {
                            authDialog = new InfoAuthDialog(DriverAuthActivity.this);
                            authDialog.setCallBack(DriverAuthActivity.this);
                        }
                        // The trimmed ID number and name are saved locally only after the server
                        // accepts the submission.
                        ConfigUtils.saveIdCard(et_idcard_number.getText().toString().trim());
                        ConfigUtils.saveUserName(et_idcard_name.getText().toString().trim());
                        showToast("操作成功");
                        // Moves the wizard to the result page after success. From there, the back
                        // button still returns to step 3.
                        mIndex = 4;
                        updateUI();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {

                    }

                });
    }

}
