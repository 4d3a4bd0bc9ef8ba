/*
 * Shows a read-only detail page for one of the user's vehicles. initData reads the car id from the
 * intent, disables the rows that would otherwise be tapped, and wires the image click handlers.
 * tmsUserCarDetails fetches the record, and on success setViewData fills the form, the thumbnails
 * and the path fields. setViewData also rebuilds two bottom dialogs from the same license layout,
 * one for the vehicle and one for the trailer. The handlers read the path fields and dialogs that
 * the fetch fills, so taps on the license and trailer pages do nothing until a fetch has
 * succeeded.
 */
package ztzy.apk.activity;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import util.GlideUtils;

import view.InfoView;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.InfoBean;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;

/**
 * 车辆信息详情页
 */
public class AddMyCarDesActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack {
    EditText et_carCode;//车牌号
    EditText et_roadTransport;//道路运输证号
    //车辆类型
    TextView tv_carType;
    //车辆能源类型
    RelativeLayout rl_carEnergyType;
    TextView tv_carEnergyType;
    EditText et_trailerCarCode;//挂车车牌号
    //车辆行驶证主页、附页
    InfoView ivLicense, iv_license_two;
    TextView license_vehicle_type_word;
    EditText license_owner_type;
    ImageView iv_img_la;
    //挂车行驶证主页、附页
    InfoView iv_trailer_car, iv_trailer_car_two;
    TextView trailer_car_color;
    EditText trailer_owner_type;
    TextView trailer_vehicle_type_word;
    //个人车辆，企业信息不显示
    LinearLayout ll_company;
    /**
     * Thumbnails for the vehicle license check image, the trailer license check image and the
     * trailer road transport certificate. setViewData fills them, and each opens uploadDialog when
     * tapped.
     */
    InfoView iv_carDrivingCheckImage, iv_trailerDrivingCheckImage, iv_trailerTransportLicenceImage;
    RelativeLayout rl_is_rely;//是否挂靠
    TextView tvIsRely; //企业或个人
    InfoView iv_businessLicense;//营业执照
    EditText et_enterpriseName;//企业名称
    EditText et_groupTaxCode;//统一社会信用代码
    EditText et_roadPermitNum;//道路运输经营许可证号
    InfoView iv_roadPermit;//道路运输经营许可证
    InfoView ivDriverState;//车主声明
    InfoView ivComState;//公司声明
    /**
     * Holds the trailer section. showLicenseDialog first sets its visibility from the vehicle
     * class, then setViewData sets it again from whether a trailer record exists, so the trailer
     * check decides the final state.
     */
    LinearLayout ll_trailer;
    /**
     * Trailer row, shown or hidden together with ll_trailer in setViewData.
     */
    RelativeLayout rl_trailer;//挂车
    /**
     * Null until a fetch succeeds, because showLicenseDialog creates it. The click handlers check
     * for null, so taps before loading are ignored.
     */
    Dialog licenseDialog;
    /**
     * Built in showTrailerDialog on every successful fetch, even when the record has no trailer.
     */
    Dialog trailerDialog;
    InfoView ivDriverCar;//车辆照片
    InfoView iv_road_transport;//道路运输证照片
    /**
     * Preview image inside trailerDialog. It is shared by the trailer main page and attached page,
     * so it shows whichever page was tapped last.
     */
    ImageView iv_trailer_photo;
    /**
     * Preview image inside licenseDialog. The vehicle license main page and attached page share it
     * in the same way.
     */
    ImageView iv_license_photo;

    /**
     * Image paths from the server record, written by setViewData. The click handlers read them to
     * choose what to preview.
     */
    private String ivDriverCarPath;//车辆照片
    private String ivRoadTransportPath;//道路运输证照片
    private String ivTrailerPath;//挂车行驶证主页
    private String ivTrailerTwoPath;//挂车行驶证附页
    private String ivLicensePath;//车辆行驶证主页
    private String ivLicenseTwoPath;//车辆行驶证附页-副页一
    private String ivDriverStatePath;//车主声明
    /**
     * Set to the id of the license or trailer page view that was tapped last, just before its
     * dialog is shown.
     */
    private int imgViewId;
    /**
     * One dialog instance serves the previews of every image other than the four license and
     * trailer pages. initData creates it before any handler can fire.
     */
    private ImageUploadDialog uploadDialog;

