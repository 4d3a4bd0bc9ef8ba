/*
 * Gathers a vehicle's licence data, document photos, optional trailer data and optional company
 * details, then submits them in one JSON save request. Field values arrive three ways: typed into
 * two bottom dialogs, returned by the upload endpoint after a photo is sent, or loaded from an
 * existing record when a carId extra is present. Each image tap stores a pubType code. The photo
 * is uploaded with that code, and setViewData uses the same code to decide which views the
 * response fills. Three lookup lists fetched at start feed option pickers, which record both
 * display text and a key. onViewClicked checks everything in a fixed order before tmsUserCarSave
 * builds the payload, and carStatus 1 turns the screen into a mostly read-only view.
 */
package ztzy.apk.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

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

public class AddCarActivity extends BaseActivity {

    /**
     * The license_* and trailer_* views are not bound by annotation; showLicenseDialog and
     * showTrailerDialog assign them from two separate inflations of one dialog layout, so they
     * stay null until the runnable posted in initData has run.
     */
    EditText license_plate_no;
    EditText license_owner;
    EditText license_use_character;
    EditText license_vin;
    EditText license_issuing_authority;
    EditText license_register_date;
    EditText license_issue_date;
    EditText license_total_mass;
    EditText license_road_tranport_no;
    EditText license_number;
    EditText license_vehicle_type;
    EditText license_car_long;
    EditText license_car_size;
    EditText license_load;
    EditText license_model;
    TextView license_car_color;
    EditText license_owner_type;
    TextView license_vehicle_type_word;
    EditText trailer_plate_no;
    EditText trailer_owner;
    EditText trailer_use_character;
    EditText trailer_vin;
    EditText trailer_issuing_authority;
    EditText trailer_register_date;
    EditText trailer_issue_date;
    EditText trailer_total_mass;
    EditText trailer_road_tranport_no;
    EditText trailer_number;
    EditText trailer_vehicle_type;
    EditText trailer_car_long;
    EditText trailer_car_size;
    EditText trailer_load;
    EditText trailer_model;
    TextView trailer_car_color;
    EditText trailer_owner_type;
    TextView trailer_vehicle_type_word;
    /**
     * The annotated views below live in the activity layout itself, unlike the dialog fields
     * above.
     */
    @BindView(R.id.iv_img_la)
    ImageView iv_img_la;
    @BindView(R.id.iv_license)
    InfoView ivLicense;
    @BindView(R.id.iv_driver_car)
    InfoView ivDriverCar;
    @BindView(R.id.iv_driver_state)
    InfoView ivDriverState;
    @BindView(R.id.iv_com_state)
    InfoView ivComState;
    @BindView(R.id.llCompany)
    LinearLayout llCompany;
    @BindView(R.id.iv_road_transport)
    InfoView iv_road_transport;
    @BindView(R.id.iv_trailer_car)
    InfoView iv_trailer_car;
    @BindView(R.id.ll_trailer)
    LinearLayout ll_trailer;
    @BindView(R.id.btn_complete)
    Button btn_complete;
    @BindView(R.id.rl_carEnergyType)
    RelativeLayout rl_carEnergyType;
    @BindView(R.id.rl_is_rely)
    RelativeLayout rl_is_rely;
    @BindView(R.id.tv_carEnergyType)
    TextView tv_carEnergyType;
    @BindView(R.id.tvIsRely)
    TextView tvIsRely;
    @BindView(R.id.et_enterpriseName)
    EditText et_enterpriseName;
    @BindView(R.id.et_groupTaxCode)
    EditText et_groupTaxCode;
    @BindView(R.id.et_roadPermitNum)
    EditText et_roadPermitNum;
    @BindView(R.id.iv_businessLicense)
    InfoView iv_businessLicense;
    @BindView(R.id.iv_roadPermit)
    InfoView iv_roadPermit;
    /**
     * Image paths as returned by the upload or detail endpoints; null means nothing provided yet,
     * and onViewClicked and showPictureDialog both branch on that.
     */
    private String ivLicensePath;
    private String ivDriverCarPath;
    private String ivDriverStatePath;
    private String ivRoadTransportPath;
    private String ivTrailerPath;




    /**
     * Holds the key of the chosen energy type, not its display text; set by the energy picker or
     * the detail load and required by onViewClicked.
     */
    private String carEnergyType;
    /**
     * Each dialog is built once by its show method and then reshown, so text typed into it
     * survives closing and reopening.
     */
    Dialog licenseDialog;
    Dialog trailerDialog;
    /**
     * These pickers are rebuilt on every tap, so the fields only keep the latest instance for the
     * confirm and cancel handlers to reach.
     */
    private OptionsPickerView typeOptions;
    private OptionsPickerView carColorOptions;
    private OptionsPickerView relyOptions;

    /**
     * Created on the main thread with the activity, so posted work runs on the UI thread; it
     * defers dialog creation and the 10 ms upload delay, and onDestroy clears it.
     */
    private Handler handler = new Handler();
    /**
     * These three start as empty strings rather than null, so the null checks in showPictureDialog
     * treat ivComStatePath as already present and offer the view option for it.
     */
    private String ivComStatePath = "";
    private String businessLicensePath = "";
    private String transportBusinessLicensePath = "";
    /**
     * Set to 0 or 1 from the second picker index or from loaded data; 1 shows llCompany and adds
     * the company fields to the saved map.
     */
    private int carIsAffiliated = 0;
    /**
     * Set to 1 when the chosen or loaded vehicle class text contains the marker substring, or from
     * the upload response; 1 shows ll_trailer, makes the trailer licence photo required and adds
     * trailer fields to the payload.
     */
    private int trailerIsTrailer = 0;

    /**
     * -1 means a new vehicle; any other value triggers the detail load in initData and is sent as
     * carId so the save updates that record.
     */
    private int carId = -1;
    /**
     * Zero means no trailer id is known; it is only sent when editing and non-zero.
     */
    private long trailerId = 0L;
    /**
     * Read from the intent with -1 as default; only the value 1 switches on the read-only
     * behaviour.
     */
    private int carStatus;

    /**
     * Filled lazily with two fixed entries the first time initRelyPicker runs.
     */
    private List<String> relyList = new ArrayList<>();
    /**
     * Display strings appended in the same order as beans, so a picker index and a beans index
     * refer to the same entry.
     */
    private List<String> typeList = new ArrayList<>();


    /**
     * carColorList mirrors carColor (plate types) and carTypeList mirrors carType (vehicle
     * classes); both are appended to by their fetch callbacks and never cleared.
     */
    private List<String> carColorList = new ArrayList<>();
    private List<String> carTypeList = new ArrayList<>();

    /**
     * Raw lookup entries kept so a chosen display string can be turned back into its key.
     */
    private List<EnergyTypeBean> carType;
    private List<EnergyTypeBean> carColor;

    /**
     * Keys sent unchanged in the save payload; they come either from a picker selection matched by
     * display text or straight from an upload or detail response.
     */
    private String motCarClassCode;
    private String motCarPlatetypeCode;
    private String motTrailerClassCode;
    private String motTrailerPlatetypeCode;

    /**
     * Energy-type lookup entries; stays null until carEnergyType succeeds, and initSendCarPicker
     * only opens when typeList is non-empty, so the match loop has data.
     */
    private List<EnergyTypeBean> beans;


    /**
     * Id of the InfoView whose image was tapped last; showPictureDialog and its view-photo handler
     * compare it against each view id to pick the matching path.
     */
    private int imgViewId;
    /**
     * Output file for a camera capture; it must survive activity recreation while the camera app
     * is in front, which is why onSaveInstanceState stores it.
     */
    private String ImagePath;
    // upload type code sent with the picked image
    private int pubType;


    /**
     * Layout resource for the activity content that holds the annotated views.
     */
    @Override
    public int setView() {
        return R.layout.acitivty_add_car;
    }

