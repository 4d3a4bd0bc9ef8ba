/*
 * Runs the screen where a vehicle owner submits certification documents: seven photo slots, four
 * bottom-sheet dialogs holding the typed fields, an energy-type choice and a submit button.
 * initData builds the dialogs and requests the saved record and the energy-type list; when a saved
 * record comes back, setViewDataFind fills every field and sets isAuth. Tapping a slot stores
 * which slot and which upload type it is, then the camera or gallery result is uploaded and
 * setViewData copies the fields the server read off the image into that slot's dialog. The bank
 * card must pass an SMS-code check through verifyBank, which sets isBank4C. onViewClicked
 * validates everything in a fixed order and posts one JSON object, closing the screen on success.
 */
package ztzy.apk.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.InfoView;

import ztzy.apk.PhotoBigActivity;
import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.EnergyTypeBean;
import ztzy.apk.bean.InfoBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;

/**
 * All state lives in fields shared by the click listeners and network callbacks, so any of them
 * can see values written by another. The dialog EditTexts stay null until the runnable posted in
 * initData has run.
 */
public class InfoActivity extends BaseActivity {

    /**
     * Seven photo slots. Each InfoView exposes an image (getIvImg) and a text link (getTv). Their
     * view ids are compared with imgViewId to tell which slot the picture chooser is serving.
     */
    @BindView(R.id.iv_license)
    InfoView ivLicense;
    @BindView(R.id.iv_driver_license)
    InfoView ivDriverLicense;
    @BindView(R.id.iv_driver_idcard)
    InfoView ivDriverIdcard;
    @BindView(R.id.iv_driver_car)
    InfoView ivDriverCar;
    @BindView(R.id.iv_driver_bank)
    InfoView ivDriverBank;
    @BindView(R.id.iv_driver_state)
    InfoView ivDriverState;
    @BindView(R.id.iv_com_state)
    InfoView ivComState;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    /**
     * Shows the chosen energy type's display name. The value actually submitted is kept separately
     * in carEnergyType.
     */
    @BindView(R.id.tv_carEnergyType)
    TextView tv_carEnergyType;
    @BindView(R.id.rl_carEnergyType)
    RelativeLayout rl_carEnergyType;
    /**
     * Each checked change overwrites carEnergyType with a fixed string, replacing any key chosen
     * earlier from the picker.
     */
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_oil)
    RadioButton rbOil;
    @BindView(R.id.rb_cng)
    RadioButton rbCng;
    @BindView(R.id.rb_lng)
    RadioButton rbLng;
    @BindView(R.id.iv_img_la)
    ImageView iv_img_la;
    /**
     * Shows 是 (yes) or 否 (no) for the affiliation flag read from the vehicle licence data.
     */
    @BindView(R.id.tv_isRely)
    TextView tvIsRely;
    /**
     * Visible only when carIsAffiliated is 1. onViewClicked reads this visibility to decide
     * whether the owner statement photo is required.
     */
    @BindView(R.id.llCompany)
    LinearLayout llCompany;

    /**
     * Used to defer dialog building and uploads. onDestroy clears it and then sets it to null.
     */
    private Handler handler = new Handler();
    /**
     * View id of the slot tapped most recently. showPictureDialog and its view-photo button read
     * it to pick the matching path field.
     */
    private int imgViewId;

    /**
     * Server-side image path per slot, set by an upload result or by the saved record. Null means
     * the slot has no photo yet, which hides the chooser's view option. Submit refuses an empty
     * path for the vehicle licence, driving licence, ID card, vehicle photo and bank card.
     */
    private String ivLicensePath;
    private String ivDriverLicensePath;
    private String ivDriverIdcardPath;
    private String ivDriverCarPath;
    private String ivDriverBankPath;
    private String ivDriverStatePath;
    /**
     * Starts as an empty string rather than null. showPictureDialog tests for null, so the company
     * statement slot shows its view option before any upload.
     */
    private String ivComStatePath = "";
    /**
     * File path the camera writes to. It is saved in onSaveInstanceState because the activity can
     * be recreated while the camera app is in front, and onActivityResult still needs the path.
     */
    private String ImagePath;
    /**
     * Upload type of the slot being filled: 1 ID card, 2 bank card, 3 driving licence, 4 vehicle
     * licence, 8 vehicle photo, 9 owner statement, 10 company statement. The same code picks the
     * branch in setViewData.
     */
    private int pubType;
    /**
     * Built once each in the runnable posted from initData and then only shown and dismissed.
     * Their field contents persist between openings and are read again on submit.
     */
    Dialog licenseDialog, driverLicenseDialog, driverIdCardDialog, drivierBankDialog;
    EditText dialog_license_plate_no, dialog_dirver_license_name, dialog_dirver_license_number, dialog_dirver_license_class, dialog_dirver_license_authority,
            dialog_dirver_license_valid_period_from, dialog_dirver_license_valid_period_to, dialog_dirver_license_occupational, dialog_idcard_name,
            dialog_idcard_type, dialog_idcard_number, dialog_idcard_add, dialog_bank_name, dialog_bank_code, dialog_bank_phone,
            dialog_bank_verify, dialog_license_issue_date, dialog_license_load, dialog_license_model, dialog_license_owner_type, dialog_license_vehicle_type, dialog_license_vin,
            dialog_license_car_long, dialog_license_road_tranport_no, dialog_license_number, dialog_license_owner, dialog_license_use_character, dialog_license_register_date, dialog_license_issuing_authority, dialog_license_total_mass;
    /**
     * The send-code label also serves as the countdown display while the timer runs.
     */
    TextView dialog_bank_sent_verify, dialog_license_vehicle_type_word;
    /**
     * bindId and carId come from the saved record and are sent back on resubmission to name the
     * existing record. bindBankId comes from the saved record or from a bank card upload, and
     * stays 0 until then.
     */
    private int bindId, carId, bindBankId;
    /**
     * isAuth becomes true once a saved record is loaded. After that, each *R flag (and isComState,
     * isDriverType) marks a part changed since loading. isBank4C records a passed bank check.
     * isVerify is true while the SMS countdown runs.
     */
    private boolean isAuth, isVerify, isBank4C = false, isIdcardR, isLicenseR, isDriverLicenseR,
            isBankR, isComState, isDriverStateR, isDriverType;
    /**
     * carEnergyType holds the submitted value: a bean key from the picker, a fixed string from the
     * radio group, or the saved value. userStatus starts empty so the equals("3") checks work
     * before the saved record arrives.
     */
    private String carEnergyType, userStatus = "";
    /**
     * 1 means affiliated. Only then are the two statement paths added to the submit payload.
     */
    private int carIsAffiliated;
    /**
     * beans and typeList run in parallel: typeList.get(i) is beans.get(i).getValue(). The picker
     * shows typeList and maps the choice back through beans to a key.
     */
    private List<EnergyTypeBean> beans;
    private List<String> typeList = new ArrayList<>();
    RelativeLayout rl_phone, rl_verify;
    private HashMap<String, Object> viewDataFind;

    /**
     * Sixty-second countdown ticking once a second, started only after a code request succeeds.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so a tap on the label during the countdown shows "code already
            // sent" instead of sending a new request.
            isVerify = true;
            // Whole seconds left by integer division. For example, 42300 ms left shows "42s".
            dialog_bank_sent_verify.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Clearing the flag and restoring the label lets the user request a new code.
            isVerify = false;
            timer.cancel();//手动清楚定时器
            dialog_bank_sent_verify.setText("发送验证码");
        }
    };


    @Override
    public int setView() {
        return R.layout.activity_info;
    }

    @Override
    public void initData() {
        // Posting defers building the four dialogs until this method has returned. The listeners
        // registered below touch the dialogs only when tapped, so they can be registered first.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showLicenseDialog();
                showDriverLicenseDialog();
                showDriverIdCardDialog();
                showDrivierBankDialog();

            }
        });

        // Both requests run asynchronously. infoData may fill every field and flip isAuth.
        // carEnergyType fills typeList, which the picker row needs before it will open.
        infoData();
        carEnergyType();
        // Each image tap records the slot id and its upload type before opening the chooser. The
        // chooser and the later onActivityResult read these fields, not parameters, so the order
        // matters.
        ivLicense.getIvImg().setOnClickListener(view -> {
            imgViewId = ivLicense.getId();
            pubType = 4;
            showPictureDialog();
        });
        // On the three document slots with a form, the text link reopens that slot's dialog for
        // editing. The photo-only slots below open a full-size view of the current path instead.
        ivLicense.getTv().setOnClickListener(view -> {
            licenseDialog.show();
        });
        ivDriverLicense.getIvImg().setOnClickListener(view -> {
            imgViewId = ivDriverLicense.getId();
            pubType = 3;
            showPictureDialog();
        });
        ivDriverLicense.getTv().setOnClickListener(view -> {
            driverLicenseDialog.show();
        });
        ivDriverIdcard.getIvImg().setOnClickListener(view -> {
            imgViewId = ivDriverIdcard.getId();
            pubType = 1;
            showPictureDialog();
        });
        ivDriverIdcard.getTv().setOnClickListener(view -> {
            driverIdCardDialog.show();
        });
        ivDriverCar.getIvImg().setOnClickListener(view -> {
            imgViewId = ivDriverCar.getId();
            pubType = 8;
            showPictureDialog();
        });
        ivDriverCar.getTv().setOnClickListener(view -> {
            // Passes the current path, which can still be null if nothing has been uploaded or
            // loaded.
            Bundle bundle = new Bundle();
            bundle.putString("path", ivDriverCarPath);
            InfoActivity.this.startActivity(PhotoBigActivity.class, bundle);
        });
        ivDriverBank.getIvImg().setOnClickListener(view -> {
            imgViewId = ivDriverBank.getId();
            pubType = 2;
            showPictureDialog();
        });
        ivDriverBank.getTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When userStatus is "3" (labelled 已认证, certified), the phone and code rows are
                // hidden before the dialog shows. Nothing in this screen makes them visible again.
                if (userStatus.equals("3")) {
                    rl_phone.setVisibility(View.GONE);
                    rl_verify.setVisibility(View.GONE);
                }
                drivierBankDialog.show();
            }
        });
        ivDriverState.getIvImg().setOnClickListener(view -> {
            imgViewId = ivDriverState.getId();
            pubType = 9;
            showPictureDialog();
        });
        ivDriverState.getTv().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("path", ivDriverStatePath);
            InfoActivity.this.startActivity(PhotoBigActivity.class, bundle);
        });
        ivComState.getIvImg().setOnClickListener(view -> {
            imgViewId = ivComState.getId();
            pubType = 10;
            showPictureDialog();
        });
        ivComState.getTv().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("path", ivComStatePath);
            InfoActivity.this.startActivity(PhotoBigActivity.class, bundle);
        });
        //初始化能源类型view
        rl_carEnergyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // typeList is empty until the energy-type request succeeds. Until then, taps on
                // the row do nothing.
                if (typeList.size() > 0) {
                    initSendCarPicker();
                }
            }
        });

        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // After a saved record has loaded, any radio change counts as a modification. Submit
            // then accepts a resubmission even with no photo re-uploaded.
            if (isAuth) {
                isDriverType = true;
            }
            // A checked id not listed here leaves carEnergyType unchanged.
            switch (checkedId) {
                case R.id.rb_cng:
                    carEnergyType = "CNG";
                    break;
                case R.id.rb_lng:
                    carEnergyType = "LNG";
                    break;
                case R.id.rb_oil:
                    carEnergyType = "柴油";
                    break;
            }
        });
    }

    //司机驾驶证弹窗
    private void showDriverLicenseDialog() {
        // Each form dialog uses the same window setup: anchored to the bottom, full width,
        // wrapping its content height, and not cancelable by tapping outside.
        driverLicenseDialog = new Dialog(this, R.style.Dialog);
        View dialogView = View.inflate(this, R.layout.dialog_info_driver_license, null);
        driverLicenseDialog.setContentView(dialogView);
        driverLicenseDialog.setCanceledOnTouchOutside(false);
        Window window = driverLicenseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants.
        window.setLayout(-1, -2);
        dialog_dirver_license_name = (EditText) dialogView.findViewById(R.id.dialog_dirver_license_name);//驾驶员姓名
        dialog_dirver_license_number = (EditText) dialogView.findViewById(R.id.dialog_dirver_license_number);//驾驶员编号
        dialog_dirver_license_class = (EditText) dialogView.findViewById(R.id.dialog_dirver_license_class);//准驾车型
        dialog_dirver_license_authority = (EditText) dialogView.findViewById(R.id.dialog_dirver_license_authority);//发证机关
        dialog_dirver_license_valid_period_from = (EditText) dialogView.findViewById(R.id.dialog_dirver_license_valid_period_from);//驾驶证有效期自
        dialog_dirver_license_valid_period_to = (EditText) dialogView.findViewById(R.id.dialog_dirver_license_valid_period_to);//驾驶证有效期至
        dialog_dirver_license_occupational = (EditText) dialogView.findViewById(R.id.dialog_dirver_license_occupational);//从业资格证号
        Button btn_dirver_license = (Button) dialogView.findViewById(R.id.btn_dirver_license);//驾驶证保存按钮
        btn_dirver_license.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks required fields in order and stops at the first empty one, passing its
                // prompt to TextUtil.isEtNull. The issuing authority field is not checked here or
                // on submit. Saving only closes the dialog; the values stay in the EditTexts until
                // submit reads them.
                if (TextUtil.isEtNull(dialog_dirver_license_name, "请输入驾驶员姓名"))
                    return;
                if (TextUtil.isEtNull(dialog_dirver_license_number, "请输入驾驶证编号"))
                    return;
                if (TextUtil.isEtNull(dialog_dirver_license_class, "请输入准驾车型"))
                    return;
                if (TextUtil.isEtNull(dialog_dirver_license_valid_period_from, "请输入驾驶证有效期自"))
                    return;
                if (TextUtil.isEtNull(dialog_dirver_license_valid_period_to, "请输入驾驶证有效期至"))
                    return;
                if (TextUtil.isEtNull(dialog_dirver_license_occupational, "请输入从业资格证号"))
                    return;
                driverLicenseDialog.dismiss();
            }
        });
    }

    //行驶证弹窗
    private void showLicenseDialog() {
        licenseDialog = new Dialog(this, R.style.Dialog);
        View dialogView = View.inflate(this, R.layout.dialog_info_license, null);
        licenseDialog.setContentView(dialogView);
        licenseDialog.setCanceledOnTouchOutside(false);
        Window window = licenseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(-1, -2);
        // The field order here matches the validation order in the save handler and in
        // onViewClicked.
        dialog_license_plate_no = (EditText) dialogView.findViewById(R.id.dialog_license_plate_no);// 车牌号
        dialog_license_owner = (EditText) dialogView.findViewById(R.id.dialog_license_owner);// 所有人
        dialog_license_use_character = (EditText) dialogView.findViewById(R.id.dialog_license_use_character);// 车辆使用性质
        dialog_license_vin = (EditText) dialogView.findViewById(R.id.dialog_license_vin);// 车辆识别代号
        dialog_license_issuing_authority = (EditText) dialogView.findViewById(R.id.dialog_license_issuing_authority);// 发证机关
        dialog_license_register_date = (EditText) dialogView.findViewById(R.id.dialog_license_register_date);// 注册日期
        dialog_license_issue_date = (EditText) dialogView.findViewById(R.id.dialog_license_issue_date);// 发证日期
        dialog_license_total_mass = (EditText) dialogView.findViewById(R.id.dialog_license_total_mass);//总质量
        dialog_license_road_tranport_no = (EditText) dialogView.findViewById(R.id.dialog_license_road_tranport_no);//道路运输证号
        dialog_license_number = (EditText) dialogView.findViewById(R.id.dialog_license_number);//行驶证号
        dialog_license_vehicle_type = (EditText) dialogView.findViewById(R.id.dialog_license_vehicle_type);//承运车型
        dialog_license_car_long = (EditText) dialogView.findViewById(R.id.dialog_license_car_long);//承运车长
        dialog_license_load = (EditText) dialogView.findViewById(R.id.dialog_license_load);//核定载质量
        dialog_license_model = (EditText) dialogView.findViewById(R.id.dialog_license_model);//车辆品牌
        dialog_license_owner_type = (EditText) dialogView.findViewById(R.id.dialog_license_owner_type);//车辆所有人类型
        // A TextView, not an EditText. It is filled only from server data and submitted as
        // motCarPlatetypeCode without any validation.
        dialog_license_vehicle_type_word = (TextView) dialogView.findViewById(R.id.dialog_license_vehicle_type_word);

        Button btn_license = (Button) dialogView.findViewById(R.id.btn_license);
        btn_license.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All fifteen EditTexts are required before the dialog will close. onViewClicked
                // repeats the same checks, with longer prompts, in case the user never pressed
                // save.
                if (TextUtil.isEtNull(dialog_license_plate_no, "请输入承运车牌号码"))
                    return;
                if (TextUtil.isEtNull(dialog_license_owner, "请输入所有人"))
                    return;
                if (TextUtil.isEtNull(dialog_license_use_character, "请输入使用性质"))
                    return;
                if (TextUtil.isEtNull(dialog_license_vin, "请输入车辆识别代号"))
                    return;
                if (TextUtil.isEtNull(dialog_license_issuing_authority, "请输入发证机关"))
                    return;
                if (TextUtil.isEtNull(dialog_license_register_date, "请输入注册日期"))
                    return;
                if (TextUtil.isEtNull(dialog_license_issue_date, "请输入发证日期"))
                    return;
                if (TextUtil.isEtNull(dialog_license_total_mass, "请输入总质量"))
                    return;
                if (TextUtil.isEtNull(dialog_license_road_tranport_no, "请输入道路运输证号"))
                    return;
                if (TextUtil.isEtNull(dialog_license_number, "请输入行驶证号"))
                    return;
                if (TextUtil.isEtNull(dialog_license_vehicle_type, "请输入承运车型"))
                    return;
                if (TextUtil.isEtNull(dialog_license_car_long, "请输入承运车长"))
                    return;
                if (TextUtil.isEtNull(dialog_license_load, "请输入承运载重（核定载质量）"))
                    return;
                if (TextUtil.isEtNull(dialog_license_model, "请输入承运车辆品牌"))
                    return;
                if (TextUtil.isEtNull(dialog_license_owner_type, "请输入车辆所有人类型"))
                    return;

                // Closing keeps the entered text, so reopening from the slot's text link shows it
                // again.
                licenseDialog.dismiss();
            }
        });
    }

    //身份证弹窗
    private void showDriverIdCardDialog() {
        driverIdCardDialog = new Dialog(this, R.style.Dialog);
        View dialogView = View.inflate(this, R.layout.dialog_info_idcard_license, null);
        driverIdCardDialog.setContentView(dialogView);
        driverIdCardDialog.setCanceledOnTouchOutside(false);
        Window window = driverIdCardDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(-1, -2);
        // The ID type field is set to 身份证 (ID card) whenever data is loaded or uploaded, but it
        // remains editable.
        dialog_idcard_name = (EditText) dialogView.findViewById(R.id.dialog_idcard_name);//车主姓名
        dialog_idcard_type = (EditText) dialogView.findViewById(R.id.dialog_idcard_type);//证件类型
        dialog_idcard_number = (EditText) dialogView.findViewById(R.id.dialog_idcard_number);//身份证号
        dialog_idcard_add = (EditText) dialogView.findViewById(R.id.dialog_idcard_add);//身份证地址
        Button btn_idcard = (Button) dialogView.findViewById(R.id.btn_idcard);//身份证保存按钮
        btn_idcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four fields are checked in order and the first empty one stops the save.
                if (TextUtil.isEtNull(dialog_idcard_name, "请输入车主姓名"))
                    return;
                if (TextUtil.isEtNull(dialog_idcard_type, "请输入身份证类型"))
                    return;
                if (TextUtil.isEtNull(dialog_idcard_number, "请输入身份证号"))
                    return;
                if (TextUtil.isEtNull(dialog_idcard_add, "请输入所属地区"))
                    return;
                driverIdCardDialog.dismiss();
            }
        });
    }

    //银行卡弹窗
    private void showDrivierBankDialog() {
        drivierBankDialog = new Dialog(this, R.style.Dialog);
        View dialogView = View.inflate(this, R.layout.dialog_info_bank, null);
        drivierBankDialog.setContentView(dialogView);
        drivierBankDialog.setCanceledOnTouchOutside(false);
        Window window = drivierBankDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(-1, -2);
        dialog_bank_name = (EditText) dialogView.findViewById(R.id.dialog_bank_name);//开户行
        dialog_bank_code = (EditText) dialogView.findViewById(R.id.dialog_bank_code);//银行卡号
        dialog_bank_phone = (EditText) dialogView.findViewById(R.id.dialog_bank_phone);//银行预留手机号
        dialog_bank_verify = (EditText) dialogView.findViewById(R.id.dialog_bank_verify);//短信验证码
        dialog_bank_sent_verify = (TextView) dialogView.findViewById(R.id.dialog_bank_sent_verify);//发送验证码
        // These rows are hidden for certified users when the bank text link is tapped.
        rl_phone = (RelativeLayout) dialogView.findViewById(R.id.rl_phone);
        rl_verify = (RelativeLayout) dialogView.findViewById(R.id.rl_verify);
        Button btn_bank = (Button) dialogView.findViewById(R.id.btn_bank);
        btn_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A certified user can only close the dialog: no field checks run and no new bank
                // check is made.
                if (userStatus.equals("3")) {
                    drivierBankDialog.dismiss();
                    return;
                }
                // Bank name, card number and phone are required before any code check.
                if (TextUtil.isEtNull(dialog_bank_name, "请输入开户行"))
                    return;
                if (TextUtil.isEtNull(dialog_bank_code, "请输入银行卡号"))
                    return;
                if (TextUtil.isEtNull(dialog_bank_phone, "请输入银行卡预留手机号"))
                    return;
                // Whatever the isAuth state, a code is required and verifyBank is called.
                if (isAuth) {
                    if (TextUtil.isEtNull(dialog_bank_verify, "请输入验证码"))
                        return;
                    verifyBank();
                } else {
                    if (TextUtil.isEtNull(dialog_bank_verify, "请输入验证码"))
                        return;
                    verifyBank();
                }
                // verifyBank runs asynchronously, so the dialog closes before its result arrives.
                // A failed check later only shows a toast and leaves isBank4C false.
                drivierBankDialog.dismiss();
            }
        });
        //发送验证码
        dialog_bank_sent_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Certified users cannot request a code.
                if (userStatus.equals("3"))
                    return;
                if (isVerify) {
                    showToast(0, "验证码已发送");
                } else {
                    // The phone is read fresh on each tap, so editing the number after a send
                    // takes effect on the next request once the countdown ends.
                    String phone = dialog_bank_phone.getText().toString().trim();
                    // Rejects a blank number and any number TextUtil.isPhone refuses, showing a
                    // "enter a correct phone number" prompt.
                    if (!StringUtils.isNotBlank(phone) || !TextUtil.isPhone(phone)) {
                        showToast(0, "请输入正确的手机号");
                    } else {
                        getCode(phone);
                    }
                }

            }
        });
    }

    /**
     * Requests an SMS code for the given mobile number. Only onSuccess starts the countdown; a
     * success without data leaves the label clickable, and failures show the server's message.
     */
    private void getCode(String userMobile) {
        HttpParams params = new HttpParams();
        params.put("mobile", userMobile);
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight.example/wlhy-web/auth/api/v1/sms/codeV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(InfoActivity.this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    // Starting the timer sets isVerify on its first tick, which blocks repeat
                    // requests for sixty seconds.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        //开始计时
                        timer.start();
                    }
                });
    }

    //认证银行卡
    private void verifyBank() {
        // Posts the SMS code with the card number, phone, name and ID number for the bank check.
        // The name and ID number come from the ID card dialog, so they are whatever that dialog
        // holds at this moment, empty if it was never filled.
        HttpParams params = new HttpParams();
        params.put("code", dialog_bank_verify.getText().toString().trim());
        // All spaces are removed, not only the ends. For example, "6222 0000 1111" is sent as
        // "622200001111".
        params.put("bindBankAccount", dialog_bank_code.getText().toString().replaceAll(" ", ""));
        params.put("bindBankMobile", dialog_bank_phone.getText().toString().trim());
        params.put("bindBankRealname", dialog_idcard_name.getText().toString().trim());
        params.put("bindBankIdcard", dialog_idcard_number.getText().toString().trim());
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://www.freight.example/wlhy-web/user/api/v1/tmsUserBindBanks/bankCard4C")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(InfoActivity.this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                        // Any failure clears the flag, so submit blocks with "please verify bank
                        // card" even if an earlier check had passed.
                        isBank4C = false;
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                        isBank4C = false;
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {
                        // Both success paths mark the card as verified, whether or not the
                        // response carried data.
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                        isBank4C = true;
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {
                        showToast(0, desc);
                        isBank4C = true;
                    }
                });
    }

    @Override
    protected boolean isBindEventBus() {
        // This screen does not register for events on the event bus.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restores the camera path and upload type after recreation, so a camera result arriving
        // in a new instance still uploads the right file under the right type.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves only the two values needed to finish a pending camera upload. Typed dialog text
        // and uploaded paths are not saved here.
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    /**
     * Validates in a fixed order, stopping at the first failure with a toast. The order is:
     * vehicle licence photo and its 15 fields, driving licence photo and 6 fields, ID card photo
     * and 4 fields, vehicle photo, bank card photo with name and number, the phone
     * (conditionally), the bank check, the energy type, and the owner statement when required. It
     * then builds and posts the request.
     */
    @OnClick({R.id.btn_complete})
    public void onViewClicked() {
        // TextUtils.isEmpty treats null and "" alike, so an unloaded slot and an empty path both
        // fail.
        if (TextUtils.isEmpty(ivLicensePath)) {
            showToast(0, "请拍摄/上传司机行驶证");
            return;
        }
        if (TextUtil.isEtNull(dialog_license_plate_no, "请输入行驶证承运车牌号码"))
            return;
        if (TextUtil.isEtNull(dialog_license_owner, "请输入行驶证所有人"))
            return;
        if (TextUtil.isEtNull(dialog_license_use_character, "请输入行驶证使用性质"))
            return;
        if (TextUtil.isEtNull(dialog_license_vin, "请输入行驶证车辆识别代号"))
            return;
        if (TextUtil.isEtNull(dialog_license_issuing_authority, "请输入行驶证发证机关"))
            return;
        if (TextUtil.isEtNull(dialog_license_register_date, "请输入行驶证注册日期"))
            return;
        if (TextUtil.isEtNull(dialog_license_issue_date, "请输入行驶证发证日期"))
            return;
        if (TextUtil.isEtNull(dialog_license_total_mass, "请输入行驶证总质量"))
            return;
        if (TextUtil.isEtNull(dialog_license_road_tranport_no, "请输入行驶证道路运输证号"))
            return;
        if (TextUtil.isEtNull(dialog_license_number, "请输入行驶证行驶证号"))
            return;
        if (TextUtil.isEtNull(dialog_license_vehicle_type, "请输入行驶证承运车型"))
            return;
        if (TextUtil.isEtNull(dialog_license_car_long, "请输入行驶证承运车长"))
            return;
        if (TextUtil.isEtNull(dialog_license_load, "请输入行驶证承运载重（核定载质量）"))
            return;
        if (TextUtil.isEtNull(dialog_license_model, "请输入行驶证承运车辆品牌"))
            return;
        if (TextUtil.isEtNull(dialog_license_owner_type, "请输入行驶证车辆所有人类型"))
            return;
        if (TextUtils.isEmpty(ivDriverLicensePath)) {
            showToast(0, "请拍摄/上传司机驾驶证");
            return;
        }
        if (TextUtil.isEtNull(dialog_dirver_license_name, "请输入驾驶员姓名"))
            return;
        if (TextUtil.isEtNull(dialog_dirver_license_number, "请输入驾驶证编号"))
            return;
        if (TextUtil.isEtNull(dialog_dirver_license_class, "请输入准驾车型"))
            return;
        if (TextUtil.isEtNull(dialog_dirver_license_valid_period_from, "请输入驾驶证有效期自"))
            return;
        if (TextUtil.isEtNull(dialog_dirver_license_valid_period_to, "请输入驾驶证有效期至"))
            return;
        if (TextUtil.isEtNull(dialog_dirver_license_occupational, "请输入从业资格证号"))
            return;
        if (TextUtils.isEmpty(ivDriverIdcardPath)) {
            showToast(0, "请拍摄/上传司机身份证");
            return;
        }
        if (TextUtil.isEtNull(dialog_idcard_name, "请输入车主姓名"))
            return;
        if (TextUtil.isEtNull(dialog_idcard_type, "请输入身份证类型"))
            return;
        if (TextUtil.isEtNull(dialog_idcard_number, "请输入身份证号"))
            return;
        if (TextUtil.isEtNull(dialog_idcard_add, "请输入所属地区"))
            return;

        if (TextUtils.isEmpty(ivDriverCarPath)) {
            showToast(0, "请拍摄/上传车辆照片");
            return;
        }

        if (TextUtils.isEmpty(ivDriverBankPath)) {
            showToast(0, "请拍摄/上传本人银行卡");
            return;
        }
        if (TextUtil.isEtNull(dialog_bank_name, "请输入开户行"))
            return;
        if (TextUtil.isEtNull(dialog_bank_code, "请输入银行卡号"))
            return;
        // The phone is required unless a saved record is loaded and the bank card was not
        // re-uploaded. For example, isAuth true and isBankR false skips the check; isAuth false
        // always checks.
        if (isAuth) {
            if (isBankR) {
                if (TextUtil.isEtNull(dialog_bank_phone, "请输入银行卡预留手机号"))
                    return;
            }
        } else {
            if (TextUtil.isEtNull(dialog_bank_phone, "请输入银行卡预留手机号"))
                return;
        }
        // The flag is set by a successful verifyBank call or by loading a saved record.
        if (!isBank4C) {
            showToast(0, "请认证银行卡");
            return;
        }
        if (TextUtils.isEmpty(carEnergyType)) {
            showToast(0, "请选择车辆能源类型");
            return;
        }
        // Only the owner statement is required here. The company statement path is never checked
        // before submit.
        if (llCompany.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(ivDriverStatePath)) {
                showToast(0, "请拍摄/上传车主声明");
                return;
            }
        }
        JSONObject request = new JSONObject();
        try {
            //tmsUserIdcard对象
            JSONObject raw = new JSONObject();
            // One flat object carries the ID card, bank, driver and vehicle keys together.
            raw.put("idcardRealname", dialog_idcard_name.getText().toString().trim());
            raw.put("idcardCode", dialog_idcard_number.getText().toString().trim());
            raw.put("idcardAddress", dialog_idcard_add.getText().toString().trim());
            raw.put("idcardFront", ivDriverIdcardPath);
            // Sent as 0 if neither the saved record nor a bank card upload has set it.
            raw.put("bindBankId", bindBankId);
            raw.put("bindBankImg", ivDriverBankPath);
            raw.put("bindBankAccount", dialog_bank_code.getText().toString().trim());
            raw.put("bindBankMobile", dialog_bank_phone.getText().toString().trim());
            raw.put("bindBankRealname", dialog_idcard_name.getText().toString().trim());
            raw.put("bindBankIdcard", dialog_idcard_number.getText().toString().trim());

            //tmsUserDriver对象
            raw.put("driverName", dialog_dirver_license_name.getText().toString().trim());
            raw.put("driverLicence", dialog_dirver_license_number.getText().toString().trim());
            raw.put("driverModel", dialog_dirver_license_class.getText().toString().trim());
            raw.put("driverIssuedBy", dialog_dirver_license_authority.getText().toString().trim());
            raw.put("driverStartDate", dialog_dirver_license_valid_period_from.getText().toString().trim());
            raw.put("driverEndDate", dialog_dirver_license_valid_period_to.getText().toString().trim());
            raw.put("driverCertification", dialog_dirver_license_occupational.getText().toString().trim());
            raw.put("driverLicenceImage", ivDriverLicensePath);

            //车辆信息
            raw.put("carCode", dialog_license_plate_no.getText().toString().trim());
            // Read from the TextView the vehicle licence upload or saved record filled in.
            raw.put("motCarPlatetypeCode", dialog_license_vehicle_type_word.getText().toString().trim());
            raw.put("carOwner", dialog_license_owner.getText().toString().trim());
            raw.put("carProperty", dialog_license_use_character.getText().toString().trim());
            raw.put("carVin", dialog_license_vin.getText().toString().trim());
            raw.put("carDrivingSsuedBy", dialog_license_issuing_authority.getText().toString().trim());
            raw.put("carDrivingRegistDate", dialog_license_register_date.getText().toString().trim());
            raw.put("carDrivingIssueDate", dialog_license_issue_date.getText().toString().trim());
            raw.put("carWeight", dialog_license_total_mass.getText().toString().trim());
            raw.put("carTransportLicence", dialog_license_road_tranport_no.getText().toString().trim());
            raw.put("carDrivingLicence", dialog_license_number.getText().toString().trim());
            raw.put("carModel", dialog_license_vehicle_type.getText().toString().trim());
            raw.put("carLength", dialog_license_car_long.getText().toString().trim());
            raw.put("carLoad", dialog_license_load.getText().toString().trim());
            raw.put("carBrand", dialog_license_model.getText().toString().trim());
            raw.put("carOwnerType", dialog_license_owner_type.getText().toString().trim());
            raw.put("carDrivingImage", ivLicensePath);
            raw.put("carImage", ivDriverCarPath);

            //是否挂靠
            raw.put("carIsAffiliated", carIsAffiliated);
            // The two statement paths are included only for affiliated vehicles; with 0 neither
            // key is present.
            if (carIsAffiliated == 1) {
                raw.put("carOwnerStatement", ivDriverStatePath);
                raw.put("carCompanyStatement", ivComStatePath);
            }
            raw.put("carEnergyType", carEnergyType);
            // The user id is taken from ConfigUtils, the same source infoData uses to load the
            // record.
            raw.put("userId", ConfigUtils.getUserId());

            // On resubmission at least one part must have changed: a re-uploaded slot or a radio
            // change. Otherwise the user is asked to re-upload and nothing is sent. Picking from
            // the energy-type picker sets none of these flags.
            if (isAuth) {
                if (isIdcardR || isLicenseR || isBankR || isDriverLicenseR || isComState || isDriverStateR
                        || isDriverType) {
                    // carId and bindId are sent only on resubmission, to name the existing record.
                    raw.put("carId", carId);
                    raw.put("bindId", bindId);
                } else {
                    showToast(0, "如需修改请重新拍摄/上传照片");
                    return;
                }
            }
            //判断身份证号是否与驾驶证编号一致
            if (!dialog_idcard_number.getText().toString().trim().equals(dialog_dirver_license_number.getText().toString().trim())) {
                showToast(0, "您的驾驶证编号与身份证号不匹配");
                return;
            }
            // The same object is placed under both keys, so each key carries every field.
            request.put("tmsUserIdcard", raw);
            request.put("tmsUserDriver", raw);
        } catch (JSONException e) {
            // A JSONException is only printed. Execution continues and posts whatever the request
            // object holds by then.
            e.printStackTrace();
        }
        //提交审核
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://www.freight.example/wlhy-web/user/api/v1/register/carOwnerAuthV2")
                .upJson(request)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(InfoActivity.this, true) {
                    // Any failure keeps the screen open with the server's message so the user can
                    // correct and resend.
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
                        showToast(0, desc);
                        // Both success paths show the message and close the screen.
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {
                        showToast(0, desc);
                        finish();
                    }
                });
    }

    //保存信息
    public void saveInfomation(String path, int type) {
        // Uploads a camera photo under the given type after compressing it with CropImageUtils.
        // The type is passed in rather than read from pubType, so the result goes to the slot that
        // started this upload.
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", CropImageUtils.compressImage(this, path, 500))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(InfoActivity.this, true) {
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
                        // A null data body leaves the fields unchanged and shows nothing.
                        BindMessageBean data = response.body().getData();
                        if (data != null) {
                            setViewData(data, type);
                        }
                    }
                });
    }

    /**
     * Same upload as saveInfomation, but for a gallery file, which is sent without compression.
     * The same setViewData step applies on success.
     */
    public void saveInfomation10(File path, int type) {
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", path)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(InfoActivity.this, true) {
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
                        BindMessageBean data = response.body().getData();
                        if (data != null) {
                            setViewData(data, type);
                        }
                    }
                });
    }

    public void setViewData(BindMessageBean bean, int type) {
        // Type 4: vehicle licence. After a saved record is loaded, a re-upload sets isLicenseR so
        // submit accepts the change. The recognised fields overwrite anything typed, and the
        // dialog opens so the user can review them.
        if (type == 4) {
            if (isAuth)
                isLicenseR = true;
            dialog_license_plate_no.setText(bean.getCarCode());
            dialog_license_owner.setText(bean.getCarOwner());
            dialog_license_use_character.setText(bean.getCarProperty());
            dialog_license_vin.setText(bean.getCarVin());
            dialog_license_issuing_authority.setText(bean.getCarDrivingSsuedBy());
            dialog_license_register_date.setText(bean.getCarDrivingRegistDate());
            dialog_license_issue_date.setText(bean.getCarDrivingIssueDate());
            dialog_license_total_mass.setText(bean.getCarWeight());
            dialog_license_road_tranport_no.setText(bean.getCarTransportLicence());
            dialog_license_number.setText(bean.getDriverLicence());
            dialog_license_vehicle_type.setText(bean.getCarModel());
            dialog_license_car_long.setText(bean.getCarLength());
            dialog_license_load.setText(bean.getCarLoad());
            dialog_license_model.setText(bean.getCarBrand());
            dialog_license_owner_type.setText(bean.getCarOwnerType());
            dialog_license_vehicle_type_word.setText(bean.getMotCarPlatetypeCode());
            // The assignment inside the call stores the returned path and loads the same path into
            // the slot image.
            GlideUtils.loadImageView(InfoActivity.this, ivLicensePath = bean.getCarDrivingImage(), ivLicense.getIvImg());
            ivLicense.setText("查看");

            // Here the affiliation flag arrives as a string compared with "1"; any other value,
            // including null, counts as not affiliated and hides the company section.
            if ("1".equals(bean.getCarIsAffiliated())) {
                tvIsRely.setText("是");
                carIsAffiliated = 1;
                llCompany.setVisibility(View.VISIBLE);
            } else {
                carIsAffiliated = 0;
                llCompany.setVisibility(View.GONE);
                tvIsRely.setText("否");
            }

            licenseDialog.show();
        }
        // Type 3: driving licence. Its fields fill the driver dialog, which then opens for review.
        if (type == 3) {
            if (isAuth)
                isDriverLicenseR = true;
            dialog_dirver_license_name.setText(bean.getDriverName());
            dialog_dirver_license_number.setText(bean.getDriverLicence());
            dialog_dirver_license_class.setText(bean.getDriverModel());
            dialog_dirver_license_authority.setText(bean.getCarDrivingSsuedBy());
            dialog_dirver_license_valid_period_from.setText(bean.getDriverStartDate());
            dialog_dirver_license_valid_period_to.setText(bean.getDriverEndDate());
            dialog_dirver_license_occupational.setText(bean.getDriverCertification());
            GlideUtils.loadImageView(InfoActivity.this, ivDriverLicensePath = bean.getDriverLicenceImage(), ivDriverLicense.getIvImg());
            ivDriverLicense.setText("查看");
            driverLicenseDialog.show();
        }
        // Type 1: ID card. The ID type is always written as 身份证 (ID card) regardless of the
        // response.
        if (type == 1) {
            if (isAuth)
                isIdcardR = true;
            dialog_idcard_name.setText(bean.getIdcardRealname());
            dialog_idcard_type.setText("身份证");
            dialog_idcard_number.setText(bean.getIdcardCode());
            dialog_idcard_add.setText(bean.getIdcardAddress());
            GlideUtils.loadImageView(InfoActivity.this, ivDriverIdcardPath = bean.getIdcardFront(), ivDriverIdcard.getIvImg());
            ivDriverIdcard.setText("查看");
            driverIdCardDialog.show();
        }
        // Type 2: bank card. The phone and code fields are left as they were, so a new bank check
        // is still needed before submit.
        if (type == 2) {
            if (isAuth)
                isBankR = true;
            dialog_bank_name.setText(bean.getBindBankName());
            dialog_bank_code.setText(bean.getBindBankAccount());
            // A null id becomes 1. A non-numeric string makes Integer.parseInt throw
            // NumberFormatException.
            bindBankId = Integer.parseInt(bean.getBindBankId() != null ? bean.getBindBankId() : "1");
            GlideUtils.loadImageView(InfoActivity.this, ivDriverBankPath = bean.getBindBankImg(), ivDriverBank.getIvImg());
            ivDriverBank.setText("查看");
            drivierBankDialog.show();
        }
        // Type 8: vehicle photo. It sets isDriverLicenseR, so a vehicle photo re-upload also
        // counts as a change on submit. The three photo-only types open no dialog.
        if (type == 8) {
            if (isAuth)
                isDriverLicenseR = true;
            GlideUtils.loadImageView(InfoActivity.this, ivDriverCarPath = bean.getCarImage(), ivDriverCar.getIvImg());
            ivDriverCar.setText("查看");
        }
        if (type == 9) {
            if (isAuth)
                isDriverStateR = true;
            GlideUtils.loadImageView(InfoActivity.this, ivDriverStatePath = bean.getCarOwnerStatement(), ivDriverState.getIvImg());
            ivDriverState.setText("查看");
        }
        if (type == 10) {
            if (isAuth)
                isComState = true;
            GlideUtils.loadImageView(InfoActivity.this, ivComStatePath = bean.getCarCompanyStatement(), ivComState.getIvImg());
            ivComState.setText("查看");
        }
    }

    /**
     * Builds a fresh chooser each time with take-photo, gallery, view and cancel options. The
     * visible set depends on the tapped slot's path and on userStatus.
     */
    private void showPictureDialog() {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View dialogView = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(-1, -2);
        // Both upload options start visible. The chain below matches imgViewId to a slot. With no
        // path, it hides the view option. With a path, it shows the view option, and for
        // userStatus "3" it hides both upload options. For example, a certified user tapping a
        // loaded bank slot sees only view and cancel.
        dialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
        if (imgViewId == ivLicense.getId() && ivLicensePath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == ivLicense.getId() && ivLicensePath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
            if (userStatus.equals("3")) {
                dialog.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
            }

        } else if (imgViewId == ivDriverLicense.getId() && ivDriverLicensePath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == ivDriverLicense.getId() && ivDriverLicensePath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
            if (userStatus.equals("3")) {
                dialog.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
            }
        } else if (imgViewId == ivDriverIdcard.getId() && ivDriverIdcardPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == ivDriverIdcard.getId() && ivDriverIdcardPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
            if (userStatus.equals("3")) {
                dialog.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
            }

        } else if (imgViewId == ivDriverCar.getId() && ivDriverCarPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == ivDriverCar.getId() && ivDriverCarPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
            if (userStatus.equals("3")) {
                dialog.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
            }

        } else if (imgViewId == ivDriverBank.getId() && ivDriverBankPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == ivDriverBank.getId() && ivDriverBankPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
            if (userStatus.equals("3")) {
                dialog.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
            }

        } else if (imgViewId == ivDriverState.getId() && ivDriverStatePath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == ivDriverState.getId() && ivDriverStatePath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
            if (userStatus.equals("3")) {
                dialog.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
            }

        } else if (imgViewId == ivComState.getId() && ivComStatePath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == ivComState.getId() && ivComStatePath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
            if (userStatus.equals("3")) {
                dialog.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
            }

        }
        // The listeners are attached after show, which works because they are found on the
        // dialog's own view tree.
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(view -> {
            //启动相机
            ArrayList<String> list = new ArrayList<>();
            // Both options ask for storage and camera permissions together. If
            // PermissionsUtils.requestPermission reports they are not granted, a toast is shown
            // and the chooser stays open.
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.CAMERA);
            if (PermissionsUtils.requestPermission(this, list)) {
                String imgPath = FileUtil.getImagePath(this);
                // The path is stored before launch because the camera result carries no path.
                // onActivityResult reads ImagePath under request code 1000.
                ImagePath = imgPath;
                PickImage.pickImageFromCamera(this, imgPath, 1000);
                dialog.dismiss();
            } else {
                showToast(0, "需要照相机权限");
            }

        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(view -> {
            //启动相册
            ArrayList<String> list = new ArrayList<>();
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.CAMERA);
            // The gallery result returns a content Uri under request code 100, which
            // onActivityResult turns into a file.
            if (PermissionsUtils.requestPermission(this, list)) {
                dialog.dismiss();
                PickImage.pickImageFromPhoto(this, 100);
            } else {
                showToast(0, "需要照相机权限");
            }

        });
        dialog.findViewById(R.id.tv_look_photo).setOnClickListener(view -> {
            //查看照片，跳转PhotoBigActivity
            Bundle bundle = new Bundle();
            // Picks the path of whichever slot opened this chooser and shows it full size.
            if (imgViewId == ivLicense.getId()) {
                bundle.putString("path", ivLicensePath);
            } else if (imgViewId == ivDriverLicense.getId()) {
                bundle.putString("path", ivDriverLicensePath);
            } else if (imgViewId == ivDriverIdcard.getId()) {
                bundle.putString("path", ivDriverIdcardPath);
            } else if (imgViewId == ivDriverCar.getId()) {
                bundle.putString("path", ivDriverCarPath);
            } else if (imgViewId == ivDriverBank.getId()) {
                bundle.putString("path", ivDriverBankPath);
            } else if (imgViewId == ivDriverState.getId()) {
                bundle.putString("path", ivDriverStatePath);
            } else if (imgViewId == ivComState.getId()) {
                bundle.putString("path", ivComStatePath);
            }
            InfoActivity.this.startActivity(PhotoBigActivity.class, bundle);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed picks are ignored, leaving the slot unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000: {
                    // The 10 ms post moves the upload out of the result callback. The lambda reads
                    // ImagePath and pubType when it runs, which after recreation are the restored
                    // values.
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;
                }
                case 100: {
                    Uri uri = data.getData();
                    // FileUtil.getPicFile converts the gallery Uri into a File before uploading
                    // it.
                    handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(InfoActivity.this, uri), pubType), 10);
                    break;
                }
            }
        }
    }

    /**
     * Loads the user's saved certification record. Failures get no extra toast beyond the
     * callback's own handling.
     */
    private void infoData() {
        HttpParams params = new HttpParams();
        params.put("userId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<InfoBean>>get("https://www.freight.example/wlhy-web/user/api/v1/register/findCarOwnerAuthV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<InfoBean>>(InfoActivity.this, true) {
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
                        InfoBean data = response.body().getData();
                        // The record counts as present only when it has a driver part. Without
                        // one, messages containing 成功 (success) are suppressed, so a new user sees
                        // no toast, while any other message is shown.
                        if (data.getTmsUserDriver() != null) {
                            setViewDataFind(data);
                        } else {
                            if (desc.contains("成功")) {
                                return;
                            }
                            showToast(0, desc);
                        }
                    }
                });
    }

    // 能源类型
    private void carEnergyType() {

        // Loads the energy-type options with no parameters. Nothing depends on the result except
        // the picker.
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<List<EnergyTypeBean>>>get("https://www.freight.example/wlhy-web/user/api/v1/cascade/carEnergyTypeV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(InfoActivity.this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String desc) {
                        // Each success appends to typeList in bean order. This method is called
                        // once from initData, so the list is not duplicated.
                        beans = response.body().getData();
                        // A null list returns early, leaving typeList empty so the picker row
                        // stays inert.
                        if (beans == null || beans.size() < 0)
                            return;
                        for (int i = 0; i < beans.size(); i++) {
                            typeList.add(beans.get(i).getValue());
                        }
                    }
                });
    }

    private OptionsPickerView typeOptions;

    private void initSendCarPicker() {
        // Builds a new single-level picker on each tap of the row, listing typeList.
        typeOptions = new OptionsPickerBuilder(InfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String typeName = typeList.get(options1);
                // options1 indexes typeList. For example, index 2 shows typeList.get(2), then the
                // loop finds the bean with that value and stores its key. If two beans share a
                // value, the last match wins.
                tv_carEnergyType.setText(typeName);

                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).getValue().equals(typeName)) {
                        carEnergyType = beans.get(i).getKey();
                    }
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Custom confirm and cancel buttons. Confirm calls returnData, which fires
                // onOptionsSelect, and then dismisses; cancel only dismisses, leaving
                // carEnergyType unchanged.
                final TextView view1 = (TextView) v.findViewById(R.id.tv_confirm);
                final TextView view2 = (TextView) v.findViewById(R.id.tv_cancel);
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.returnData();
                        typeOptions.dismiss();
                    }
                });
                view2.setOnClickListener(new View.OnClickListener() {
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

        // The picker is shown inline rather than as a dialog, and tapping outside does not close
        // it.
        typeOptions.setPicker(typeList);//一级选择器
        typeOptions.show();
    }

    //保存服务器获取的信息
    public void setViewDataFind(InfoBean infoBean) {

        // Fills every field from a saved record and switches the screen into resubmission mode.
        // Status "2" marks every slot as under review, "3" marks them certified and disables the
        // button, and "4" shows a rejection toast and relabels the button for resubmission. Other
        // values leave the button as it was.
        btnComplete.setClickable(true);
        userStatus = infoBean.getTmsUser().getUserStatus();
        if (userStatus.equals("2")) {
            btnComplete.setText("认证中");
            ivLicense.setWaterMark(R.mipmap.info_ing);
            ivDriverLicense.setWaterMark(R.mipmap.info_ing);
            ivDriverIdcard.setWaterMark(R.mipmap.info_ing);
            ivDriverBank.setWaterMark(R.mipmap.info_ing);
            ivDriverCar.setWaterMark(R.mipmap.info_ing);
            ivDriverState.setWaterMark(R.mipmap.info_ing);
            ivComState.setWaterMark(R.mipmap.info_ing);
        } else if (userStatus.equals("3")) {
            btnComplete.setText("已认证");
            ivLicense.setWaterMark(R.mipmap.info_is);
            ivDriverLicense.setWaterMark(R.mipmap.info_is);
            ivDriverIdcard.setWaterMark(R.mipmap.info_is);
            ivDriverBank.setWaterMark(R.mipmap.info_is);
            ivDriverCar.setWaterMark(R.mipmap.info_is);
            ivDriverState.setWaterMark(R.mipmap.info_is);
            ivComState.setWaterMark(R.mipmap.info_is);
            // 已认证按钮不可点击
            btnComplete.setEnabled(false);
            btnComplete.setBackgroundResource(R.drawable.common_corner_ash);
        } else if (userStatus.equals("4")) {
            showToast(0, "审核未通过，请重新提交");
            btnComplete.setText("修改认证");
        }

        // Set after the status handling. From here on, setViewData and the radio group record
        // changes through the *R flags, which submit requires.
        isAuth = true;
        bindId = infoBean.getTmsUserBindBanks().getBindId();

        InfoBean.TmsUserCarBean tmsUserCar = infoBean.getTmsUserCar();
        carId = tmsUserCar.getCarId();
        // The saved value is stored as the submit value and its name is shown, but the radio
        // buttons are not checked to match.
        carEnergyType = tmsUserCar.getCarEnergyType();
        String carEnergyTypeName = tmsUserCar.getCarEnergyTypeName();
        tv_carEnergyType.setText(carEnergyTypeName);
        // Certified users cannot reopen the energy-type picker, and iv_img_la is hidden.
        if (userStatus.equals("3")) {
            rl_carEnergyType.setClickable(false);
            iv_img_la.setVisibility(View.GONE);
        }

        dialog_license_plate_no.setText(tmsUserCar.getCarCode());
        dialog_license_owner.setText(tmsUserCar.getCarOwner());
        dialog_license_use_character.setText(tmsUserCar.getCarProperty());
        dialog_license_vin.setText(tmsUserCar.getCarVin());
        dialog_license_issuing_authority.setText(tmsUserCar.getCarDrivingSsuedBy());
        dialog_license_register_date.setText(tmsUserCar.getCarDrivingRegistDate());
        dialog_license_issue_date.setText(tmsUserCar.getCarDrivingIssueDate());
        dialog_license_total_mass.setText(tmsUserCar.getCarWeight());
        dialog_license_road_tranport_no.setText(tmsUserCar.getCarTransportLicence());
        dialog_license_number.setText(tmsUserCar.getCarDrivingLicence());
        dialog_license_vehicle_type.setText(tmsUserCar.getCarModel());
        dialog_license_car_long.setText(tmsUserCar.getCarLength());
        dialog_license_load.setText(tmsUserCar.getCarLoad());
        dialog_license_model.setText(tmsUserCar.getCarBrand());
        dialog_license_owner_type.setText(tmsUserCar.getCarOwnerType());
        dialog_license_vehicle_type_word.setText(tmsUserCar.getMotCarPlatetypeCode());
        GlideUtils.loadImageView(InfoActivity.this, ivLicensePath = tmsUserCar.getCarDrivingImage(), ivLicense.getIvImg());
        ivLicense.setText("查看");

        // Here the affiliation flag is an int compared with 1, unlike the string comparison in
        // setViewData.
        if (tmsUserCar.getCarIsAffiliated() == 1) {
            tvIsRely.setText("是");
            carIsAffiliated = 1;
            llCompany.setVisibility(View.VISIBLE);
        } else {
            carIsAffiliated = 0;
            llCompany.setVisibility(View.GONE);
            tvIsRely.setText("否");
        }

        InfoBean.TmsUserDriverBean tmsUserDriver = infoBean.getTmsUserDriver();
        dialog_dirver_license_name.setText(tmsUserDriver.getDriverName());
        dialog_dirver_license_number.setText(tmsUserDriver.getDriverLicence());
        dialog_dirver_license_class.setText(tmsUserDriver.getDriverModel());
        dialog_dirver_license_authority.setText(tmsUserDriver.getDriverIssuedBy());
        dialog_dirver_license_valid_period_from.setText(tmsUserDriver.getDriverStartDate());
        dialog_dirver_license_valid_period_to.setText(tmsUserDriver.getDriverEndDate());
        dialog_dirver_license_occupational.setText(tmsUserDriver.getDriverCertification());
        GlideUtils.loadImageView(InfoActivity.this, ivDriverLicensePath = tmsUserDriver.getDriverLicenceImage(), ivDriverLicense.getIvImg());
        ivDriverLicense.setText("查看");

        // The ID card part is read without a null check, as are the user, vehicle and bank parts
        // above.
        dialog_idcard_name.setText(infoBean.getTmsUserIdcard().getIdcardRealname());
        dialog_idcard_type.setText("身份证");
        dialog_idcard_number.setText(infoBean.getTmsUserIdcard().getIdcardCode());
        dialog_idcard_add.setText(infoBean.getTmsUserIdcard().getIdcardAddress());
        GlideUtils.loadImageView(InfoActivity.this, ivDriverIdcardPath = infoBean.getTmsUserIdcard().getIdcardFront(), ivDriverIdcard.getIvImg());
        ivDriverIdcard.setText("查看");

        // A loaded record counts as bank-verified, so resubmitting does not demand a new SMS check
        // unless a later verifyBank call fails.
        isBank4C = true;
        dialog_bank_name.setText(infoBean.getTmsUserBindBanks().getBankName());
        dialog_bank_code.setText(infoBean.getTmsUserBindBanks().getBindBankAccount());
        dialog_bank_phone.setText(infoBean.getTmsUserBindBanks().getBindBankMobile());
        bindBankId = infoBean.getTmsUserBindBanks().getBindBankId();
        GlideUtils.loadImageView(InfoActivity.this, ivDriverBankPath = infoBean.getTmsUserBindBanks().getBindBankImg(), ivDriverBank.getIvImg());
        ivDriverBank.setText("查看");

        // All seven slot paths are taken from the record, so the chooser offers the view option on
        // every slot afterwards.
        GlideUtils.loadImageView(InfoActivity.this, ivDriverCarPath = infoBean.getTmsUserCar().getCarImage(), ivDriverCar.getIvImg());
        ivDriverCar.setText("查看");

        GlideUtils.loadImageView(InfoActivity.this, ivDriverStatePath = infoBean.getTmsUserCar().getCarOwnerStatement(), ivDriverState.getIvImg());
        ivDriverState.setText("查看");

        GlideUtils.loadImageView(InfoActivity.this, ivComStatePath = infoBean.getTmsUserCar().getCarCompanyStatement(), ivComState.getIvImg());
        ivComState.setText("查看");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending runnables so no dialog build or delayed upload runs after destruction. The
        // timer is also cancelled so its ticks stop writing to the bank dialog label.
        handler.removeCallbacksAndMessages(null);
        timer.cancel();//手动清楚定时器
        isVerify = false;
        // The handler is cleared only after its pending work has been removed.
        handler = null;
    }
}