    private Handler handler = new Handler();
    private String ivComStatePath = "";
    private String carDrivingCheckImagePath;
    private String trailerDrivingCheckImage;
    private String trailerTransportLicenceImage;
    private String businessLicensePath = "";
    private String transportBusinessLicensePath = "";
    /**
     * Taken from the "isEdit" intent extra, which defaults to true when absent.
     */
    private boolean isEdit = true;//是否可编辑
    /**
     * -1 means no car id was passed. In that case initData skips the fetch and the page keeps its
     * layout defaults.
     */
    private int carId = -1;

    //////////////////////////text/////////////////////////////////////
    EditText license_plate_no
            , license_owner
            , license_use_character
            , license_vin
            , license_issuing_authority
            , license_register_date
            , license_issue_date
            , license_total_mass
            , license_road_tranport_no
            , license_number
            , license_vehicle_type
            , license_car_long
            , license_car_size
            , license_load
            , license_model;

    TextView license_car_color;
    EditText license_curbWeight;//整备质量
    //挂车主页
    EditText trailer_plate_no
            , trailer_owner
            , trailer_use_character
            , trailer_vin
            , trailer_issuing_authority
            , trailer_register_date
            , trailer_issue_date
            , trailer_total_mass
            , trailer_road_tranport_no
            , trailer_number
            , trailer_vehicle_type
            , trailer_car_long
            , trailer_car_size
            , trailer_load
            , trailer_model;
    EditText trailer_curbWeight;//整备质量