    /**
     * Restores the camera path and the pending upload code. If the activity is rebuilt while the
     * camera is open, the result in onActivityResult would otherwise find ImagePath null, and new
     * File(null) would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    /**
     * Saves the two values that a camera or gallery result needs after recreation; pubType is
     * needed for both request codes.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }


    /**
     * Reads the extras, applies read-only mode, schedules dialog creation and starts the three
     * lookup requests plus the optional detail request. It then wires every image and label click.
     * Each image click stores the view id and an upload code before opening the photo dialog.
     */
    @Override
    public void initData() {
        carId = getIntent().getIntExtra("carId",-1);
        carStatus = getIntent().getIntExtra("carStatus",-1);
        // Read-only mode greys out and disables save, disables the energy and affiliation rows and
        // the company text fields; image taps still open the photo dialog, where the capture
        // options are hidden instead.
        if(carStatus==1){
            btn_complete.setEnabled(false);
            btn_complete.setBackgroundResource(R.drawable.common_corner_ash);
            rl_carEnergyType.setEnabled(false);
            rl_is_rely.setEnabled(false);
            et_enterpriseName.setEnabled(false);
            et_groupTaxCode.setEnabled(false);
            et_roadPermitNum.setEnabled(false);

        }
        // Posting defers building both dialogs until after initData returns; any code touching
        // license_* or trailer_* fields, such as setViewData, must run after this runnable or it
        // will meet null views.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showLicenseDialog();
                showTrailerDialog();
            }
        });
        // The three lookups run in parallel with no ordering; pickers show whatever has arrived by
        // the time they open.
        carEnergyType();
        carPlatetype();
        carClassType();
        // Only an existing vehicle has server details to load; a new one starts with empty fields.
        if (carId!=-1){
            tmsUserCarDetails();
        }







        // The code stored here travels with the upload and comes back to setViewData; for example
        // tapping the licence image sets 4, so a successful upload fills the licence dialog and
        // opens it.
        ivLicense.getIvImg().setOnClickListener(v -> {
            imgViewId = ivLicense.getId();
            pubType = 4;
            showPictureDialog();
        });
        // For the licence the label opens the editable dialog instead of the full-size viewer used
        // by the other labels.
        ivLicense.getTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                licenseDialog.show();
            }
        });

        // Code 8 makes setViewData store the car photo path and thumbnail.
        ivDriverCar.getIvImg().setOnClickListener(v -> {
            imgViewId = ivDriverCar.getId();
            pubType = 8;
            showPictureDialog();
        });
        // Opens the full-size viewer with the current path, which is still null if no car photo
        // has been uploaded or loaded.
        ivDriverCar.getTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path", ivDriverCarPath);
                startActivity(PhotoBigActivity.class, bundle);
            }
        });

        // Code 15 is the road transport document; its path is also reused as the trailer's
        // transport image in the save payload.
        iv_road_transport.getIvImg().setOnClickListener(v -> {
            imgViewId = iv_road_transport.getId();
            pubType = 15;
            showPictureDialog();
        });
        iv_road_transport.getTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path", ivRoadTransportPath);
                startActivity(PhotoBigActivity.class, bundle);
            }
        });

        // Code 14 makes the upload response fill the trailer dialog and open it.
        iv_trailer_car.getIvImg().setOnClickListener(v ->{
            imgViewId = iv_trailer_car.getId();
            pubType = 14;
            showPictureDialog();
        });
        // Opens the trailer dialog for manual editing of the trailer fields.
        iv_trailer_car.getTv().setOnClickListener(v ->{
            trailerDialog.show();
        });


        // An empty list means the energy lookup has not arrived or returned nothing, so the tap is
        // ignored instead of showing an empty picker.
        rl_carEnergyType.setOnClickListener(v->{
            if(typeList.size()>0){
                initSendCarPicker();
            }
        });

        // The two statement images have no label listener; viewing them is only offered through
        // the photo dialog.
        ivDriverState.getIvImg().setOnClickListener(v -> {
            imgViewId = ivDriverState.getId();
            pubType = 9;
            showPictureDialog();
        });

        ivComState.getIvImg().setOnClickListener(v -> {
            imgViewId = ivComState.getId();
            pubType = 10;
            showPictureDialog();
        });

        // Opens the two-entry picker that sets carIsAffiliated and toggles the company section.
        rl_is_rely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRelyPicker();
            }
        });

        // Code 13 makes setViewData store the business licence path and also fill the tax code
        // field.
        iv_businessLicense.getIvImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgViewId = iv_businessLicense.getId();
                pubType = 13;
                showPictureDialog();
            }
        });

        iv_businessLicense.getTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path", businessLicensePath);
                startActivity(PhotoBigActivity.class, bundle);
            }
        });

        // Code 17 stores the road permit image path used as carCompanyCertificateImg in the save.
        iv_roadPermit.getIvImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgViewId = iv_roadPermit.getId();
                pubType = 17;
                showPictureDialog();
            }
        });

        iv_roadPermit.getTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path", transportBusinessLicensePath);
                startActivity(PhotoBigActivity.class, bundle);
            }
        });




    }




    /**
     * Validates in a fixed order and stops at the first failure, so the user sees one message at a
     * time. Licence photo, licence fields, trailer photo when needed, road transport photo, car
     * photo and energy type are checked in that order. Date formats are only checked in the
     * licence dialog, and company fields are not checked here.
     */
    @OnClick({R.id.btn_complete})
    public void onViewClicked() {
        // The licence photo is checked before any typed field, so an empty form first asks for the
        // photo.
        if (TextUtils.isEmpty(ivLicensePath)) {
            showToast(0, "\u8bf7\u62cd\u6444/\u4e0a\u4f20\u53f8\u673a\u884c\u9a76\u8bc1");
            return;
        }
        // Each isEtNull call gets the message for its own field; a true result stops the save.
        if (TextUtil.isEtNull(license_plate_no, "\u8bf7\u8f93\u5165\u627f\u8fd0\u8f66\u724c\u53f7\u7801")) {
            return;
        }
        if (TextUtil.isEtNull(license_owner, "\u8bf7\u8f93\u5165\u6240\u6709\u4eba")) {
            return;
        }
        if (TextUtil.isEtNull(license_use_character, "\u8bf7\u8f93\u5165\u4f7f\u7528\u6027\u8d28")) {
            return;
        }
        if (TextUtil.isEtNull(license_vin, "\u8bf7\u8f93\u5165\u8f66\u8f86\u8bc6\u522b\u4ee3\u53f7")) {
            return;
        }
        if (TextUtil.isEtNull(license_issuing_authority, "\u8bf7\u8f93\u5165\u53d1\u8bc1\u673a\u5173")) {
            return;
        }
        if (TextUtil.isEtNull(license_register_date, "\u8bf7\u8f93\u5165\u6ce8\u518c\u65e5\u671f")) {
            return;
        }
        if (TextUtil.isEtNull(license_issue_date, "\u8bf7\u8f93\u5165\u53d1\u8bc1\u65e5\u671f")) {
            return;
        }
        if (TextUtil.isEtNull(license_total_mass, "\u8bf7\u8f93\u5165\u603b\u8d28\u91cf")) {
            return;
        }
        if (TextUtil.isEtNull(license_road_tranport_no, "\u8bf7\u8f93\u5165\u9053\u8def\u8fd0\u8f93\u8bc1\u53f7")) {
            return;
        }
        if (TextUtil.isEtNull(license_number, "\u8bf7\u8f93\u5165\u884c\u9a76\u8bc1\u53f7")) {
            return;
        }
        if (TextUtil.isEtNull(license_vehicle_type, "\u8bf7\u8f93\u5165\u627f\u8fd0\u8f66\u578b")) {
            return;
        }
        if (TextUtil.isEtNull(license_car_long, "\u8bf7\u8f93\u5165\u627f\u8fd0\u8f66\u957f")) {
            return;
        }
        if (TextUtil.isEtNull(license_car_size, "\u8bf7\u8f93\u5165\u5916\u5ed3\u5c3a\u5bf8")) {
            return;
        }
        if (TextUtil.isEtNull(license_load, "\u8bf7\u8f93\u5165\u627f\u8fd0\u8f7d\u91cd\uff08\u6838\u5b9a\u8f7d\u8d28\u91cf\uff09")) {
            return;
        }
        if (TextUtil.isEtNull(license_model, "\u8bf7\u8f93\u5165\u627f\u8fd0\u8f66\u8f86\u54c1\u724c")) {
            return;
        }
        // Plate colour and vehicle class are picker-filled TextViews, so they are tested as blank
        // strings rather than through isEtNull.
        if (StringUtils.isBlank(license_car_color.getText().toString())) {
            showToast(0, "\u8bf7\u8f93\u5165\u8f66\u724c\u989c\u8272");
            return;
        }

        if (TextUtil.isEtNull(license_owner_type, "\u8bf7\u8f93\u5165\u8f66\u8f86\u6240\u6709\u4eba\u7c7b\u578b")) {
            return;
        }
        if (StringUtils.isBlank(license_vehicle_type_word.getText().toString())) {
            showToast(0, "\u8bf7\u8f93\u5165\u8f66\u8f86\u7c7b\u578b");
            return;
        }

        // The trailer photo is only demanded when the chosen vehicle class marked the vehicle as
        // needing a trailer.
        if(trailerIsTrailer==1){
            if (TextUtils.isEmpty(ivTrailerPath)){
                showToast(0, "\u8bf7\u62cd\u6444/\u4e0a\u4f20\u6302\u8f66\u884c\u9a76\u8bc1");
                return;
            }
        }

        // The road transport photo is required for every vehicle.
        if (TextUtils.isEmpty(ivRoadTransportPath)){
            showToast(0, "\u8bf7\u62cd\u6444/\u4e0a\u4f20\u9053\u8def\u8fd0\u8f93\u8bc1");
            return;
        }

        if (TextUtils.isEmpty(ivDriverCarPath)) {
            showToast(0, "\u8bf7\u62cd\u6444/\u4e0a\u4f20\u8f66\u8f86\u7167\u7247");
            return;
        }

        // Checks the stored key rather than the label, so a label set without a matching key still
        // fails here.
        if(TextUtils.isEmpty(carEnergyType)){
            showToast(0,"\u8bf7\u9009\u62e9\u8f66\u8f86\u80fd\u6e90\u7c7b\u578b");
            return;
        }
        // Reached only when every check above passed.
        tmsUserCarSave();
    }


    /**
     * Builds a fresh picker on each tap over two fixed entries; the size check keeps repeated taps
     * from adding the entries again. Index 0 clears affiliation and hides llCompany, index 1 sets
     * it and shows llCompany.
     */
    private void initRelyPicker() {
        if (relyList.size() == 0) {
            relyList.add("\u4e2a\u4eba");
            relyList.add("\u4f01\u4e1a");
        }
        relyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = relyList.get(options1);
                tvIsRely.setText(s);
                if(options1==0){
                    carIsAffiliated=0;
                    llCompany.setVisibility(View.GONE);
                }else if(options1==1){
                    carIsAffiliated=1;
                    llCompany.setVisibility(View.VISIBLE);

                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons; confirm must call returnData
                        // to fire onOptionsSelect before dismissing, while cancel dismisses
                        // without changing any state.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                relyOptions.returnData();
                                relyOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                relyOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // setPicker takes the list reference filled above, so the two entries show in insertion
        // order.
        relyOptions.setPicker(relyList);
        relyOptions.show();
    }


    /**
     * Opens a picker over the energy display strings. On confirm it finds the chosen string in
     * beans and stores that entry's key. If several entries share the text the last match wins; if
     * none matches, carEnergyType keeps its old value.
     */
    private void initSendCarPicker() {
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = typeList.get(options1);
                tv_carEnergyType.setText(s);
                // Matches by display value because the picker only reports an index into typeList;
                // the index would also work since both lists are built in the same order.
                for (int i = 0; i < beans.size(); i++) {
                    if(beans.get(i).getValue().equals(s)){
                        carEnergyType = beans.get(i).getKey();
                    }
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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


    /**
     * Shared picker for plate type (type "0") and vehicle class (type "1"). A car value of "car"
     * targets the main vehicle, and any other value targets the trailer. For example,
     * initCarPicker("1", "trailer") lists carTypeList and writes the choice to
     * trailer_vehicle_type_word and motTrailerClassCode.
     */
    private void initCarPicker(String type, String car) {
        carColorOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The type string is compared with equals, so only the exact strings "0" and "1"
                // do anything on confirm.
                if (type.equals("0")) {
                    String s = carColorList.get(options1);
                    if(car.equals("car")){
                        license_car_color.setText(s);
                    }else{
                        trailer_car_color.setText(s);
                    }
                    // Turns the chosen text back into its plate-type key by scanning carColor; a
                    // text with no match leaves the previous key in place.
                    for (int i = 0; i < carColor.size(); i++) {
                        if (carColor.get(i).getValue().equals(s)) {
                            if (car.equals("car")) {
                                motCarPlatetypeCode = carColor.get(i).getKey();
                            } else {
                                motTrailerPlatetypeCode = carColor.get(i).getKey();
                            }
                        }
                    }
                } else if (type.equals("1")) {
                    String s = carTypeList.get(options1);
                    if (car.equals("car")) {
                        license_vehicle_type_word.setText(s);
                        // tractor unit types need the trailer section
                        if(s.contains("\u7275\u5f15")){
                            // INVISIBLE keeps the trailer section's space in the layout, unlike
                            // the GONE used for the company section.
                            trailerIsTrailer=1;
                            ll_trailer.setVisibility(View.VISIBLE);
                        }else{
                            trailerIsTrailer=0;
                            ll_trailer.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        trailer_vehicle_type_word.setText(s);
                    }
                    // Same lookup as for plate type, but against the vehicle class list, choosing
                    // the car or trailer code field.
                    for (int i = 0; i < carType.size(); i++) {
                        if (carType.get(i).getValue().equals(s)) {
                            if (car.equals("car")) {
                                motCarClassCode = carType.get(i).getKey();
                            } else {
                                motTrailerClassCode = carType.get(i).getKey();
                            }
                        }
                    }
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                carColorOptions.returnData();
                                carColorOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                carColorOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Because this picker is built with isDialog(true), its dialog window is restyled here to
        // span the full width at the bottom with a white background and the shared slide
        // animation.
        Dialog mDialog = carColorOptions.getDialog();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0.f;
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setBackgroundColor(Color.WHITE);

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        // Any type other than "0" shows the vehicle class list here, although only "1" is handled
        // on confirm.
        if (type.equals("0")) {
            carColorOptions.setPicker(carColorList);
        } else {
            carColorOptions.setPicker(carTypeList);
        }
        carColorOptions.show();
    }


    /**
     * Builds a new bottom dialog on each call with take-photo, pick-photo, view and cancel
     * options. Read-only mode hides both capture options. The view option appears only when the
     * tapped view's path is known.
     */
    private void showPictureDialog() {
        Dialog mCameraDialog = new Dialog(this, R.style.Dialog);
        View root = View.inflate(this, R.layout.dialog_custom_layout, null);
        mCameraDialog.setContentView(root);
        mCameraDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

         // With carStatus 1 the dialog leaves only the view and cancel options.
         if(carStatus==1){
             mCameraDialog.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
             mCameraDialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);

         }else{
             mCameraDialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
             mCameraDialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
         }


        // Hidden by default; the chain below only shows it for six of the eight image views when
        // their path is non-null. The business licence and road permit images have no branch, so
        // their view option stays hidden here, and those two are viewed through their labels
        // instead.
        mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        if (imgViewId == ivLicense.getId() && ivLicensePath == null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        }
        else if (imgViewId == ivLicense.getId() && ivLicensePath != null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        }

        else if (imgViewId == ivDriverCar.getId() && ivDriverCarPath == null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        }
        else if (imgViewId == ivDriverCar.getId() && ivDriverCarPath != null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
       }

        else if (imgViewId == ivDriverState.getId() && ivDriverStatePath == null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        }
        else if (imgViewId == ivDriverState.getId() && ivDriverStatePath != null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        }
        else if (imgViewId == ivComState.getId() && ivComStatePath == null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        }
        else if (imgViewId == ivComState.getId() && ivComStatePath != null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        }

        else if (imgViewId == iv_road_transport.getId() && ivRoadTransportPath == null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        }
        else if (imgViewId == iv_road_transport.getId() && ivRoadTransportPath != null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        }

        else if (imgViewId == iv_trailer_car.getId() && ivTrailerPath == null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        }
        else if (imgViewId == iv_trailer_car.getId() && ivTrailerPath != null) {
            mCameraDialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        }

        // Listeners are attached after show; they bind to the same view objects, so clicks work
        // either way.
        mCameraDialog.show();
        // Camera capture needs a fresh output path set before launching, because onActivityResult
        // with request code 1000 reads ImagePath to find the file.
        mCameraDialog.findViewById(R.id.tv_take_photo).setOnClickListener(view -> {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.CAMERA);
            boolean granted = PermissionsUtils.requestPermission(this, permissionList);
            if (granted) {
                ImagePath = FileUtil.getImagePath(AddCarActivity.this);
                // Request code 1000 is what onActivityResult uses to route the result to the
                // compressing upload path.
                PickImage.pickImageFromCamera(AddCarActivity.this, ImagePath, 1000);
                mCameraDialog.dismiss();
            } else {
                showToast(0, "\u9700\u8981\u7167\u76f8\u673a\u6743\u9650");
            }
        });
        // Gallery pick asks for the same two permissions and uses request code 100, which
        // onActivityResult uploads without compression.
        mCameraDialog.findViewById(R.id.tv_take_pic).setOnClickListener(view -> {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.CAMERA);
            boolean granted = PermissionsUtils.requestPermission(this, permissionList);
            if (granted) {
                mCameraDialog.dismiss();
                PickImage.pickImageFromPhoto(this, 100);
            } else {
                showToast(0, "\u9700\u8981\u7167\u76f8\u673a\u6743\u9650");
            }
        });
        // Covers all eight image views, including the two the visibility chain skips; if the id
        // matches none, the bundle has no path entry.
        mCameraDialog.findViewById(R.id.tv_look_photo).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            if (imgViewId == ivLicense.getId()) {
                bundle.putString("path", ivLicensePath);
            }else if(imgViewId == ivDriverCar.getId()){
                bundle.putString("path", ivDriverCarPath);
            }else if(imgViewId == ivDriverState.getId()){
                bundle.putString("path", ivDriverStatePath);
            }else if(imgViewId== iv_road_transport.getId()){
                bundle.putString("path", ivRoadTransportPath);
            }else if(imgViewId== iv_trailer_car.getId()){
                bundle.putString("path", ivTrailerPath);
            }else if(imgViewId == ivComState.getId()){
                bundle.putString("path", ivComStatePath);
            }else if(imgViewId == iv_businessLicense.getId()){
                bundle.putString("path", businessLicensePath);
            }else if(imgViewId == iv_roadPermit.getId()){
                bundle.putString("path", transportBusinessLicensePath);
            }

            startActivity(PhotoBigActivity.class, bundle);
            mCameraDialog.dismiss();
        });

        mCameraDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> mCameraDialog.dismiss());

    }

    /**
     * Ignores cancelled or failed results, then routes by request code. The upload is delayed 10
     * ms through the handler so it runs as a separate main-thread message after the result
     * callback returns, and onDestroy can drop it if the activity goes away first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // picked from the gallery
            case 100:
                // The gallery result carries a content Uri that FileUtil turns into a File before
                // upload.
                Uri uri = data.getData();
                handler.postDelayed(() -> {
                    File picFile;
                    picFile = FileUtil.getPicFile(this, uri);
                    saveInfomation10(picFile, pubType);
                }, 10);
                break;
            // taken with the camera
            case 1000:
                // A one-element array lets the lambda assign the path, since locals captured by a
                // lambda must be effectively final.
                String[] faceImage = {null};
                Uri uri2 = Uri.fromFile(new File(ImagePath));
                handler.postDelayed(() -> {
                    faceImage[0] = uri2.getPath();
                    // pubType still holds the code stored when the image view was tapped, or the
                    // value restored in onCreate after recreation.
                    saveInfomation(faceImage[0], pubType);
                }, 10);

                break;
        }
    }

    /**
     * Compresses the camera file with a limit of 500 before upload. Any compression exception
     * shows a retry message and skips the upload. Otherwise it posts a multipart form with the
     * type code and file, and a response with data is passed to setViewData with the same code.
     */
    public void saveInfomation(String faceImage, int type) {
        File picFile;
        try {
            picFile = CropImageUtils.compressImage(this, faceImage, 500);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(0, "\u4e0a\u4f20\u56fe\u7247\u5b58\u5728\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
            return;
        }
        // The type parameter is the same code setViewData later uses to decide which views the
        // response fills.
        PostRequest<QueryVoLzyResponse<BindMessageBean>> f = OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", picFile);
        f.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(AddCarActivity.this, true) {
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
                // A successful response without data changes nothing on screen.
                BindMessageBean carTransportLicenceBean = response.body().getData();
                if (carTransportLicenceBean != null) {
                    setViewData(carTransportLicenceBean, type);
                }
            }
        });
    }

    /**
     * Same multipart upload as saveInfomation but sends the gallery file as picked, with no
     * compression step.
     */
    public void saveInfomation10(File imgPath, int type) {
        PostRequest<QueryVoLzyResponse<BindMessageBean>> f = OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", imgPath);
        f.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(AddCarActivity.this, true) {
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
                BindMessageBean carTransportLicenceBean = response.body().getData();
                if (carTransportLicenceBean != null) {
                    setViewData(carTransportLicenceBean, type);
                }
            }
        });
    }

    /**
     * Loads an existing vehicle by carId with a progress dialog; on success the whole form, both
     * photo sets and the trailer section are filled by the InfoBean overload of setViewData.
     */
    public void tmsUserCarDetails(){
        GetRequest<QueryVoLzyResponse<InfoBean>> f = OkGo.<QueryVoLzyResponse<InfoBean>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserCar/getDetailsV2")
                .params("id",carId);
        f.execute(new QueryVoDialogCallback<QueryVoLzyResponse<InfoBean>>(AddCarActivity.this, true) {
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
            public void onSuccessNotData(Response<QueryVoLzyResponse<InfoBean>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(0, desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<InfoBean>> response, String desc) {
                InfoBean data = response.body().getData();
                if(data!=null){
                    setViewData(data);
                }
            }
        });
    }


    /**
     * Maps an upload response into the views chosen by the upload code. Code 4 fills the licence
     * fields and shows the licence dialog for review, and code 14 does the same for the trailer.
     * The other known codes store one image path, load its thumbnail and set the label. Any other
     * code changes nothing.
     */
    private void setViewData(BindMessageBean map, int pubType) {
        if (pubType == 4) {
            license_plate_no.setText(map.getCarCode());
            license_owner.setText(map.getCarOwner());
            // The licence owner is also copied into the company name field, so an affiliated
            // vehicle starts with that name filled in.
            et_enterpriseName.setText(map.getCarOwner());
            license_use_character.setText(map.getCarProperty());
            license_vin.setText(map.getCarVin());
            license_issuing_authority.setText(map.getCarDrivingSsuedBy());
            license_register_date.setText(map.getCarDrivingRegistDate());
            license_issue_date.setText(map.getCarDrivingIssueDate());
            license_total_mass.setText(map.getCarWeight());
            license_road_tranport_no.setText(map.getCarTransportLicence());
            license_number.setText(map.getCarDrivingLicence());
            license_vehicle_type.setText(map.getCarModel());
            license_car_long.setText(map.getCarLength());
            license_car_size.setText(map.getCarGabarite());
            license_load.setText(map.getCarLoad());
            license_model.setText(map.getCarBrand());

            // Plate-type and class codes come straight from the response here instead of from a
            // picker lookup.
            motCarPlatetypeCode = map.getMotCarPlatetypeCode();
            license_car_color.setText(map.getMotCarPlatetypeCodeName());

            license_owner_type.setText(map.getCarOwnerType());

            String MotCarClassCodeName = map.getMotCarClassCodeName();
            motCarClassCode = map.getMotCarClassCode();
            license_vehicle_type_word.setText(MotCarClassCodeName);


            // Here the trailer flag comes from the response value, while the picker and the detail
            // load derive it from the class text.
            trailerIsTrailer = map.getCarIsTrailer();
            if(trailerIsTrailer==1){
                ll_trailer.setVisibility(View.VISIBLE);
            }else{
                ll_trailer.setVisibility(View.INVISIBLE);
            }

            String driverCarImg = map.getCarDrivingImage();
            // Storing the returned path is what lets onViewClicked pass its first check.
            ivLicensePath = driverCarImg;

            GlideUtils.loadImageView(this,driverCarImg,ivLicense.getIvImg());
            ivLicense.setText("\u67e5\u770b");

            // The response field is compared as the string "1"; any other value, null included,
            // selects the non-affiliated state.
            if("1".equals(map.getCarIsAffiliated())){
                tvIsRely.setText("\u4f01\u4e1a");
                carIsAffiliated =1;
                llCompany.setVisibility(View.VISIBLE);
            }else{
                carIsAffiliated =0;
                llCompany.setVisibility(View.GONE);
                tvIsRely.setText("\u4e2a\u4eba");
            }

            // Opening the dialog lets the user correct the returned values; its confirm button
            // then runs the licence validations.
            licenseDialog.show();

        }else if (pubType == 8) {
            ivDriverCarPath = map.getCarImage();
            GlideUtils.loadImageView(this,ivDriverCarPath,ivDriverCar.getIvImg());
           ivDriverCar.setText("\u67e5\u770b");

        }else if(pubType==9){
            ivDriverStatePath = map.getCarOwnerStatement();
            GlideUtils.loadImageView(this,ivDriverStatePath,ivDriverState.getIvImg());
            ivDriverState.setText("\u67e5\u770b");
        }else if(pubType==10){
            ivComStatePath = map.getCarCompanyStatement();
            GlideUtils.loadImageView(this, ivComStatePath,ivComState.getIvImg());
            ivComState.setText("\u67e5\u770b");
        } else if (pubType == 15) {
            ivRoadTransportPath = map.getTransportLicenseImg();
            GlideUtils.loadImageView(this,ivRoadTransportPath,iv_road_transport.getIvImg());
            iv_road_transport.setText("\u67e5\u770b");
        }else if(pubType==14){
            // The trailer id from the response is sent later only when carId is also set.
            trailerId = map.getTrailerId();
            ivTrailerPath  = map.getTrailerDrivingImage();
            trailer_plate_no.setText(map.getTrailerCode());
            trailer_owner.setText(map.getTrailerOwner());
            trailer_use_character.setText(map.getTrailerProperty());
            trailer_vin.setText(map.getTrailerVin());
            trailer_issuing_authority.setText(map.getTrailerDrivingSsuedBy());
            trailer_register_date.setText(map.getTrailerDrivingRegistDate());
            trailer_issue_date.setText(map.getTrailerDrivingIssueDate());
            trailer_total_mass.setText(map.getTrailerWeight());
            trailer_road_tranport_no.setText(map.getTrailerTransportLicence());
            trailer_number.setText(map.getTrailerDriverLicence());
            trailer_vehicle_type.setText(map.getTrailerModel());
            trailer_car_long.setText(map.getTrailerLength());
            trailer_car_size.setText(map.getTrailerGabarite());
            trailer_load.setText(map.getTrailerLoad());
            trailer_model.setText(map.getTrailerBrand());
            motTrailerPlatetypeCode = map.getMotTrailerPlatetypeCode();
            trailer_car_color.setText(map.getMotTrailerPlatetypeCodeName());
            trailer_owner_type.setText(map.getTrailerOwnerType());

            String MotTrailerClassCodeName = map.getMotTrailerClassCodeName();
            motTrailerClassCode = map.getMotTrailerClassCode();
            trailer_vehicle_type_word.setText(MotTrailerClassCodeName);

            GlideUtils.loadImageView(this,ivTrailerPath,iv_trailer_car.getIvImg());
            iv_trailer_car.setText("\u67e5\u770b");

            trailerDialog.show();

        } else if(pubType==13){
            // Besides the image, code 13 fills the tax code field from the response.
            businessLicensePath = map.getBusinessLicenseImg();
            et_groupTaxCode.setText(map.getGroupTaxCode());
            GlideUtils.loadImageView(this,businessLicensePath,iv_businessLicense.getIvImg());
            iv_businessLicense.setText("\u67e5\u770b");

        }else if(pubType==17){
            transportBusinessLicensePath = map.getTransportBusinessLicense();
            GlideUtils.loadImageView(this,transportBusinessLicensePath,iv_roadPermit.getIvImg());
            iv_roadPermit.setText("\u67e5\u770b");

        }

    }

    /**
     * Fills the whole screen from a stored vehicle. The main car block is read without a null
     * check, while the trailer block is only applied when present. Company fields are filled
     * whatever the affiliation flag. The business licence and road permit images get thumbnails
     * but keep their labels unchanged.
     */
    private void setViewData(InfoBean infoBean){
        InfoBean.TmsUserCarBean tmsUserCarBean = infoBean.getTmsUserCar();
        license_plate_no.setText(tmsUserCarBean.getCarCode());
        license_owner.setText(tmsUserCarBean.getCarOwner());
        license_use_character.setText(tmsUserCarBean.getCarProperty());
        license_vin.setText(tmsUserCarBean.getCarVin());
        license_issuing_authority.setText(tmsUserCarBean.getCarDrivingSsuedBy());
        license_register_date.setText(tmsUserCarBean.getCarDrivingRegistDate());
        license_issue_date.setText(tmsUserCarBean.getCarDrivingIssueDate());
        license_total_mass.setText(tmsUserCarBean.getCarWeight());
        license_road_tranport_no.setText(tmsUserCarBean.getCarTransportLicence());
        license_number.setText(tmsUserCarBean.getCarDrivingLicence());
        license_vehicle_type.setText(tmsUserCarBean.getCarModel());
        license_car_long.setText(tmsUserCarBean.getCarLength());
        license_car_size.setText(tmsUserCarBean.getCarGabarite());
        license_load.setText(tmsUserCarBean.getCarLoad());
        license_model.setText(tmsUserCarBean.getCarBrand());

        license_owner_type.setText(tmsUserCarBean.getCarOwnerType());
        motCarPlatetypeCode = tmsUserCarBean.getMotCarPlatetypeCode();
        license_car_color.setText(tmsUserCarBean.getMotCarPlatetypeCodeName());

        motCarClassCode = tmsUserCarBean.getMotCarClassCode();
        // A blank class name cannot match the marker text, so the vehicle is treated as having no
        // trailer and the section hidden.
        if(StringUtils.isNotBlank(tmsUserCarBean.getMotCarClassCodeName())){
            String MotCarClassCodeName = tmsUserCarBean.getMotCarClassCodeName();
            license_vehicle_type_word.setText(MotCarClassCodeName);

            // Same substring test as the vehicle class picker, so a loaded vehicle and a freshly
            // picked class toggle the trailer section the same way.
            if(MotCarClassCodeName.contains("\u7275\u5f15")){
                this.trailerIsTrailer = 1;
                ll_trailer.setVisibility(View.VISIBLE);
            }else{
                this.trailerIsTrailer = 0;
                ll_trailer.setVisibility(View.INVISIBLE);
            }

        }else{
            this.trailerIsTrailer = 0;
            ll_trailer.setVisibility(View.INVISIBLE);
        }


        // Both the energy key and its label are restored, so an unchanged record passes the energy
        // check in onViewClicked.
        carEnergyType = tmsUserCarBean.getCarEnergyType();
        String carEnergyTypeName = tmsUserCarBean.getCarEnergyTypeName();
        tv_carEnergyType.setText(carEnergyTypeName);

        String driverCarImg = tmsUserCarBean.getCarDrivingImage();
        ivLicensePath = driverCarImg;
        GlideUtils.loadImageView(this,driverCarImg,ivLicense.getIvImg());
        ivLicense.setText("\u67e5\u770b");

        // This bean exposes affiliation as a number and is compared with 1, unlike the string
        // check on upload responses.
        if(tmsUserCarBean.getCarIsAffiliated()==1){
            tvIsRely.setText("\u4f01\u4e1a");
            carIsAffiliated =1;
            llCompany.setVisibility(View.VISIBLE);
        }else{
            carIsAffiliated =0;
            llCompany.setVisibility(View.GONE);
            tvIsRely.setText("\u4e2a\u4eba");
        }

        // The company name is filled from the car owner field, the same source used by the licence
        // upload.
        et_enterpriseName.setText(tmsUserCarBean.getCarOwner());
        et_groupTaxCode.setText(tmsUserCarBean.getCarCompanyTaxCode());
        et_roadPermitNum.setText(tmsUserCarBean.getCarCompanyCertificateCode());

        businessLicensePath = tmsUserCarBean.getCarCompanyBusinessLicense();
        GlideUtils.loadImageView(this,businessLicensePath,iv_businessLicense.getIvImg());

        transportBusinessLicensePath = tmsUserCarBean.getCarCompanyCertificateImg();
        GlideUtils.loadImageView(this,transportBusinessLicensePath,iv_roadPermit.getIvImg());

        ivDriverCarPath = tmsUserCarBean.getCarImage();
        GlideUtils.loadImageView(this,ivDriverCarPath,ivDriverCar.getIvImg());
        ivDriverCar.setText("\u67e5\u770b");

        ivDriverStatePath = tmsUserCarBean.getCarOwnerStatement();
        GlideUtils.loadImageView(this,ivDriverStatePath, ivDriverState.getIvImg());
        ivDriverState.setText("\u67e5\u770b");

        ivComStatePath = tmsUserCarBean.getCarCompanyStatement();
        GlideUtils.loadImageView(this,ivComStatePath, ivComState.getIvImg());
        ivComState.setText("\u67e5\u770b");

        ivRoadTransportPath = tmsUserCarBean.getCarTransportLicenceImage();
        GlideUtils.loadImageView(this,ivRoadTransportPath, iv_road_transport.getIvImg());
        iv_road_transport.setText("\u67e5\u770b");



        // Without a trailer record the trailer fields keep whatever they held and trailerId stays
        // 0.
        InfoBean.TmsUserCarTrailerBean tmsUserCarTrailer = infoBean.getTmsUserCarTrailer();
        if(tmsUserCarTrailer!=null){
            ivTrailerPath = tmsUserCarTrailer.getTrailerDrivingImage();
            GlideUtils.loadImageView(this,ivTrailerPath,iv_trailer_car.getIvImg());
            iv_trailer_car.setText("\u67e5\u770b");

            trailerId = tmsUserCarTrailer.getTrailerId();
            trailer_plate_no.setText(tmsUserCarTrailer.getTrailerCode());
            trailer_owner.setText(tmsUserCarTrailer.getTrailerOwner());
            trailer_use_character.setText(tmsUserCarTrailer.getTrailerProperty());
            trailer_vin.setText(tmsUserCarTrailer.getTrailerVin());
            trailer_issuing_authority.setText(tmsUserCarTrailer.getTrailerDrivingSsuedBy());
            trailer_register_date.setText(tmsUserCarTrailer.getTrailerDrivingRegistDate());
            trailer_issue_date.setText(tmsUserCarTrailer.getTrailerDrivingIssueDate());
            trailer_total_mass.setText(tmsUserCarTrailer.getTrailerWeight());
            trailer_road_tranport_no.setText(tmsUserCarTrailer.getTrailerTransportLicence());
            trailer_number.setText(tmsUserCarTrailer.getTrailerDrivingLicence());
            trailer_vehicle_type.setText(tmsUserCarTrailer.getTrailerModel());
            trailer_car_long.setText(tmsUserCarTrailer.getTrailerLength());
            trailer_car_size.setText(tmsUserCarTrailer.getTrailerGabarite());
            trailer_load.setText(tmsUserCarTrailer.getTrailerLoad());
            trailer_model.setText(tmsUserCarTrailer.getTrailerBrand());
            motTrailerPlatetypeCode = tmsUserCarTrailer.getMotTrailerPlatetypeCode();
            trailer_car_color.setText(tmsUserCarTrailer.getMotTrailerPlatetypeCodeName());
            trailer_owner_type.setText(tmsUserCarTrailer.getTrailerOwnerType());

            motTrailerClassCode = tmsUserCarTrailer.getMotTrailerClassCode();
            trailer_vehicle_type_word.setText(tmsUserCarTrailer.getMotTrailerClassCodeName());
        }

    }





    /**
     * Builds the licence dialog once and assigns every license_* field from its layout. The
     * confirm button repeats the empty checks from onViewClicked and also checks both dates with
     * TextUtil.isValidDate. The dialog only closes when every check passes. The colour and class
     * rows open the shared picker in car mode.
     */
    private void showLicenseDialog() {
        licenseDialog = new Dialog(this, R.style.Dialog);
        View root = View.inflate(this, R.layout.dialog_info_license, null);
        licenseDialog.setContentView(root);
        licenseDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = licenseDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These assignments are what make the license_* fields usable; before this method runs
        // they are null.
        license_plate_no = root.findViewById(R.id.dialog_license_plate_no);
        license_owner = root.findViewById(R.id.dialog_license_owner);
        license_use_character = root.findViewById(R.id.dialog_license_use_character);
        license_vin = root.findViewById(R.id.dialog_license_vin);
        license_issuing_authority = root.findViewById(R.id.dialog_license_issuing_authority);
        license_register_date = root.findViewById(R.id.dialog_license_register_date);
        license_issue_date = root.findViewById(R.id.dialog_license_issue_date);
        license_total_mass = root.findViewById(R.id.dialog_license_total_mass);
        license_road_tranport_no = root.findViewById(R.id.dialog_license_road_tranport_no);
        license_number = root.findViewById(R.id.dialog_license_number);
        license_vehicle_type = root.findViewById(R.id.dialog_license_vehicle_type);
        license_car_long = root.findViewById(R.id.dialog_license_car_long);
        license_car_size = root.findViewById(R.id.dialog_license_car_size);
        license_load = root.findViewById(R.id.dialog_license_load);
        license_model = root.findViewById(R.id.dialog_license_model);
        license_owner_type = root.findViewById(R.id.dialog_license_owner_type);
        license_car_color = root.findViewById(R.id.dialog_license_car_color);
        license_vehicle_type_word = root.findViewById(R.id.dialog_license_vehicle_type_word);
        Button btn_dialog = root.findViewById(R.id.btn_license);
        btn_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtil.isEtNull(license_plate_no, "\u8bf7\u8f93\u5165\u627f\u8fd0\u8f66\u724c\u53f7\u7801")) {
                    return;
                }
                if (TextUtil.isEtNull(license_owner, "\u8bf7\u8f93\u5165\u6240\u6709\u4eba")) {
                    return;
                }


                if (TextUtil.isEtNull(license_use_character, "\u8bf7\u8f93\u5165\u4f7f\u7528\u6027\u8d28")) {
                    return;
                }
                if (TextUtil.isEtNull(license_vin, "\u8bf7\u8f93\u5165\u8f66\u8f86\u8bc6\u522b\u4ee3\u53f7")) {
                    return;
                }
                if (TextUtil.isEtNull(license_issuing_authority, "\u8bf7\u8f93\u5165\u53d1\u8bc1\u673a\u5173")) {
                    return;
                }
                if (TextUtil.isEtNull(license_register_date, "\u8bf7\u8f93\u5165\u6ce8\u518c\u65e5\u671f")) {
                    return;
                }
                // Format is checked right after presence, so an empty date shows the missing-value
                // message rather than the format one.
                if(!TextUtil.isValidDate(license_register_date.getText().toString())){
                    showToast(0, "\u6ce8\u518c\u65e5\u671f\u683c\u5f0f\u4e0d\u6b63\u786e");
                    return;
                }
                if (TextUtil.isEtNull(license_issue_date, "\u8bf7\u8f93\u5165\u53d1\u8bc1\u65e5\u671f")) {
                    return;
                }
                if(!TextUtil.isValidDate(license_issue_date.getText().toString())){
                    showToast(0, "\u53d1\u8bc1\u65e5\u671f\u683c\u5f0f\u4e0d\u6b63\u786e");
                    return;
                }
                if (TextUtil.isEtNull(license_total_mass, "\u8bf7\u8f93\u5165\u603b\u8d28\u91cf")) {
                    return;
                }
                if (TextUtil.isEtNull(license_road_tranport_no, "\u8bf7\u8f93\u5165\u9053\u8def\u8fd0\u8f93\u8bc1\u53f7")) {
                    return;
                }
                if (TextUtil.isEtNull(license_number, "\u8bf7\u8f93\u5165\u884c\u9a76\u8bc1\u53f7")) {
                    return;
                }
                if (TextUtil.isEtNull(license_vehicle_type, "\u8bf7\u8f93\u5165\u627f\u8fd0\u8f66\u578b")) {
                    return;
                }
                if (TextUtil.isEtNull(license_car_long, "\u8bf7\u8f93\u5165\u627f\u8fd0\u8f66\u957f")) {
                    return;
                }
                if (TextUtil.isEtNull(license_car_size, "\u8bf7\u8f93\u5165\u5916\u5ed3\u5c3a\u5bf8")) {
                    return;
                }
                if (TextUtil.isEtNull(license_load, "\u8bf7\u8f93\u5165\u627f\u8fd0\u8f7d\u91cd\uff08\u6838\u5b9a\u8f7d\u8d28\u91cf\uff09")) {
                    return;
                }
                if (TextUtil.isEtNull(license_model, "\u8bf7\u8f93\u5165\u627f\u8fd0\u8f66\u8f86\u54c1\u724c")) {
                    return;
                }
                if (StringUtils.isBlank(license_car_color.getText()
                        .toString())) {
                    showToast(0, "\u8bf7\u8f93\u5165\u8f66\u724c\u989c\u8272");
                    return;
                }
                if (TextUtil.isEtNull(license_owner_type, "\u8bf7\u8f93\u5165\u8f66\u8f86\u6240\u6709\u4eba\u7c7b\u578b")) {
                    return;
                }
                if (StringUtils.isBlank(license_vehicle_type_word.getText()
                        .toString())) {
                    showToast(0, "\u8bf7\u8f93\u5165\u8f66\u8f86\u7c7b\u578b");
                    return;
                }

                // Dismissing only after the last check means leaving the dialog through this
                // button requires a complete, well-formed licence.
                licenseDialog.dismiss();
            }
        });

        // Plate colour is chosen from the fetched list rather than typed, so a matching plate-type
        // key is recorded with it.
        license_car_color.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initCarPicker("0", "car");
            }
        });

        license_vehicle_type_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCarPicker("1", "car");
            }
        });

    }

    /**
     * Inflates the same layout as the licence dialog a second time, so the trailer fields are
     * distinct views despite sharing ids. Its confirm button only dismisses without any checks.
     * The colour and class rows open the shared picker in trailer mode.
     */
    private void showTrailerDialog(){
        trailerDialog = new Dialog(this, R.style.Dialog);
        View root = View.inflate(this, R.layout.dialog_info_license, null);
        trailerDialog.setContentView(root);
        trailerDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = trailerDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        trailer_plate_no = root.findViewById(R.id.dialog_license_plate_no);
        trailer_owner = root.findViewById(R.id.dialog_license_owner);
        trailer_use_character = root.findViewById(R.id.dialog_license_use_character);
        trailer_vin = root.findViewById(R.id.dialog_license_vin);
        trailer_issuing_authority = root.findViewById(R.id.dialog_license_issuing_authority);
        trailer_register_date = root.findViewById(R.id.dialog_license_register_date);
        trailer_issue_date = root.findViewById(R.id.dialog_license_issue_date);
        trailer_total_mass = root.findViewById(R.id.dialog_license_total_mass);
        trailer_road_tranport_no = root.findViewById(R.id.dialog_license_road_tranport_no);
        trailer_number = root.findViewById(R.id.dialog_license_number);
        trailer_vehicle_type = root.findViewById(R.id.dialog_license_vehicle_type);
        trailer_car_long = root.findViewById(R.id.dialog_license_car_long);
        trailer_car_size = root.findViewById(R.id.dialog_license_car_size);
        trailer_load = root.findViewById(R.id.dialog_license_load);
        trailer_model = root.findViewById(R.id.dialog_license_model);
        trailer_owner_type = root.findViewById(R.id.dialog_license_owner_type);
        trailer_car_color = root.findViewById(R.id.dialog_license_car_color);
        trailer_vehicle_type_word = root.findViewById(R.id.dialog_license_vehicle_type_word);
        Button btn_dialog = root.findViewById(R.id.btn_license);
        btn_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trailerDialog.dismiss();
            }
        });

        // Any car value other than "car" makes the picker write to the trailer fields.
        trailer_car_color.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initCarPicker("0", "trailer");
            }
        });

        trailer_vehicle_type_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCarPicker("1", "trailer");
            }
        });


    }


    /**
     * Fetches the energy-type lookup without a progress dialog. Failures are silent, and a
     * response without data shows its message. Each success appends display values to typeList,
     * which initSendCarPicker and the rl_carEnergyType guard depend on.
     */
    private void carEnergyType(){
        HttpParams params = new HttpParams();
        GetRequest<QueryVoLzyResponse<List<EnergyTypeBean>>> f = OkGo.<QueryVoLzyResponse<List<EnergyTypeBean>>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/cascade/carEnergyTypeV2")
                .params(params);
        f.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(AddCarActivity.this, false) {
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
                beans = response.body().getData();
                if (beans!= null) {
                    // The loop appends, so a second successful call would add the entries again
                    // after the first set.
                    if (beans.size() >= 0) {
                        for (int i = 0; i <beans.size(); i++) {
                            typeList.add(beans.get(i).getValue());
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the vehicle-class lookup in the same way; carTypeList feeds the class picker, and
     * carType supplies the keys for motCarClassCode and motTrailerClassCode.
     */
    private void carClassType(){
        HttpParams params = new HttpParams();
        GetRequest<QueryVoLzyResponse<List<EnergyTypeBean>>> f = OkGo.<QueryVoLzyResponse<List<EnergyTypeBean>>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/cascade/carClassTypeV2")
                .params(params);
        f.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(AddCarActivity.this, false) {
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
                carType = response.body().getData();
                if (carType!= null) {
                    if (carType.size() >= 0) {
                        for (int i = 0; i < carType.size(); i++) {
                            carTypeList.add(carType.get(i).getValue());
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the plate-type lookup in the same way; carColorList feeds the colour picker, and
     * carColor supplies the keys for the two plate-type code fields.
     */
    private void carPlatetype(){
        HttpParams params = new HttpParams();
        GetRequest<QueryVoLzyResponse<List<EnergyTypeBean>>> f = OkGo.<QueryVoLzyResponse<List<EnergyTypeBean>>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/cascade/carPlatetype")
                .params(params);
        f.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(AddCarActivity.this, false) {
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
                carColor = response.body().getData();
                if (carColor != null) {
                    if (carColor.size() >= 0) {
                        for (int i = 0; i < carColor.size(); i++) {
                            carColorList.add(carColor.get(i).getValue());
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one flat map of every field to save, trimming typed text and adding image paths as
     * stored. Company fields are added only when affiliated and trailer fields only when
     * trailerIsTrailer is 1. The map is wrapped under three keys, serialized with Gson and posted.
     * Either success callback closes the screen, while failures show a message and keep the form.
     */
    private void tmsUserCarSave() {
        Map<String, Object> map = new HashMap<>();
        // Ids are only sent when editing, so a new vehicle is saved without carId or trailerId.
        if(carId!=-1){
            map.put("carId",carId);
            if(trailerId!=0){
                map.put("trailerId",trailerId);
            }
        }

        String car_code = license_plate_no.getText().toString().trim();
        map.put("carCode", car_code);

        // May still be null if neither a picker choice nor a response has set it, since
        // onViewClicked only checks the class label.
        map.put("motCarClassCode", motCarClassCode);

        String carOwner = license_owner.getText().toString().trim();
        map.put("carOwner", carOwner);

        String carProperty = license_use_character.getText().toString().trim();
        map.put("carProperty", carProperty);

        String carVin = license_vin.getText().toString().trim();
        map.put("carVin", carVin);


        String carDrivingSsuedBy = license_issuing_authority.getText().toString().trim();
        map.put("carDrivingSsuedBy", carDrivingSsuedBy);


        String carDrivingRegistDate = license_register_date.getText().toString().trim();
        map.put("carDrivingRegistDate", carDrivingRegistDate);


        String carDrivingIssueDate = license_issue_date.getText().toString().trim();
        map.put("carDrivingIssueDate", carDrivingIssueDate);


        String carWeight = license_total_mass.getText().toString().trim();
        map.put("carWeight", carWeight);

        String carTransportLicence = license_road_tranport_no.getText().toString().trim();
        map.put("carTransportLicence", carTransportLicence);


        String carDrivingLicence = license_number.getText().toString().trim();
        map.put("carDrivingLicence", carDrivingLicence);


        String carModel = license_vehicle_type.getText().toString().trim();
        map.put("carModel", carModel);


        String carLength = license_car_long.getText().toString().trim();
        map.put("carLength", carLength);

        String carGabarite = license_car_size.getText().toString().trim();
        map.put("carGabarite", carGabarite);


        String carLoad = license_load.getText().toString().trim();
        map.put("carLoad", carLoad);


        String carBrand = license_model.getText().toString().trim();
        map.put("carBrand", carBrand);


        String carOwnerType = license_owner_type.getText().toString().trim();
        map.put("carOwnerType", carOwnerType);


        map.put("motCarPlatetypeCode", motCarPlatetypeCode);

        // The licence and car photo paths are guaranteed non-empty by onViewClicked before this
        // runs.
        map.put("carDrivingImage", ivLicensePath);

        map.put("carImage", ivDriverCarPath);

        // Always sent as 0 or 1, together with the trailer flag below, so the server gets both
        // switches whether or not their sections are included.
        map.put("carIsAffiliated", carIsAffiliated);

        map.put("carIsTrailer", trailerIsTrailer);





        // affiliated vehicles also send the company documents
        if (carIsAffiliated == 1) {

            // Statements, tax code, permit number and both company images are only sent for
            // affiliated vehicles; otherwise any values in those views are left out.
            map.put("carOwnerStatement", ivDriverStatePath);

            map.put("carCompanyStatement", ivComStatePath);

            String carCompanyTaxCode = et_groupTaxCode.getText().toString().trim();
            map.put("carCompanyTaxCode", carCompanyTaxCode);

            String carCompanyCertificateCode = et_roadPermitNum.getText().toString().trim();
            map.put("carCompanyCertificateCode", carCompanyCertificateCode);

            map.put("carCompanyBusinessLicense",businessLicensePath);

            map.put("carCompanyCertificateImg",transportBusinessLicensePath);

        }

        // Energy type and the road transport image are sent for every vehicle; both were required
        // by onViewClicked.
        map.put("carEnergyType",carEnergyType);

        map.put("carTransportLicenceImage",ivRoadTransportPath);

        if(trailerIsTrailer==1){
            // Trailer text comes from the trailer dialog as typed or filled, since onViewClicked
            // only checks the trailer photo.
            String trailerCode = trailer_plate_no.getText().toString().trim();
            map.put("trailerCode", trailerCode);

            map.put("motTrailerClassCode", motTrailerClassCode);
            String trailerOwner = trailer_owner.getText().toString().trim();
            map.put("trailerOwner", trailerOwner);

            String trailerProperty = trailer_use_character.getText().toString().trim();
            map.put("trailerProperty", trailerProperty);

            String trailerVin = trailer_vin.getText().toString().trim();
            map.put("trailerVin", trailerVin);

            String trailerDrivingSsuedBy = trailer_issuing_authority.getText().toString().trim();
            map.put("trailerDrivingSsuedBy", trailerDrivingSsuedBy);

            String trailerDrivingRegistDate = trailer_register_date.getText().toString().trim();
            map.put("trailerDrivingRegistDate", trailerDrivingRegistDate);

            String trailerDrivingIssueDate = trailer_issue_date.getText().toString().trim();
            map.put("trailerDrivingIssueDate", trailerDrivingIssueDate);

            String trailerWeight = trailer_total_mass.getText().toString().trim();
            map.put("trailerWeight", trailerWeight);

            String trailerTransportLicence = trailer_road_tranport_no.getText().toString().trim();
            map.put("trailerTransportLicence", trailerTransportLicence);

            String trailerDrivingLicence = trailer_number.getText().toString().trim();
            map.put("trailerDrivingLicence", trailerDrivingLicence);

            String trailerModel = trailer_vehicle_type.getText().toString().trim();
            map.put("trailerModel", trailerModel);

            String trailerLength = trailer_car_long.getText().toString().trim();
            map.put("trailerLength", trailerLength);

            String trailerGabarite = trailer_car_size.getText().toString().trim();
            map.put("trailerGabarite", trailerGabarite);

            String trailerLoad = trailer_load.getText().toString().trim();
            map.put("trailerLoad", trailerLoad);

            String trailerBrand = trailer_model.getText().toString().trim();
            map.put("trailerBrand", trailerBrand);

            String trailerOwnerType = trailer_owner_type.getText().toString().trim();
            map.put("trailerOwnerType", trailerOwnerType);

            map.put("motTrailerPlatetypeCode", motTrailerPlatetypeCode);
            map.put("trailerDrivingImage", ivTrailerPath);

            // The trailer's transport image reuses the main vehicle's road transport photo path;
            // no separate trailer transport photo is collected.
            map.put("trailerTransportLicenceImage",ivRoadTransportPath);

        }


        // The same map object sits under all three keys, so each section receives every car,
        // company and trailer entry.
        Map<String,Object> saveParamObj = new HashMap<String,Object>();
        saveParamObj.put("tmsUserCar",map);
        saveParamObj.put("tmsUserCarTrailer",map);
        saveParamObj.put("tmsUserCarRisk",map);
        PostRequest<QueryVoLzyResponse<String>> f = OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserCar/saveV2")
                .upJson(new Gson().toJson(saveParamObj));

        f.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(AddCarActivity.this, true) {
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

            // A success without data also closes the screen after showing the server message.
            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(0, desc);
                finish();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                finish();
            }
        });
    }

    /**
     * Tells the base class not to register this screen for events.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }


    /**
     * Drops pending posted and delayed runnables before teardown, so a queued upload or dialog
     * build does not run against a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();

    }


}
