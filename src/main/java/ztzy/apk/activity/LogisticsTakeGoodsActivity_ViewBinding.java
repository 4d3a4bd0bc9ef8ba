/*
 * Connects the take-goods activity's layout to its fields and click handlers. The two-argument
 * constructor looks up each view by resource id under a root view, casts it to the field's
 * declared type and stores it on the activity. For each clickable view it also keeps a private
 * reference here and attaches a debouncing listener that forwards the click to a method on the
 * activity. unbind reverses this: it nulls every activity field, detaches each listener set here
 * and drops its own references. Construction must come before unbind, and unbind works once; a
 * second call throws.
 */
package ztzy.apk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.InfoView;

import widget.CommonToolbar;

import ztzy.apk.R;

public class LogisticsTakeGoodsActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields are filled in. unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private LogisticsTakeGoodsActivity target;

    /**
     * This and the View fields below keep every view that received a click listener. unbind needs
     * them to detach the listeners because, by that point, it has already nulled the activity's
     * own fields.
     */
    private View btnRightView;

    private View llTakeLocationView;

    private View tvTakeMoreView;

    private View llQrEnterView;

    private View ivSignRisingView;

    private View ivSignSceneView;

    private View btnUpView;

    private View btnAddView;

    private View llAddressSelView;

    private View btnExamineView;

    private View tvVehicleNoView;

    /**
     * Binds against the window's decor view, so every id must be reachable anywhere in the
     * activity's view hierarchy. The content view must already be set; otherwise the ids are
     * absent and the first required lookup throws.
     */
    public LogisticsTakeGoodsActivity_ViewBinding(LogisticsTakeGoodsActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException naming the
     * quoted field or method if the id is not under source. castView throws if the view is not of
     * the requested class. A layout missing any of these ids therefore fails here at construction
     * rather than leaving a null field for later.
     */
    public LogisticsTakeGoodsActivity_ViewBinding(final LogisticsTakeGoodsActivity target, View source)
    {
        // Stored so unbind can reach the activity; the anonymous listeners use the final parameter
        // instead.
        this.target = target;

        target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        // A view that is both a field and a click target is fetched once as a plain View, then
        // cast for the field. The uncast reference is kept for unbind. The description names both
        // the field and the handler, so a missing id reports both.
        View btnRight = Utils.findRequiredView(source, R.id.btn_right, "field 'mTvRight' and method 'onToolBarRightClick'");
        target.mTvRight = Utils.castView(btnRight, R.id.btn_right, "field 'mTvRight'", TextView.class);
        btnRightView = btnRight;
        // The debouncing listener drops further clicks until the main thread has re-enabled it, so
        // a fast double tap invokes the handler once.
        btnRight.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // onToolBarRightClick takes no argument, unlike onMore and onViewClicked, which
                // receive the clicked view.
                target.onToolBarRightClick();
            }
        });
        target.mTvPicTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_pic_1, "field 'mTvPicTip1'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.lay_box1 = Utils.findRequiredViewAsType(source, R.id.lay_box1, "field 'lay_box1'", LinearLayout.class);
        target.tv_box1 = Utils.findRequiredViewAsType(source, R.id.tv_box1, "field 'tv_box1'", TextView.class);
        target.tv_boxAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_boxAddress1, "field 'tv_boxAddress1'", TextView.class);
        target.lay_box2 = Utils.findRequiredViewAsType(source, R.id.lay_box2, "field 'lay_box2'", LinearLayout.class);
        target.tv_box2 = Utils.findRequiredViewAsType(source, R.id.tv_box2, "field 'tv_box2'", TextView.class);
        target.tv_boxAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_boxAddress2, "field 'tv_boxAddress2'", TextView.class);
        target.tv_logistics_time = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tv_logistics_time'", TextView.class);
        // The location row is both stored as mLlLocation and wired to onLocationSetting.
        View llTakeLocation = Utils.findRequiredView(source, R.id.ll_take_location, "field 'mLlLocation' and method 'onLocationSetting'");
        target.mLlLocation = Utils.castView(llTakeLocation, R.id.ll_take_location, "field 'mLlLocation'", LinearLayout.class);
        llTakeLocationView = llTakeLocation;
        llTakeLocation.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onLocationSetting();
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_take_message, "field 'mRv'", RecyclerView.class);
        View tvTakeMore = Utils.findRequiredView(source, R.id.tv_take_more, "field 'mTvMore' and method 'onMore'");
        target.mTvMore = Utils.castView(tvTakeMore, R.id.tv_take_more, "field 'mTvMore'", TextView.class);
        tvTakeMoreView = tvTakeMore;
        tvTakeMore.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // onMore is handed the tapped view as p0.
                target.onMore(p0);
            }
        });
        target.tvTakeOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_sign_order_no, "field 'tvTakeOrderNo'", TextView.class);
        target.tv_union_no = Utils.findRequiredViewAsType(source, R.id.tv_union_no, "field 'tv_union_no'", TextView.class);
        target.tvTakeStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvTakeStatus'", TextView.class);
        target.tvTakeFromProvince = Utils.findRequiredViewAsType(source, R.id.tv_sign_from_province, "field 'tvTakeFromProvince'", TextView.class);
        target.tvTakeFromCity = Utils.findRequiredViewAsType(source, R.id.tv_sign_from_city, "field 'tvTakeFromCity'", TextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
        // From here on, every clickable view routes to the single onViewClicked(View). That method
        // receives the clicked view as p0 and must branch on it itself. This one shared handler
        // covers ll_qrEnter, ivSignRising, ivSignScene, btnUp, btnAdd, llAddressSel, btn_examine
        // and tvVehicleNo.
        View llQrEnter = Utils.findRequiredView(source, R.id.ll_qrEnter, "field 'll_qrEnter' and method 'onViewClicked'");
        target.ll_qrEnter = Utils.castView(llQrEnter, R.id.ll_qrEnter, "field 'll_qrEnter'", LinearLayout.class);
        llQrEnterView = llQrEnter;
        llQrEnter.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.scan_2_operate = Utils.findRequiredViewAsType(source, R.id.scan_2_operate, "field 'scan_2_operate'", TextView.class);
        target.llQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qrCode, "field 'llQrCode'", LinearLayout.class);
        target.llQrLeft = Utils.findRequiredViewAsType(source, R.id.ll_qrLeft, "field 'llQrLeft'", LinearLayout.class);
        target.layFailReason = Utils.findRequiredViewAsType(source, R.id.lay_fail_reason, "field 'layFailReason'", LinearLayout.class);
        target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
        target.llQrWrap = Utils.findRequiredViewAsType(source, R.id.qr_base_wrap, "field 'llQrWrap'", LinearLayout.class);
        target.imgQrLeft = Utils.findRequiredViewAsType(source, R.id.img_qrLeft, "field 'imgQrLeft'", ImageView.class);
        target.tvQrTextLeft = Utils.findRequiredViewAsType(source, R.id.tv_qr_textLeft, "field 'tvQrTextLeft'", TextView.class);
        target.imgQrRight = Utils.findRequiredViewAsType(source, R.id.img_qrRight, "field 'imgQrRight'", ImageView.class);
        target.tvQrTextRight = Utils.findRequiredViewAsType(source, R.id.tv_qr_textRight, "field 'tvQrTextRight'", TextView.class);
        target.lrSignCenter = Utils.findRequiredViewAsType(source, R.id.lr_signCenter, "field 'lrSignCenter'", RelativeLayout.class);
        target.tvTakeCenteProvince = Utils.findRequiredViewAsType(source, R.id.tv_sign_center_province, "field 'tvTakeCenteProvince'", TextView.class);
        target.tvTakeCenterCity = Utils.findRequiredViewAsType(source, R.id.tv_sign_center_city, "field 'tvTakeCenterCity'", TextView.class);
        target.tvTakeToProvince = Utils.findRequiredViewAsType(source, R.id.tv_sign_to_province, "field 'tvTakeToProvince'", TextView.class);
        target.tvTakeToCity = Utils.findRequiredViewAsType(source, R.id.tv_sign_to_city, "field 'tvTakeToCity'", TextView.class);
        View ivSignRising = Utils.findRequiredView(source, R.id.iv_sign_rising, "field 'ivSignRising' and method 'onViewClicked'");
        // Cast to InfoView rather than a platform widget; castView fails if the layout declares
        // another class at this id.
        target.ivSignRising = Utils.castView(ivSignRising, R.id.iv_sign_rising, "field 'ivSignRising'", InfoView.class);
        ivSignRisingView = ivSignRising;
        ivSignRising.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // Like ivSignRising above, this view is an InfoView whose clicks go to the shared
        // onViewClicked.
        View ivSignScene = Utils.findRequiredView(source, R.id.iv_sign_scene, "field 'ivSignScene' and method 'onViewClicked'");
        target.ivSignScene = Utils.castView(ivSignScene, R.id.iv_sign_scene, "field 'ivSignScene'", InfoView.class);
        ivSignSceneView = ivSignScene;
        ivSignScene.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        View btnUp = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onViewClicked'");
        target.btnUp = Utils.castView(btnUp, R.id.btn_up, "field 'btnUp'", Button.class);
        btnUpView = btnUp;
        btnUp.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        View btnAdd = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(btnAdd, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = btnAdd;
        btnAdd.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // A plain lookup with no listener: only the field is set, so unbind has nothing to detach
        // for it.
        target.baiduAddrName = Utils.findRequiredViewAsType(source, R.id.baidu_addr_name, "field 'baiduAddrName'", TextView.class);
        View llAddressSel = Utils.findRequiredView(source, R.id.ll_address_sel, "field 'llAddressSel' and method 'onViewClicked'");
        target.llAddressSel = Utils.castView(llAddressSel, R.id.ll_address_sel, "field 'llAddressSel'", LinearLayout.class);
        llAddressSelView = llAddressSel;
        llAddressSel.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // Bound to R.id._tv_sign_scene, a different id from R.id.iv_sign_scene bound above to
        // ivSignScene. Both must exist in the layout.
        target.tvSignScene = Utils.findRequiredViewAsType(source, R.id._tv_sign_scene, "field 'tvSignScene'", TextView.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
        target.llAddr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
        target.ll_control = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'll_control'", LinearLayout.class);
        target.btn_wrap = Utils.findRequiredViewAsType(source, R.id.btn_wrap, "field 'btn_wrap'", LinearLayout.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // btn_examine is looked up once and then serves as both field and click target, like the
        // other buttons.
        View btnExamine = Utils.findRequiredView(source, R.id.btn_examine, "field 'btn_examine' and method 'onViewClicked'");
        target.btn_examine = Utils.castView(btnExamine, R.id.btn_examine, "field 'btn_examine'", Button.class);
        btnExamineView = btnExamine;
        btnExamine.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.im_refresh = Utils.findRequiredViewAsType(source, R.id.im_refresh, "field 'im_refresh'", ImageView.class);
        // A second RecyclerView besides mRv. Binding only locates it; adapters and layout managers
        // are left to the activity.
        target.mStepWrap = Utils.findRequiredViewAsType(source, R.id.step_recyclerview, "field 'mStepWrap'", RecyclerView.class);
        target.mTvStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_status_time, "field 'mTvStatusTime'", TextView.class);
        // The last clickable view, also sent to onViewClicked; its private reference is the final
        // one cleared in unbind.
        View tvVehicleNo = Utils.findRequiredView(source, R.id.tv_vehicleNo, "field 'tvVehicleNo' and method 'onViewClicked'");
        target.tvVehicleNo = Utils.castView(tvVehicleNo, R.id.tv_vehicleNo, "field 'tvVehicleNo'", TextView.class);
        tvVehicleNoView = tvVehicleNo;
        tvVehicleNo.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mTvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_detail_address, "field 'mTvStartAddress'", TextView.class);
        target.mTvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_detail_address, "field 'mTvEndAddress'", TextView.class);
        target.tv_sendStation = Utils.findRequiredViewAsType(source, R.id.tv_sendStation, "field 'tv_sendStation'", TextView.class);
        target.tv_arriveStation = Utils.findRequiredViewAsType(source, R.id.tv_arriveStation, "field 'tv_arriveStation'", TextView.class);
        target.lay_station = Utils.findRequiredViewAsType(source, R.id.lay_station, "field 'lay_station'", LinearLayout.class);
        target.mTvPinMing = Utils.findRequiredViewAsType(source, R.id.tv_p_m, "field 'mTvPinMing'", TextView.class);
        target.mTvXiangHao = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'mTvXiangHao'", TextView.class);
        target.mZuoYeWrap = Utils.findRequiredViewAsType(source, R.id.zyl_wrap, "field 'mZuoYeWrap'", LinearLayout.class);
        target.mZYLUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mZYLUnit'", TextView.class);
        // mZYLCount is an EditText among TextViews. Binding only looks it up and attaches no
        // listener, so any input handling belongs to the activity.
        target.mZYLCount = Utils.findRequiredViewAsType(source, R.id.et_zyl, "field 'mZYLCount'", EditText.class);
    }

    @Override
    public void unbind()
    {
        // Copied to a local before the field is cleared, so the nulling below still reaches the
        // activity.
        LogisticsTakeGoodsActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing, so callers must call it
        // exactly once after construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view. Code in the activity that reads
        // these fields after unbind gets null.
        target.ctlBar = null;
        target.ll_title = null;
        target.mTvRight = null;
        target.mTvPicTip1 = null;
        target.tv_address = null;
        target.lay_box1 = null;
        target.tv_box1 = null;
        target.tv_boxAddress1 = null;
        target.lay_box2 = null;
        target.tv_box2 = null;
        target.tv_boxAddress2 = null;
        target.tv_logistics_time = null;
        target.mLlLocation = null;
        target.mRv = null;
        target.mTvMore = null;
        target.tvTakeOrderNo = null;
        target.tv_union_no = null;
        target.tvTakeStatus = null;
        target.tvTakeFromProvince = null;
        target.tvTakeFromCity = null;
        target.imgArrow = null;
        target.ll_qrEnter = null;
        target.scan_2_operate = null;
        target.llQrCode = null;
        target.llQrLeft = null;
        target.layFailReason = null;
        target.tvFailReason = null;
        target.llQrWrap = null;
        target.imgQrLeft = null;
        target.tvQrTextLeft = null;
        target.imgQrRight = null;
        target.tvQrTextRight = null;
        target.lrSignCenter = null;
        target.tvTakeCenteProvince = null;
        target.tvTakeCenterCity = null;
        target.tvTakeToProvince = null;
        target.tvTakeToCity = null;
        target.ivSignRising = null;
        target.ivSignScene = null;
        target.btnUp = null;
        target.btnAdd = null;
        target.baiduAddrName = null;
        target.llAddressSel = null;
        target.tvSignScene = null;
        target.llImg = null;
        target.llAddr = null;
        target.ll_control = null;
        target.btn_wrap = null;
        target.tv_status = null;
        target.btn_examine = null;
        target.im_refresh = null;
        target.mStepWrap = null;
        target.mTvStatusTime = null;
        target.tvVehicleNo = null;
        target.mTvStartAddress = null;
        target.mTvEndAddress = null;
        target.tv_sendStation = null;
        target.tv_arriveStation = null;
        target.lay_station = null;
        target.mTvPinMing = null;
        target.mTvXiangHao = null;
        target.mZuoYeWrap = null;
        target.mZYLUnit = null;
        target.mZYLCount = null;

        // Listeners are removed through the private references because the activity's fields are
        // already null here. Clearing them stops the anonymous listeners, which capture the
        // activity, from being reachable through the views.
        btnRightView.setOnClickListener(null);
        btnRightView = null;
        llTakeLocationView.setOnClickListener(null);
        llTakeLocationView = null;
        tvTakeMoreView.setOnClickListener(null);
        tvTakeMoreView = null;
        llQrEnterView.setOnClickListener(null);
        llQrEnterView = null;
        ivSignRisingView.setOnClickListener(null);
        ivSignRisingView = null;
        ivSignSceneView.setOnClickListener(null);
        ivSignSceneView = null;
        btnUpView.setOnClickListener(null);
        btnUpView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        llAddressSelView.setOnClickListener(null);
        llAddressSelView = null;
        btnExamineView.setOnClickListener(null);
        btnExamineView = null;
        tvVehicleNoView.setOnClickListener(null);
        tvVehicleNoView = null;
    }
}