    @Override
    public int setView() {
        return R.layout.acitivty_add_my_car_des;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Runs the setup in order: read extras, lock the read-only rows, create uploadDialog, start
     * the fetch, then attach the click handlers. The fetch is asynchronous, so the handlers are
     * registered before any data arrives and must cope with null dialogs until then. For example,
     * with no "carId" extra, carId stays -1, no request is made, and the license and trailer taps
     * never open a dialog.
     */
    @Override
    public void initData() {

        isEdit = getIntent().getBooleanExtra("isEdit", true);
        carId = getIntent().getIntExtra("carId", -1);
        // Disabling these rows and fields stops taps and edits on the energy type, the affiliation
        // choice and the company details.
        rl_carEnergyType.setEnabled(false);
        rl_is_rely.setEnabled(false);
        et_enterpriseName.setEnabled(false);
        et_groupTaxCode.setEnabled(false);
        et_roadPermitNum.setEnabled(false);
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);
        // Only a real id triggers the request. A result from setViewData arrives later on the
        // callback.
        if (carId != -1) {
            tmsUserCarDetails();
        }


        // Vehicle license main page. The dialog opens only if it exists and is not already
        // showing, which prevents a double show. Its preview then shows ivLicensePath, or is
        // hidden when that path is blank.
        ivLicense.getRlImage().setOnClickListener((v) -> {
            imgViewId = ivLicense.getId();
            if (licenseDialog != null && !licenseDialog.isShowing()) {
                licenseDialog.show();
                if (StringUtils.isNotBlank(ivLicensePath)) {
                    iv_license_photo.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(this, ivLicensePath, iv_license_photo);
                } else {
                    iv_license_photo.setVisibility(View.GONE);
                }
            }
        });
        // Attached page of the vehicle license. It opens the same licenseDialog but loads
        // ivLicenseTwoPath into the shared preview.
        iv_license_two.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgViewId = iv_license_two.getId();
                if (licenseDialog != null && !licenseDialog.isShowing()) {
                    licenseDialog.show();
                    if (StringUtils.isNotBlank(ivLicenseTwoPath)) {
                        iv_license_photo.setVisibility(View.VISIBLE);
                        GlideUtils.loadImageView(AddMyCarDesActivity.this, ivLicenseTwoPath, iv_license_photo);
                    } else {
                        iv_license_photo.setVisibility(View.GONE);
                    }
                }
            }
        });


        // Trailer license main page. It mirrors the vehicle handler but uses trailerDialog,
        // iv_trailer_photo and ivTrailerPath.
        iv_trailer_car.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgViewId = iv_trailer_car.getId();
                if (trailerDialog != null && !trailerDialog.isShowing()) {
                    trailerDialog.show();
                    if (StringUtils.isNotBlank(ivTrailerPath)) {
                        iv_trailer_photo.setVisibility(View.VISIBLE);
                        GlideUtils.loadImageView(AddMyCarDesActivity.this, ivTrailerPath, iv_trailer_photo);
                    } else {
                        iv_trailer_photo.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Trailer license attached page. It opens the same trailerDialog with ivTrailerTwoPath.
        iv_trailer_car_two.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgViewId = iv_trailer_car_two.getId();
                if (trailerDialog != null && !trailerDialog.isShowing()) {
                    trailerDialog.show();
                    if (StringUtils.isNotBlank(ivTrailerTwoPath)) {
                        iv_trailer_photo.setVisibility(View.VISIBLE);
                        GlideUtils.loadImageView(AddMyCarDesActivity.this, ivTrailerTwoPath, iv_trailer_photo);
                    } else {
                        iv_trailer_photo.setVisibility(View.GONE);
                    }
                }
            }
        });


        // For this image and the ones below, the path must be non-blank. The handler then passes
        // the path to the shared uploadDialog and sets status 1, and nothing happens when no image
        // was loaded.
        ivDriverCar.getRlImage().setOnClickListener((view) -> {
            if (StringUtils.isNotBlank(ivDriverCarPath)) {
                uploadDialog.setImage(ivDriverCarPath);
                uploadDialog.setStatue(1);
            }
        });

        iv_road_transport.getRlImage().setOnClickListener((view) -> {
            if (StringUtils.isNotBlank(ivRoadTransportPath)) {
                uploadDialog.setImage(ivRoadTransportPath);
                uploadDialog.setStatue(1);
            }
        });

        ivDriverState.getRlImage().setOnClickListener((v) -> {
            if (StringUtils.isNotBlank(ivDriverStatePath)) {
                uploadDialog.setImage(ivDriverStatePath);
                uploadDialog.setStatue(1);
            }
        });
        ivComState.getRlImage().setOnClickListener((v) -> {
            if (StringUtils.isNotBlank(ivComStatePath)) {
                uploadDialog.setImage(ivComStatePath);
                uploadDialog.setStatue(1);
            }

        });
        iv_carDrivingCheckImage.getRlImage().setOnClickListener(view -> {
            if (StringUtils.isNotBlank(carDrivingCheckImagePath)) {
                uploadDialog.setImage(carDrivingCheckImagePath);
                uploadDialog.setStatue(1);
            }
        });
        iv_trailerDrivingCheckImage.getRlImage().setOnClickListener(view -> {
            if (StringUtils.isNotBlank(trailerDrivingCheckImage)) {
                uploadDialog.setImage(trailerDrivingCheckImage);
                uploadDialog.setStatue(1);
            }
        });
        iv_trailerTransportLicenceImage.getRlImage().setOnClickListener(view -> {
            if (StringUtils.isNotBlank(trailerTransportLicenceImage)) {
                uploadDialog.setImage(trailerTransportLicenceImage);
                uploadDialog.setStatue(1);
            }
        });

        iv_businessLicense.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotBlank(businessLicensePath)) {
                    uploadDialog.setImage(businessLicensePath);
                    uploadDialog.setStatue(1);
                }
            }
        });
        // Unlike the other handlers, this one listens on the inner image view from getIvImg rather
        // than on getRlImage.
        iv_roadPermit.getIvImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotBlank(transportBusinessLicensePath)) {
                    uploadDialog.setImage(transportBusinessLicensePath);
                    uploadDialog.setStatue(1);
                }
            }
        });
    }

    /**
     * Sends a GET with the single parameter id=carId and parses the reply as
     * QueryVoLzyResponse<InfoBean>. A success with non-null data goes to setViewData. Failures,
     * errors and data-less successes each call the base handler first and then show a toast.
     */
    public void tmsUserCarDetails() {
        OkGo.<QueryVoLzyResponse<InfoBean>>get("https://api.freight-platform.example/wlhy-web/user/api/v1/tmsUserCar/getDetailsV2")
                .params("id", carId)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<InfoBean>>(this, true) {

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        // The server code is passed along so that showToast receives it together
                        // with the description.
                        AddMyCarDesActivity.this.showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        // A transport error carries no server code, so 0 is passed in its place.
                        AddMyCarDesActivity.this.showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<InfoBean>> response, String msg) {
                        InfoBean infoBean = response.body().getData();
                        // A null data payload leaves the page untouched, so the dialogs stay null
                        // and the license and trailer taps keep doing nothing.
                        if (infoBean != null) {
                            setViewData(infoBean);
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<InfoBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        AddMyCarDesActivity.this.showToast(0, msg);
                    }
                });
    }

    /**
     * Fills the whole page from one record. The dialogs are built first, so the ll_trailer
     * visibility they set is overridden further down by the trailer check. Each path field is
     * stored before its thumbnail is loaded, so later taps preview the same image that is
     * displayed. tmsUserCar is dereferenced directly here, outside any try block, so the record
     * must carry a car object.
     */
    private void setViewData(InfoBean infoBean) {
        InfoBean.TmsUserCarBean tmsUserCar = infoBean.getTmsUserCar();

        // A new dialog is built on every successful load, which rebinds all license_ and trailer_
        // fields to the new views.
        showLicenseDialog(infoBean);
        showTrailerDialog(infoBean);
        ivDriverCarPath = tmsUserCar.getCarImage();
        GlideUtils.loadImageView(this, ivDriverCarPath, ivDriverCar.getIvImg());
        // The "查看" label is set on the vehicle images whether or not a path came back.
        ivDriverCar.setText("查看");
        ivRoadTransportPath = tmsUserCar.getCarTransportLicenceImage();
        GlideUtils.loadImageView(this, ivRoadTransportPath, iv_road_transport.getIvImg());
        iv_road_transport.setText("查看");
        et_carCode.setText(tmsUserCar.getCarCode());
        et_roadTransport.setText(tmsUserCar.getCarTransportLicence());
        tv_carType.setText(tmsUserCar.getMotCarClassCodeName());
        carDrivingCheckImagePath = tmsUserCar.getCarDrivingAttachedImage();
        GlideUtils.loadImageView(this, carDrivingCheckImagePath, iv_carDrivingCheckImage.getIvImg());
        iv_carDrivingCheckImage.setText("查看");
        String carEnergyTypeName = tmsUserCar.getCarEnergyTypeName();//能源类型
        tv_carEnergyType.setText(carEnergyTypeName);
        ivLicensePath = tmsUserCar.getCarDrivingImage();
        GlideUtils.loadImageView(this, ivLicensePath, ivLicense.getIvImg());
        ivLicense.setText("查看");


        // Only the value 1 counts as affiliated: it shows the company section and fills it from
        // the car record. Any other value, for example 0, shows "个人", hides the section and leaves
        // the company path fields with whatever values they held before.
        if (tmsUserCar.getCarIsAffiliated() == 1) {
            tvIsRely.setText("企业");
            ll_company.setVisibility(View.VISIBLE);
            et_enterpriseName.setText(tmsUserCar.getCarOwner());//企业名称
            et_groupTaxCode.setText(tmsUserCar.getCarCompanyTaxCode());
            et_roadPermitNum.setText(tmsUserCar.getCarCompanyCertificateCode());
            businessLicensePath = tmsUserCar.getCarCompanyBusinessLicense();
            // Unlike the vehicle images, the company images get the "查看" label only when their
            // path has text.
            if (StringUtils.isNotBlank(businessLicensePath)) {
                iv_businessLicense.setText("查看");
            }
            GlideUtils.loadImageView(this, businessLicensePath, iv_businessLicense.getIvImg());
            transportBusinessLicensePath = tmsUserCar.getCarCompanyCertificateImg();
            if (StringUtils.isNotBlank(transportBusinessLicensePath)) {
                iv_roadPermit.setText("查看");
            }
            GlideUtils.loadImageView(this, transportBusinessLicensePath, iv_roadPermit.getIvImg());

            ivDriverStatePath = tmsUserCar.getCarOwnerStatement();
            if (StringUtils.isNotBlank(ivDriverStatePath)) {
                ivDriverState.setText("查看");
            }
            GlideUtils.loadImageView(this, ivDriverStatePath, ivDriverState.getIvImg());
            ivComStatePath = tmsUserCar.getCarCompanyStatement();
            if (StringUtils.isNotBlank(ivComStatePath)) {
                ivComState.setText("查看");
            }
            GlideUtils.loadImageView(this, ivComStatePath, ivComState.getIvImg());
        } else {
            tvIsRely.setText("个人");
            ll_company.setVisibility(View.GONE);
        }


        ivLicenseTwoPath = tmsUserCar.getCarDrivingAttachedImage();
        GlideUtils.loadImageView(this, ivLicenseTwoPath, iv_license_two.getIvImg());
        iv_license_two.setText("查看");

        // With no trailer record, both trailer rows are hidden and the trailer path fields are
        // never assigned.
        InfoBean.TmsUserCarTrailerBean tmsUserCarTrailer = infoBean.getTmsUserCarTrailer();
        if (tmsUserCarTrailer != null) {
            // This overrides the INVISIBLE or VISIBLE state that showLicenseDialog chose from the
            // vehicle class name.
            ll_trailer.setVisibility(View.VISIBLE);
            rl_trailer.setVisibility(View.VISIBLE);
            ivTrailerPath = tmsUserCarTrailer.getTrailerDrivingImage();
            GlideUtils.loadImageView(this, ivTrailerPath, iv_trailer_car.getIvImg());
            et_trailerCarCode.setText(tmsUserCarTrailer.getTrailerCode());//挂车车牌号
            iv_trailer_car.setText("查看");
            ivTrailerTwoPath = tmsUserCarTrailer.getTrailerDrivingAttachedImage();//行驶证附页
            GlideUtils.loadImageView(this, ivTrailerTwoPath, iv_trailer_car_two.getIvImg());
            iv_trailer_car_two.setText("查看");
            trailerDrivingCheckImage = tmsUserCarTrailer.getTrailerDrivingCheckImage();//挂车行驶证检车照片
            GlideUtils.loadImageView(this, trailerDrivingCheckImage, iv_trailerDrivingCheckImage.getIvImg());
            iv_trailerDrivingCheckImage.setText("查看");
            trailerTransportLicenceImage = tmsUserCarTrailer.getTrailerTransportLicenceImage();//道路运输证
            GlideUtils.loadImageView(this, trailerTransportLicenceImage, iv_trailerTransportLicenceImage.getIvImg());
            iv_trailerTransportLicenceImage.setText("查看");
        } else {
            ll_trailer.setVisibility(View.GONE);
            rl_trailer.setVisibility(View.GONE);
        }

        setEditStatus();
    }


    /**
     * Creates a fresh bottom-sheet dialog for the vehicle license and fills its fields from the
     * car record. Touches outside the dialog do not close it; the btn_license button dismisses it.
     * The filling is wrapped in a try block, so an exception while reading the record only prints
     * a stack trace and leaves the remaining fields empty.
     */
    private void showLicenseDialog(InfoBean infoBean) {
        licenseDialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_info_license, null);
        licenseDialog.setContentView(view);
        licenseDialog.setCanceledOnTouchOutside(false);
        Window window = licenseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and
        // takes the height of its content.
        window.setLayout(-1, -2);

        license_plate_no = view.findViewById(R.id.dialog_license_plate_no);//车牌号
        license_owner = view.findViewById(R.id.dialog_license_owner);//所有人
        license_use_character = view.findViewById(R.id.dialog_license_use_character);//使用性质
        license_vin = view.findViewById(R.id.dialog_license_vin);//VIN码
        license_issuing_authority = view.findViewById(R.id.dialog_license_issuing_authority);//发证机关
        license_register_date = view.findViewById(R.id.dialog_license_register_date);//注册日期
        license_issue_date = view.findViewById(R.id.dialog_license_issue_date);//发证日期
        license_total_mass = view.findViewById(R.id.dialog_license_total_mass);//总质量
        license_curbWeight = view.findViewById(R.id.dialog_license_curbWeight);//整备质量
        license_road_tranport_no = view.findViewById(R.id.dialog_license_road_tranport_no);//道路运输证号
        license_number = view.findViewById(R.id.dialog_license_number);//档案编号
        license_vehicle_type = view.findViewById(R.id.dialog_license_vehicle_type);//号牌种类
        license_car_long = view.findViewById(R.id.dialog_license_car_long);//车身长度
        license_car_size = view.findViewById(R.id.dialog_license_car_size);//车辆尺寸
        license_load = view.findViewById(R.id.dialog_license_load);//核定载重质量
        license_model = view.findViewById(R.id.dialog_license_model);//品牌型号


        license_owner_type = view.findViewById(R.id.dialog_license_owner_type);//所有人类型
        license_car_color = view.findViewById(R.id.dialog_license_car_color);//车辆颜色
        license_vehicle_type_word = view.findViewById(R.id.dialog_license_vehicle_type_word);//号牌种类重点内容
        iv_license_photo = view.findViewById(R.id.iv_license_photo);
        // If getTmsUserCar returns null, the NullPointerException is caught here. The close button
        // below is still wired because it sits after the try block.
        try {
            InfoBean.TmsUserCarBean tmsUserCar = infoBean.getTmsUserCar();
            license_plate_no.setText(tmsUserCar.getCarCode());//车牌号
            license_owner.setText(tmsUserCar.getCarOwner());//所有人
            license_use_character.setText(tmsUserCar.getCarProperty());//使用性质
            license_vin.setText(tmsUserCar.getCarVin());//VIN码
            license_issuing_authority.setText(tmsUserCar.getCarDrivingSsuedBy());//发证机关
            license_register_date.setText(tmsUserCar.getCarDrivingRegistDate());//注册日期
            license_issue_date.setText(tmsUserCar.getCarDrivingIssueDate());//发证日期
            license_total_mass.setText(tmsUserCar.getCarWeight());//总质量
            license_curbWeight.setText(tmsUserCar.getCurbWeightA());//整备质量
            license_road_tranport_no.setText(tmsUserCar.getCarTransportLicence());//道路运输证号
            license_number.setText(tmsUserCar.getCarDrivingLicence());//档案编号
            license_vehicle_type.setText(tmsUserCar.getCarModel());//号牌种类
            license_car_long.setText(tmsUserCar.getCarLength());//车身长度
            license_car_size.setText(tmsUserCar.getCarGabarite());//车辆尺寸
            license_load.setText(tmsUserCar.getCarLoad());//核定载重质量
            license_model.setText(tmsUserCar.getCarBrand());//品牌型号
            license_owner_type.setText(tmsUserCar.getCarOwnerType());//所有人类型
            license_car_color.setText(tmsUserCar.getMotCarPlatetypeCodeName());//车辆颜色
            // Shows the trailer section only for a vehicle class whose name contains "牵引". A class
            // name without it, or a blank class, sets INVISIBLE, which keeps the section's space
            // in the layout, unlike GONE.
            if (StringUtils.isNotBlank(tmsUserCar.getMotCarClassCodeName())) {
                String motCarClassCodeName = tmsUserCar.getMotCarClassCodeName();
                license_vehicle_type_word.setText(motCarClassCodeName);//号牌种类重点内容
                if (motCarClassCodeName.contains("牵引")) {
                    ll_trailer.setVisibility(View.VISIBLE);
                } else {
                    ll_trailer.setVisibility(View.INVISIBLE);
                }
            } else {
                ll_trailer.setVisibility(View.INVISIBLE);//挂车信息不可见
            }
            // The energy type text is written here and again in setViewData, with the same value.
            String carEnergyTypeName = tmsUserCar.getCarEnergyTypeName();//能源类型
            tv_carEnergyType.setText(carEnergyTypeName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Wired outside the try block, so the dialog can be closed even when filling it failed.
        Button btn = view.findViewById(R.id.btn_license);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                licenseDialog.dismiss();
            }
        });
    }

    /**
     * Same construction as showLicenseDialog, but on its own inflation of dialog_info_license,
     * filled from the trailer record. When the record has no trailer, the dialog is still built
     * with empty fields, so trailerDialog is non-null after any successful load.
     */
    private void showTrailerDialog(InfoBean infoBean) {
        trailerDialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_info_license, null);
        trailerDialog.setContentView(view);
        trailerDialog.setCanceledOnTouchOutside(false);
        Window window = trailerDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(-1, -2);

        trailer_plate_no = view.findViewById(R.id.dialog_license_plate_no);//车牌号
        trailer_owner = view.findViewById(R.id.dialog_license_owner);//所有人
        trailer_use_character = view.findViewById(R.id.dialog_license_use_character);//使用性质
        trailer_vin = view.findViewById(R.id.dialog_license_vin);//VIN码
        trailer_issuing_authority = view.findViewById(R.id.dialog_license_issuing_authority);//发证机关
        trailer_register_date = view.findViewById(R.id.dialog_license_register_date);//注册日期
        trailer_issue_date = view.findViewById(R.id.dialog_license_issue_date);//发证日期
        trailer_total_mass = view.findViewById(R.id.dialog_license_total_mass);//总质量
        trailer_road_tranport_no = view.findViewById(R.id.dialog_license_road_tranport_no);//道路运输证号
        trailer_number = view.findViewById(R.id.dialog_license_number);//档案编号
        trailer_vehicle_type = view.findViewById(R.id.dialog_license_vehicle_type);//号牌种类
        trailer_car_long = view.findViewById(R.id.dialog_license_car_long);//车身长度
        trailer_car_size = view.findViewById(R.id.dialog_license_car_size);//车辆尺寸
        trailer_load = view.findViewById(R.id.dialog_license_load);//核定载重质量

        trailer_model = view.findViewById(R.id.dialog_license_model);//品牌型号


        trailer_owner_type = view.findViewById(R.id.dialog_license_owner_type);//所有人类型
        trailer_car_color = view.findViewById(R.id.dialog_license_car_color);//车辆颜色
        trailer_vehicle_type_word = view.findViewById(R.id.dialog_license_vehicle_type_word);//号牌种类重点内容
        iv_trailer_photo = view.findViewById(R.id.iv_license_photo);
        // The curb weight field is looked up by the same id as the vehicle dialog's, but inside
        // this dialog's view.
        trailer_curbWeight = view.findViewById(R.id.dialog_license_curbWeight);//整备质量 B
        try {
            InfoBean.TmsUserCarTrailerBean tmsUserCarTrailer = infoBean.getTmsUserCarTrailer();
            // A missing trailer skips the filling entirely rather than throwing, so all trailer
            // fields keep the layout defaults.
            if (tmsUserCarTrailer != null) {

                trailer_plate_no.setText(tmsUserCarTrailer.getTrailerCode());//车牌号
                trailer_owner.setText(tmsUserCarTrailer.getTrailerOwner());//所有人
                trailer_use_character.setText(tmsUserCarTrailer.getTrailerProperty());//使用性质
                trailer_vin.setText(tmsUserCarTrailer.getTrailerVin());//VIN码
                trailer_issuing_authority.setText(tmsUserCarTrailer.getTrailerDrivingSsuedBy());//发证机关
                trailer_register_date.setText(tmsUserCarTrailer.getTrailerDrivingRegistDate());//注册日期
                trailer_issue_date.setText(tmsUserCarTrailer.getTrailerDrivingIssueDate());//发证日期
                trailer_total_mass.setText(tmsUserCarTrailer.getTrailerWeight());//总质量
                trailer_curbWeight.setText(tmsUserCarTrailer.getCurbWeightB());//整备质量B
                trailer_road_tranport_no.setText(tmsUserCarTrailer.getTrailerTransportLicence());//道路运输证号
                trailer_number.setText(tmsUserCarTrailer.getTrailerDrivingLicence());//档案编号
                trailer_vehicle_type.setText(tmsUserCarTrailer.getTrailerModel());//号牌种类
                trailer_car_long.setText(tmsUserCarTrailer.getTrailerLength());//车身长度
                trailer_car_size.setText(tmsUserCarTrailer.getTrailerGabarite());//车辆尺寸
                trailer_load.setText(tmsUserCarTrailer.getTrailerLoad());//核定载重质量
                trailer_model.setText(tmsUserCarTrailer.getTrailerBrand());//品牌型号
                trailer_car_color.setText(tmsUserCarTrailer.getMotTrailerPlatetypeCodeName());//车辆颜色
                trailer_owner_type.setText(tmsUserCarTrailer.getTrailerOwnerType());//所有人类型
                trailer_vehicle_type_word.setText(tmsUserCarTrailer.getMotTrailerClassCodeName());//号牌种类重点内容
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // As in the license dialog, the button is wired after the try block, so this dialog always
        // has a way to close.
        Button btn = view.findViewById(R.id.btn_license);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trailerDialog.dismiss();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler before the
        // reference is dropped and the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    @Override
    public void upLoad() {

    }


    private void setEditStatus() {

    }

}
