/*
 * Collects an enterprise's registration, legal-person and bank details on one form, uploads photos
 * of its documents, and posts the whole form as JSON. initData loads a province/city/district tree
 * from the assets file data.json, builds the option pickers and wires the four image cells.
 * Tapping an image cell sets pubType. If that cell already has an image, it opens the preview
 * dialog; otherwise it opens a camera-or-gallery sheet. The result returns through
 * onActivityResult to one of two upload methods, whose response setViewData copies into paths and
 * form fields. Picker choices are kept as numeric or code fields, and btn_complete validates
 * everything in order before tmsUserCarSave posts it.
 */
package ztzy.apk.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import util.CropImageUtils;
import util.DateFormatUtils;
import util.GetJsonDataUtil;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.CustomDatePicker;
import view.InfoView;
import view.RequestDialog;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.AddressBean;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * Implements ImageUploadDialog.UpLoadCallBack so the preview dialog can call back into upLoad and
 * start a new pick for the same image slot.
 */
public class BusinessAuthActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack {

    @BindView(R.id.iv_businessLicense)
    InfoView iv_businessLicense;
    @BindView(R.id.iv_driver_idcard)
    InfoView iv_driver_idcard;
    @BindView(R.id.iv_driver_idcard_attached)
    InfoView iv_driver_idcard_attached;
    @BindView(R.id.iv_kaihu)
    InfoView iv_kaihu;

    @BindView(R.id.et_oprName)
    EditText et_oprName;
    @BindView(R.id.et_oprCertNo)
    EditText et_oprCertNo;
    @BindView(R.id.et_oprEmail)
    EditText et_oprEmail;
    @BindView(R.id.et_oprMobile)
    EditText et_oprMobile;
    @BindView(R.id.et_groupCompany)
    EditText et_groupCompany;
    @BindView(R.id.rl_enterpriseType)
    RelativeLayout rl_enterpriseType;
    @BindView(R.id.tv_enterpriseType)
    TextView tv_enterpriseType;
    @BindView(R.id.et_enterpriseCode)
    EditText et_enterpriseCode;
    @BindView(R.id.et_busValidDateStart)
    EditText et_busValidDateStart;
    @BindView(R.id.et_busValidDateEnd)
    EditText et_busValidDateEnd;
    @BindView(R.id.rl_busValidDatePer)
    RelativeLayout rl_busValidDatePer;
    @BindView(R.id.tv_busValidDatePer)
    TextView tv_busValidDatePer;
    @BindView(R.id.rl_certMediaType)
    RelativeLayout rl_certMediaType;
    @BindView(R.id.tv_certMediaType)
    TextView tv_certMediaType;
    @BindView(R.id.et_regCapital)
    EditText et_regCapital;
    @BindView(R.id.rl_busAddrProvince)
    RelativeLayout rl_busAddrProvince;
    @BindView(R.id.tv_busAddrProvince)
    TextView tv_busAddrProvince;
    @BindView(R.id.et_busAddr)
    EditText et_busAddr;
    @BindView(R.id.rl_regAddrProvince)
    RelativeLayout rl_regAddrProvince;
    @BindView(R.id.tv_regAddrProvince)
    TextView tv_regAddrProvince;
    @BindView(R.id.et_regAddr)
    EditText et_regAddr;
    @BindView(R.id.et_legalPersonName)
    EditText et_legalPersonName;
    @BindView(R.id.et_legalPersonCertType)
    EditText et_legalPersonCertType;
    @BindView(R.id.et_legalPersonCertNo)
    EditText et_legalPersonCertNo;
    @BindView(R.id.et_legalPersonCertDateStart)
    EditText et_legalPersonCertDateStart;
    @BindView(R.id.et_legalPersonCertDateEnd)
    EditText et_legalPersonCertDateEnd;
    @BindView(R.id.rl_legalPersonCertPer)
    RelativeLayout rl_legalPersonCertPer;
    @BindView(R.id.tv_legalPersonCertPer)
    TextView tv_legalPersonCertPer;
    @BindView(R.id.et_legalPersonMobile)
    EditText et_legalPersonMobile;
    @BindView(R.id.rl_accountType)
    RelativeLayout rl_accountType;
    @BindView(R.id.tv_accountType)
    TextView tv_accountType;
    @BindView(R.id.et_bankName)
    EditText et_bankName;
    @BindView(R.id.et_accountName)
    EditText et_accountName;
    @BindView(R.id.et_accountNo)
    EditText et_accountNo;
    @BindView(R.id.et_bankNo)
    EditText et_bankNo;
    @BindView(R.id.rl_legalIsBene)
    RelativeLayout rl_legalIsBene;
    @BindView(R.id.tv_legalIsBene)
    TextView tv_legalIsBene;
    @BindView(R.id.btn_complete)
    Button btn_complete;

    /**
     * Set only by setViewData for upload type 54, and sent as certMediaUrl in the final
     * submission.
     */
    private String zmwjrb;
    /**
     * File path the system camera writes its shot to. It is chosen just before the camera opens
     * and read again when the result arrives, so onSaveInstanceState keeps it across activity
     * recreation.
     */
    private String ImagePath;
    /**
     * Defers each upload by 10 ms after a pick result. onDestroy clears its queue and then sets it
     * to null.
     */
    private Handler handler = new Handler();
    private BindMessageBean messageBean;
    private ImageUploadDialog uploadDialog;
    /**
     * Upload slot code for the image being picked. The image-cell listeners set it before any
     * dialog opens, the picture sheet and camera choice branch on it, and it is sent as the
     * upload's "type" parameter.
     */
    private int pubType;
    /**
     * Server image path for the slot. Blank means nothing is uploaded yet, so a tap opens the
     * source sheet; non-blank means a tap opens the preview dialog.
     */
    private String businessLicensePath = "";
    private String ivDriverIdcardPath = "";
    private String ivDriverIdcardAttachedPath = "";
    private String zhengmingImg = "";
    private String kaihuImg = "";
    /**
     * Backing list shared by the enterprise-type and certificate-type pickers.
     * initEnergyTypePicker clears and refills it on every open, so the list always matches the row
     * that opened it.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * -1 means nothing chosen yet. Otherwise it holds the picked position plus one, so the five
     * options map to 1..5.
     */
    private int enterpriseType = -1;
    /**
     * Same scheme as enterpriseType: -1 until a choice is made, then position plus one, giving
     * 1..9.
     */
    private int certMediaType = -1;
    /**
     * Two options, "否" then "是". The yes/no fields below store the raw position, so "否" is 0 and
     * "是" is 1.
     */
    private List<String> select = new ArrayList<>();
    /**
     * 0 ("否") makes the business-period end date mandatory at submit; 1 ("是") skips that check.
     */
    private int busValidDatePer = 0;
    /**
     * Same rule as busValidDatePer, applied to the legal person's certificate end date.
     */
    private int legalPersonCertPer = 0;
    /**
     * Chosen position from the yes/no picker, sent as-is. It defaults to 0 when the row is never
     * opened.
     */
    private int legalIsBene = 0;
    /**
     * Account-type labels. They are filled once by initSelectTypePicker, which never clears the
     * list.
     */
    private List<String> selectType = new ArrayList<>();
    /**
     * -1 until chosen. Otherwise position plus one, so "对公" gives 1 and "对私" gives 2.
     */
    private int accountType = -1;
    /**
     * Codes (from getValue) of the chosen province, city and district, all three written together
     * by the address picker's listener.
     */
    private String busAddrProvince,busAddrCity,busAddrArea;
    private String regAddrProvince,regAddrCity,regAddrArea;
    /**
     * Records which address row opened the shared pvOptions picker, so its listener writes into
     * that row's fields.
     */
    private int selectViewId;

    @Override
    public int setView() {
        return R.layout.acitivty_business_auth;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * On recreation, restores the pending camera path and slot code so a camera result arriving
     * afterwards is still uploaded to the right slot.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    /**
     * initJsonData must run before showPickerView, because setPicker there reads the province,
     * city and area lists that initJsonData fills. The account-type picker is built once here; the
     * other pickers are rebuilt on each open.
     */
    @Override
    public void initData() {
        initJsonData();
        showPickerView();
        initSelectTypePicker();

        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);

        // Example: with businessLicensePath still "", a tap sets pubType to 13 and opens the
        // source sheet. A later upload of type 13 fills the path, so the next tap shows the
        // preview instead.
        iv_businessLicense.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pubType = 13;
                if (StringUtils.isNotBlank(businessLicensePath)) {
                    uploadDialog.setImage(businessLicensePath);
                } else {
                    showPictureDialog();
                }
            }
        });

        iv_driver_idcard.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pubType = 55;
                if (StringUtils.isNotBlank(ivDriverIdcardPath)) {
                    uploadDialog.setImage(ivDriverIdcardPath);
                } else {
                    showPictureDialog();
                }
            }
        });

        iv_driver_idcard_attached.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pubType = 56;
                if (StringUtils.isNotBlank(ivDriverIdcardAttachedPath)) {
                    uploadDialog.setImage(ivDriverIdcardAttachedPath);
                } else {
                    showPictureDialog();
                }
            }
        });

        // kaihuImg is the blank-or-not test for this cell, and setViewData has no branch for type
        // 57, so this cell keeps opening the source sheet.
        iv_kaihu.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pubType = 57;
                if (StringUtils.isNotBlank(kaihuImg)) {
                    uploadDialog.setImage(kaihuImg);
                } else {
                    showPictureDialog();
                }
            }
        });
    }

    /**
     * Invoked by ImageUploadDialog. It reopens the source sheet with whatever pubType the cell tap
     * that opened the preview left behind.
     */
    @Override
    public void upLoad() {
        showPictureDialog();
    }

    /**
     * Routes taps on picker rows, date fields and the submit button. Pickers either open
     * immediately or open through a shared instance.
     */
    @OnClick({R.id.rl_enterpriseType, R.id.et_busValidDateStart, R.id.et_busValidDateEnd, R.id.rl_busValidDatePer, R.id.rl_certMediaType, R.id.rl_busAddrProvince, R.id.rl_regAddrProvince, R.id.et_legalPersonCertDateStart, R.id.et_legalPersonCertDateEnd, R.id.rl_legalPersonCertPer, R.id.rl_accountType, R.id.rl_legalIsBene, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_enterpriseType:
                // A fresh typeOptions is built per tap, so its list and its listener's viewId
                // match the row that was tapped.
                initEnergyTypePicker(R.id.rl_enterpriseType);
                typeOptions.show();
                break;
            case R.id.et_busValidDateStart:
                initTimerPicker(et_busValidDateStart);
                break;
            case R.id.et_busValidDateEnd:
                initTimerPicker(et_busValidDateEnd);
                break;
            case R.id.rl_busValidDatePer:
                initSelectPicker(R.id.rl_busValidDatePer);
                break;
            case R.id.rl_certMediaType:
                initEnergyTypePicker(R.id.rl_certMediaType);
                typeOptions.show();
                break;
            case R.id.rl_busAddrProvince:
                // Set before show so the single address picker knows whether to fill the business
                // or the registered address.
                selectViewId = R.id.rl_busAddrProvince;
                pvOptions.show();
                break;
            case R.id.rl_regAddrProvince:
                selectViewId = R.id.rl_regAddrProvince;
                pvOptions.show();
                break;
            case R.id.et_legalPersonCertDateStart:
                initTimerPicker(et_legalPersonCertDateStart);
                break;
            case R.id.et_legalPersonCertDateEnd:
                initTimerPicker(et_legalPersonCertDateEnd);
                break;
            case R.id.rl_legalPersonCertPer:
                initSelectPicker(R.id.rl_legalPersonCertPer);
                break;
            case R.id.rl_accountType:
                selectTypeOptions.show();
                break;
            case R.id.rl_legalIsBene:
                initSelectPicker(R.id.rl_legalIsBene);
                break;
            case R.id.btn_complete:
                // Checks run top to bottom in form order, and the first field flagged stops the
                // submission with that field's message.
                if (TextUtil.isEtNull(et_oprName,"请输入管理员姓名")) return;
                if (TextUtil.isEtNull(et_oprCertNo,"请输入管理员身份证号")) return;
                if (TextUtil.isEtNull(et_oprEmail,"请输入管理员邮箱")) return;
                if (TextUtil.isEtNull(et_oprMobile,"请输入管理员手机号")) return;
                if (TextUtil.isEtNull(et_groupCompany,"请输入企业名称")) return;
                // -1 is the not-yet-chosen value, because a pick stores at least 1.
                if (enterpriseType == -1){
                    showToast("请选择企业类型");
                    return;
                }
                if (TextUtil.isEtNull(et_busValidDateStart,"请输入营业期限，开始日期")) return;
                // With the default 0 ("否"), the end date is required. After picking "是",
                // busValidDatePer is 1 and the end date may be left empty.
                if (busValidDatePer == 0){
                    if (TextUtil.isEtNull(et_busValidDateEnd,"请输入营业期限，结束日期")) return;
                }
                if (certMediaType < 0){
                    showToast("请选择证明文件类型");
                    return;
                }
                if (TextUtil.isEtNull(et_regCapital,"请输入注册资金")) return;
                // The check stops only when all three codes are blank. The picker always sets all
                // three at once, so any completed address pick passes.
                if (StringUtils.isBlank(busAddrProvince) && StringUtils.isBlank(busAddrCity) && StringUtils.isBlank(busAddrArea)){
                    showToast("请选择经营地址");
                    return;
                }
                if (TextUtil.isEtNull(et_busAddr,"请输入详细经营地址")) return;
                if (StringUtils.isBlank(regAddrProvince) && StringUtils.isBlank(regAddrCity) && StringUtils.isBlank(regAddrArea)){
                    showToast("请选择注册地址");
                    return;
                }
                if (TextUtil.isEtNull(et_regAddr,"请输入详细注册地址")) return;
                if (TextUtil.isEtNull(et_legalPersonName,"请输入法人姓名")) return;
                if (TextUtil.isEtNull(et_legalPersonCertType,"请输入法人证件类型")) return;
                if (TextUtil.isEtNull(et_legalPersonCertNo,"请输入法人证件号")) return;
                if (TextUtil.isEtNull(et_legalPersonCertDateStart,"请输入法人证件有限期,开始日期")) return;
                if (legalPersonCertPer == 0){
                    if (TextUtil.isEtNull(et_legalPersonCertDateEnd,"法人证件有限期,结束日期")) return;
                }
                if (TextUtil.isEtNull(et_legalPersonMobile,"请输入法人联系方式")) return;
                // accountType is -1 until the account picker confirms, and 1 or 2 afterwards.
                if (accountType < 0){
                    showToast("请选择账户类型");
                    return;
                }
                if (TextUtil.isEtNull(et_bankName,"请输入开户行名称")) return;
                if (TextUtil.isEtNull(et_accountName,"请输入账户名称")) return;
                if (TextUtil.isEtNull(et_accountNo,"请输入账户号")) return;
                if (TextUtil.isEtNull(et_bankNo,"请输入银行编码")) return;
                tmsUserCarSave();
                break;
        }
    }

    /**
     * Fills typeList for the given row and builds a new picker over it. Confirming stores position
     * plus one. Example: choosing "企业" (position 1) on the enterprise row sets enterpriseType to 2
     * and shows "企业".
     */
    private void initEnergyTypePicker(int viewId) {
        typeList.clear();
        if (viewId == R.id.rl_enterpriseType){
            typeList.add("个体工商户");
            typeList.add("企业");
            typeList.add("机关事业单位");
            typeList.add("公益企业");
            typeList.add("其他");
        } else if (viewId == R.id.rl_certMediaType){
            typeList.add("营业执照");
            typeList.add("统一社会信用代码证书");
            typeList.add("民办非企业单位证书");
            typeList.add("社会团体法人登记证书");
            typeList.add("事业单位法人证书");
            typeList.add("工会法人资格证书");
            typeList.add("宗教活动场所登记证");
            typeList.add("基金会法人登记证书");
            typeList.add("其他");
        }
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String value = typeList.get(options1);
                if (viewId == R.id.rl_enterpriseType){
                    tv_enterpriseType.setText(value);
                    enterpriseType = (options1 + 1);
                } else if (viewId == R.id.rl_certMediaType){
                    tv_certMediaType.setText(value);
                    certMediaType = options1 + 1;
                }

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel positions to the
                        // OnOptionsSelectListener above, so the fields update only on confirm;
                        // cancel just dismisses.
                        typeOptions.returnData();
                        typeOptions.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)
                //设置是否显示为对话框样式
                .setOutSideCancelable(false)
                //点击外部dismiss default true
                .build();
        // The list is attached after build; the caller then calls show.
        typeOptions.setPicker(typeList);
    }

    /**
     * Builds and shows a yes/no picker for one of three rows and stores the raw position. Example:
     * choosing "是" on rl_legalPersonCertPer sets legalPersonCertPer to 1, which lifts the
     * certificate end-date requirement.
     */
    private void initSelectPicker(int viewId) {
        select.clear();
        select.add("否");
        select.add("是");
        selectOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String value = select.get(options1);
                if (viewId == R.id.rl_busValidDatePer){
                    tv_busValidDatePer.setText(value);
                    busValidDatePer = options1;
                } else if (viewId == R.id.rl_legalPersonCertPer){
                    tv_legalPersonCertPer.setText(value);
                    legalPersonCertPer = options1;
                } else if (viewId == R.id.rl_legalIsBene){
                    tv_legalIsBene.setText(value);
                    legalIsBene = options1;
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectOptions.returnData();
                        selectOptions.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)
                //设置是否显示为对话框样式
                .setOutSideCancelable(false)
                //点击外部dismiss default true
                .build();
        selectOptions.setPicker(select);
        selectOptions.show();
    }

    /**
     * Builds the account-type picker once from initData. Later opens reuse it through
     * selectTypeOptions.show in onViewClicked.
     */
    private void initSelectTypePicker() {
        selectType.add("对公");
        selectType.add("对私");
        selectTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String value = selectType.get(options1);
                tv_accountType.setText(value);
                accountType = (options1 + 1);

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTypeOptions.returnData();
                        selectTypeOptions.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTypeOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)
                //设置是否显示为对话框样式
                .setOutSideCancelable(false)
                //点击外部dismiss default true
                .build();
        selectTypeOptions.setPicker(selectType);
    }

    /**
     * Shows a bottom sheet for choosing camera or gallery. The tv_create option appears only when
     * pubType is 9; every other slot hides it.
     */
    private void showPictureDialog() {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_custom_layout, null);
        TextView tv_take_photo = (TextView) view.findViewById(R.id.tv_take_photo);
        TextView tv_take_pic = (TextView) view.findViewById(R.id.tv_take_pic);
        TextView tv_create = (TextView) view.findViewById(R.id.tv_create);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, making the sheet full width
        // and as tall as its content.
        window.setLayout(-1, -2);
        tv_create.setVisibility(View.GONE);
        if (pubType == 9) {
            tv_create.setVisibility(View.VISIBLE);
        }
        dialog.show();
        //照相返回
        tv_take_photo.setOnClickListener(v -> {
            // The sheet closes before the permission check, so a denied request leaves only the
            // toast.
            ArrayList<String> listPermission = new ArrayList<>();
            listPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            listPermission.add(Manifest.permission.CAMERA);
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(this, listPermission)) {
                // A new target path is made for every camera shot. It is stored in the field so
                // onActivityResult and onSaveInstanceState can reach it.
                ImagePath = FileUtil.getImagePath(BusinessAuthActivity.this);
                // Only when getUsePhoto is on do slots 13 and 1 use the document camera with modes
                // 8 and 9. Every other case uses the system camera with request code 1000, which
                // onActivityResult matches.
                if (ConfigUtils.getUsePhoto()) {
                    //相机模式
                    if (pubType == 13) {
                        IDCardCamera.create(BusinessAuthActivity.this).openCamera(8);
                    } else if (pubType == 1) {
                        IDCardCamera.create(BusinessAuthActivity.this).openCamera(9);
                    } else {
                        PickImage.pickImageFromCamera(BusinessAuthActivity.this, ImagePath, 1000);
                    }
                } else {
                    PickImage.pickImageFromCamera(BusinessAuthActivity.this, ImagePath, 1000);
                }
            } else {
                showToast(Toast.LENGTH_SHORT, "需要照相机权限");
            }
        });
        //图片返回
        tv_take_pic.setOnClickListener(v -> {
            // Unlike the camera option, the sheet stays open if permission is refused. Request
            // code 100 is matched in onActivityResult.
            ArrayList<String> listPermission = new ArrayList<>();
            listPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            listPermission.add(Manifest.permission.CAMERA);
            if (PermissionsUtils.requestPermission(this, listPermission)) {
                dialog.dismiss();
                PickImage.pickImageFromPhoto(BusinessAuthActivity.this, 100);
            } else {
                showToast(Toast.LENGTH_SHORT, "需要照相机权限");
            }

        });
        //取消
        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are dispatched by result code first. The document camera does not reply with
        // RESULT_OK, so its branch sits beside the RESULT_OK switch, not inside it.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //相机返回
                case 1000:
                    // Uploads the file at ImagePath for the current pubType. The post delays the
                    // upload until after this callback returns.
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;

                //图库返回
                case 100:
                    // Gallery results without an intent or data URI are ignored. Otherwise the URI
                    // is turned into a File and sent uncompressed through saveInfomation10.
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            handler.postDelayed(() -> {
                                saveInfomation10(FileUtil.getPicFile(BusinessAuthActivity.this, uri), pubType);
                            }, 10);

                        }
                    }
                    break;
            }
        } else if (resultCode == IDCardCamera.RESULT_CODE) {
            // The document camera (openCamera(8)) answers with its own code and the shot's path.
            String path = IDCardCamera.getImagePath(intent);
            // A blank path from the document camera uploads nothing.
            if (StringUtils.isNotBlank(path)) {
                saveInfomation(path, pubType);
            }
        }
    }

    /**
     * Compresses the image at filePath and posts it as multipart with the slot code. type1 is
     * fixed at call time, so the response is applied to the slot that started the upload even if
     * pubType has changed since. Only non-null data reaches setViewData; failures and data-less
     * replies just toast.
     */
    public void saveInfomation(String filePath, final int type1) {
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type1)
                .params("file", CropImageUtils.compress(BusinessAuthActivity.this, filePath))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(Toast.LENGTH_SHORT, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> result, String msg) {
                        super.onSuccessNotData(result, msg);
                        showToast(Toast.LENGTH_SHORT, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> result, String msg) {
                        BindMessageBean bean = result.body().getData();
                        if (bean != null) {
                            setViewData(bean, type1);
                        }
                    }
                });
    }

    /**
     * Same request and callbacks as saveInfomation, but it sends the given File directly, without
     * compressing it first.
     */
    public void saveInfomation10(File filePath, final int type1) {
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type1)
                .params("file", filePath)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(Toast.LENGTH_SHORT, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> result, String msg) {
                        super.onSuccessNotData(result, msg);
                        showToast(Toast.LENGTH_SHORT, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> result, String msg) {
                        BindMessageBean bean = result.body().getData();
                        if (bean != null) {
                            setViewData(bean, type1);
                        }
                    }
                });
    }

    /**
     * Copies an upload response into the slot chosen by type. 13 stores the licence image,
     * previews it, relabels the cell and fills the company name and code. 54 keeps the two
     * certificate values. 55 and 56 handle the ID front and back, and 55 also fills the legal
     * person's name. Any other type leaves the screen unchanged.
     */
    private void setViewData(BindMessageBean data, int type) {
        if (type == 13) {
            businessLicensePath = data.getBusinessLicenseImg();
            GlideUtils.loadImageView(BusinessAuthActivity.this, businessLicensePath, iv_businessLicense.getIvImg());
            iv_businessLicense.setText("重新上传");
            et_groupCompany.setText(data.getGroupCompany());
            et_enterpriseCode.setText(data.getGroupTaxCode());
        } else if (type == 54) {
            zmwjrb = data.getZmwjrb();
            zhengmingImg = data.getZmwj();
        } else if (type == 55) {
            ivDriverIdcardPath = data.getIdcardFront();
            GlideUtils.loadImageView(BusinessAuthActivity.this, ivDriverIdcardPath, iv_driver_idcard.getIvImg());
            iv_driver_idcard.setText("重新上传");
            et_legalPersonName.setText(data.getIdcardRealname());
        } else if (type == 56) {
            ivDriverIdcardAttachedPath = data.getIdcardReverse();
            GlideUtils.loadImageView(BusinessAuthActivity.this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
            iv_driver_idcard_attached.setText("重新上传");
        }
    }

    /**
     * Builds one flat map from the trimmed field texts and the stored picker codes. Four keys are
     * sent as empty strings, and all three top-level keys point to the same map.
     */
    private void tmsUserCarSave(){
        Map<String,Object> tmsVoMap = new HashMap<>();
        tmsVoMap.put("oprName",et_oprName.getText().toString().trim());
        tmsVoMap.put("oprCertNo",et_oprCertNo.getText().toString().trim());
        tmsVoMap.put("oprEmail",et_oprEmail.getText().toString().trim());
        tmsVoMap.put("oprMobile",et_oprMobile.getText().toString().trim());
        tmsVoMap.put("enterpriseName",et_groupCompany.getText().toString().trim());
        tmsVoMap.put("enterpriseType",enterpriseType);
        tmsVoMap.put("enterpriseCode",et_enterpriseCode.getText().toString().trim());
        tmsVoMap.put("busValidDateStart",et_busValidDateStart.getText().toString().trim());
        tmsVoMap.put("busValidDateEnd",et_busValidDateEnd.getText().toString().trim());
        tmsVoMap.put("busValidDatePer",busValidDatePer);
        tmsVoMap.put("certMediaUrl",zmwjrb);
        tmsVoMap.put("certMediaType",certMediaType);
        tmsVoMap.put("regCapital",et_regCapital.getText().toString().trim());
        tmsVoMap.put("busAddrProvince",busAddrProvince);
        tmsVoMap.put("busAddrCity",busAddrCity);
        tmsVoMap.put("busAddrArea",busAddrArea);
        tmsVoMap.put("busAddr",et_busAddr.getText().toString().trim());
        tmsVoMap.put("regAddrProvince",regAddrProvince);
        tmsVoMap.put("regAddrCity",regAddrCity);
        tmsVoMap.put("regAddrArea",regAddrArea);
        tmsVoMap.put("regAddr",et_regAddr.getText().toString().trim());
        tmsVoMap.put("legalPersonName",et_legalPersonName.getText().toString().trim());
        tmsVoMap.put("legalPersonCertType",et_legalPersonCertType.getText().toString().trim());
        tmsVoMap.put("legalPersonCertNo",et_legalPersonCertNo.getText().toString().trim());
        tmsVoMap.put("legalPersonCertDateStart",et_legalPersonCertDateStart.getText().toString().trim());
        tmsVoMap.put("legalPersonCertDateEnd",et_legalPersonCertDateEnd.getText().toString().trim());
        tmsVoMap.put("legalPersonCertPer",legalPersonCertPer);
        tmsVoMap.put("legalPersonMobile",et_legalPersonMobile.getText().toString().trim());
        tmsVoMap.put("legalFront","");
        tmsVoMap.put("legalBack","");
        tmsVoMap.put("callbackUrl","");
        tmsVoMap.put("proveMediaId","");
        tmsVoMap.put("accountType",accountType);
        tmsVoMap.put("bankName",et_bankName.getText().toString().trim());
        tmsVoMap.put("accountName",et_accountName.getText().toString().trim());
        tmsVoMap.put("accountNo",et_accountNo.getText().toString().trim());
        tmsVoMap.put("bankNo",et_bankNo.getText().toString().trim());
        tmsVoMap.put("legalIsBene",legalIsBene);

        Map<String,Object> params = new HashMap<>();
        params.put("tmsUserCar",tmsVoMap);
        params.put("tmsUserCarTrailer",tmsVoMap);
        params.put("tmsUserCarRisk",tmsVoMap);
        // The map is serialised with Gson and sent as the raw JSON body. Both success callbacks
        // toast the message and close the screen.
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserCar/saveV2")
                .upJson(new Gson().toJson(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    // Only the base callback handles errors here, so no toast is added, and the
                    // form stays open for another try.
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> result, String msg) {
                        super.onSuccessNotData(result, msg);
                        showToast(Toast.LENGTH_SHORT, msg);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> result, String msg) {
                        showToast(Toast.LENGTH_SHORT, msg);
                        finish();
                    }
                });
    }

    /**
     * 初始化城市选择器
     */
    OptionsPickerView pvOptions;
    /**
     * First picker column. It is the parsed AddressBean list itself, and each bean's
     * getPickerViewText supplies its label.
     */
    public List<AddressBean> province;
    /**
     * Second column: city labels per province index. It must stay index-aligned with cityList.
     */
    public ArrayList<ArrayList<String>> city;
    /**
     * Third column: district labels per province and city index. It must stay index-aligned with
     * areaList.
     */
    public ArrayList<ArrayList<ArrayList<String>>> area;
    /**
     * The three bean lists mirror province, city and area position for position. The picker's
     * chosen indices are looked up in them to get the codes stored by getValue.
     */
    public ArrayList<AddressBean> addressbeans;//AddressBean这个是省的对象,包含名字和下级entity
    public ArrayList<ArrayList<AddressBean.ChildrenBeanX>> cityList;// AddressBean.ChildrenBeanX是市的对象, 包含名字和下级entityList
    public ArrayList<ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>>> areaList;//AddressBean.ChildrenBeanX.ChildrenBean是县的对象包含名字内容

    private OptionsPickerView selectTypeOptions,selectOptions,typeOptions;

    /**
     * Builds the address picker once over the three label lists. On confirm, it joins the chosen
     * labels for display and stores the matching codes into the row named by selectViewId.
     */
    private void showPickerView() {// 弹出选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String address = (province.size() > 0 ? province.get(options1).getPickerViewText() : "")
                        + (city.size() > 0 && city.get(options1).size() > 0 ? city.get(options1).get(options2) : "")
                        + (city.size() > 0 && area.get(options1).size() > 0 && area.get(options1).get(options2).size() > 0 ? area.get(options1).get(options2).get(options3) : "");
                // Example: wheels at (2, 0, 3) display the labels of province 2, its city 0 and
                // that city's district 3, joined without separators. The codes come from
                // addressbeans[2], cityList[2][0] and areaList[2][0][3]; these lookups are not
                // guarded for empty levels the way the label lookups above are.
                if (selectViewId == R.id.rl_busAddrProvince){
                    tv_busAddrProvince.setText(address);
                    busAddrProvince = addressbeans.get(options1).getValue();
                    busAddrCity = cityList.get(options1).get(options2).getValue();
                    busAddrArea = areaList.get(options1).get(options2).get(options3).getValue();
                } else if (selectViewId == R.id.rl_regAddrProvince){
                    tv_regAddrProvince.setText(address);
                    regAddrProvince = addressbeans.get(options1).getValue();
                    regAddrCity = cityList.get(options1).get(options2).getValue();
                    regAddrArea = areaList.get(options1).get(options2).get(options3).getValue();
                }

            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isRestoreItem(true)
                .build();
        pvOptions.setPicker(province, city, area);
    }

    /**
     * 初始化城市数据
     */
    private void initJsonData() {
        //解析数据
        RequestDialog dialog = new RequestDialog(this);
        // Reading and parsing happen on the calling thread, between this show and the dismiss at
        // the end of the method.
        dialog.show();
        province = new ArrayList<>();//选项1
        addressbeans = new ArrayList<>();//选项1
        city = new ArrayList<>();//选项2
        cityList = new ArrayList<>();
        area = new ArrayList<>();//选项3
        areaList = new ArrayList<>();
        // Loads data.json from assets and parses it into province beans. The same list fills both
        // addressbeans and province.
        String JsonData = new GetJsonDataUtil().getJson(this, "data.json");//获取assets目录下的json文件数据
        ArrayList<AddressBean> jsonBean = parseDataA(JsonData);//用Gson 转成实体AddressBean
        addressbeans.addAll(jsonBean);
        province = jsonBean;//省级选择器
        /**
         * 添加城市数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            // This local list hides the cityList field. this.cityList receives it, so cities of
            // province i land at index i.
            ArrayList<AddressBean.ChildrenBeanX> cityList = new ArrayList<>();
            ArrayList<String> province_AreaList = new ArrayList<>();//该省的市级列表（第二级）
            cityList.addAll(jsonBean.get(i).getChildren());
            this.cityList.add(cityList);
            ArrayList<ArrayList<String>> province_AreaList2 = new ArrayList<>();//该省的县级列表（第三级）
            ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>> province_AreaList3 = new ArrayList<>();

            // For each city, its label goes into the second column and its districts go in twice:
            // as labels for the third column and as beans for code lookup, both at the same
            // indices.
            for (int c = 0; c < cityList.size(); c++) {//遍历该省份的所有城市
                province_AreaList.add(cityList.get(c).getLabel());
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<AddressBean.ChildrenBeanX.ChildrenBean> ChildrenBeans = new ArrayList<>();
                ChildrenBeans.addAll(cityList.get(c).getChildren());
                for (int d = 0; d < ChildrenBeans.size(); d++) {
                    city_AreaList.add(ChildrenBeans.get(d).getLabel());
                }
                province_AreaList2.add(city_AreaList);
                province_AreaList3.add(ChildrenBeans);
            }
            // Appending once per province keeps every list index-aligned with jsonBean, even for a
            // province with no cities.
            this.areaList.add(province_AreaList3);
            /**
             * 添加地区数据
             */
            area.add(province_AreaList2);
            /**
             * 添加城市数据
             */
            city.add(province_AreaList);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reads the text as a JSON array and maps each element to AddressBean with Gson. Any exception
     * is printed and ends parsing, so the caller gets the entries parsed so far, possibly none.
     */
    public ArrayList<AddressBean> parseDataA(String result) {//Gson 解析
        ArrayList<AddressBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddressBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddressBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Opens a date-only picker that starts at the current time and covers 1900-01-01 to
     * 2039-12-31. The chosen timestamp is written back into the EditText that was tapped.
     */
    private void initTimerPicker(EditText view) {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public boolean onTimeSelected(long timestamp) {
                view.setText(DateFormatUtils.long2Str(timestamp, false));
                return true;
            }
        }, "1900-01-01 00:00", "2039-12-31 23:59");
        // 不允许点击屏幕或物理返回键关闭
        customDatePicker.setCancelable(false);
        // 不显示时和分
        customDatePicker.setCanShowPreciseTime(false);
        // 允许循环滚动
        customDatePicker.setScrollLoop(true);
        // 允许滚动动画
        customDatePicker.setCanShowAnim(true);
        customDatePicker.show(beginTime);
    }

    @Override
    protected void onDestroy() {
        // Drops any upload still waiting in the 10 ms delay, so it cannot run after the screen is
        // gone. The handler is cleared before the superclass call.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }
}
