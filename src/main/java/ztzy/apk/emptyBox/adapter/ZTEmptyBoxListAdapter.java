/*
 * Shows empty-container tasks as cards: pick-up labels when operateType is 0, return labels
 * otherwise. onBindItemHolder looks up the row's views and maps the zyzt status string to a step
 * for a nested ZTStatusProgressAdapter. It then fills in the detail text and, on pages other than
 * history, hands off to __setBtnVisib and _setQRCode. Each action button is tagged with an
 * OPERATE_* string under empty_box_menu and with its task under empty_box_data, and a tap passes
 * the view to the single EmptyboxListener. The view fields are overwritten on every bind, so the
 * helpers only make sense during a bind.
 */
package ztzy.apk.emptyBox.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.ListBaseAdapter;
import ztzy.apk.adapter.SuperViewHolder;
import ztzy.apk.bean.ShippingDetailBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.emptyBox.model.BoxTask;
import ztzy.apk.uitl.ZTDateUtils;
import ztzy.apk.widget.QrDialogUtils;

public class ZTEmptyBoxListAdapter extends ListBaseAdapter<BoxTask> {

    /**
     * Action tags stored on buttons under R.id.empty_box_menu; the listener receives the tapped
     * view and can compare its tag with these values.
     */
    public static final String OPERATE_CANCEL = "cancel";
    public static final String OPERATE_DEL = "del";
    public static final String OPERATE_REBOOK = "rebook";
    public static final String OPERATE_CHANGE_VEHICLE = "changeVehicle";
    public static final String OPERATE_UPLOAD = "uploadImg";
    public static final String OPERATE_ENTER = "enter";
    public static final String OPERATE_RESTATEMENT = "Restatement";
    private LinearLayout mBtnWrap;
    private RecyclerView mStepWrap;
    private ImageView mIvOutDate;
    private TextView mTvReason;
    private ImageView mQrcode;
    private TextView mTvStatus;
    private TextView mTvVehicle;
    private TextView mTvZYZ;
    private TextView mTvJZYYH;
    private TextView mTvKH;
    private TextView mTvName;
    private TextView mTvXH;
    private TextView mTvXx;
    private TextView mFirstBtn;
    private TextView mSecondBtn;
    private TextView mChangeVehicle;
    private TextView mReSm;
    private TextView mPicBtn;
    private TextView mEnterSubBtn;
    private TextView mTvXH1;
    private TextView mTvXH2;
    /**
     * 0 selects the blue 领空箱 label and the 领箱 step; any other value selects the green 还空箱 label
     * and the 还箱 step, and only 1 allows the rebook button.
     */
    private int mOperateType;
    private EmptyboxListener mListener;
    private Context mContext;
    private QrDialogUtils mDialogUtils;
    /**
     * One shared object is refilled on each QR click before the dialog opens, so it always holds
     * the most recently tapped task.
     */
    private ShippingDetailBean.EwmInfoListBean mQrcodeInfo = new ShippingDetailBean.EwmInfoListBean();
    private Activity mActivity;
    /**
     * "history" selects the history layout and skips the button, badge and QR setup; any other
     * value uses the full list layout. equals is called on this value, so it must not be null.
     */
    private String mPageType;
    private String[] mEnterStationTag = {"2", "3", "4"};

    /**
     * The varargs parameter lets callers omit the listener. Only the first listener passed is
     * kept, and with none, button taps do nothing.
     */
    public ZTEmptyBoxListAdapter(Context context, Activity activity, String pageType, int operateType, EmptyboxListener... onItemBtnClickListener) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        this.mPageType = pageType;
        this.mOperateType = operateType;
        this.mDialogUtils = QrDialogUtils.getInstance();
        mListener = (onItemBtnClickListener.length > 0) ? onItemBtnClickListener[0] : null;
    }

    @Override
    public int getLayoutId() {
        if (mPageType.equals("history")) {
            return R.layout.item_empty_box_history;
        }
        return R.layout.item_empty_box_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // 操作步骤
        mStepWrap = (RecyclerView) holder.getView(R.id.step_recyclerview);
        // 二维码
        mQrcode = (ImageView) holder.getView(R.id.tv_qrcode);
        // 运单状态
        mTvStatus = (TextView) holder.getView(R.id.tv_status);
        // 运单车牌
        mTvVehicle = (TextView) holder.getView(R.id.tv_vehicle);
        // 运单作业站
        mTvZYZ = (TextView) holder.getView(R.id.tv_zyz);
        // 进站预约号
        mTvJZYYH = (TextView) holder.getView(R.id.tv_zyz_no);
        // 运单客户
        mTvKH = (TextView) holder.getView(R.id.tv_customerName);
        // 运单品名
        mTvName = (TextView) holder.getView(R.id.tv_goodsName);
        // 运单箱号
        mTvXH = (TextView) holder.getView(R.id.tv_xh);
        // 运单箱型
        mTvXx = (TextView) holder.getView(R.id.tv_xx);
        // Only non-history pages look these views up, and only those pages reach __setBtnVisib,
        // which uses them.
        if (!mPageType.equals("history")) {
            // 右上角
            mIvOutDate = (ImageView) holder.getView(R.id.iv_outdate);
            // 按钮组
            mBtnWrap = (LinearLayout) holder.getView(R.id.wrap_btn);
            // 第一按钮
            mFirstBtn = (TextView) holder.getView(R.id.left_btn);
            // 第二按钮
            mSecondBtn = (TextView) holder.getView(R.id.right_btn);
            // 修改车牌
            mChangeVehicle = (TextView) holder.getView(R.id.change_vehicle);
            // 重新声明
            mReSm = (TextView) holder.getView(R.id.re_sm);
            // 图片提审
            mPicBtn = (TextView) holder.getView(R.id.tv_pic);
            // 进站预约
            mEnterSubBtn = (TextView) holder.getView(R.id.tv_enter);
            // 拒绝理由
            mTvReason = (TextView) holder.getView(R.id.tv_reason);
            // 运单箱号
            mTvXH1 = (TextView) holder.getView(R.id.tv_xh_1);
            // 运单箱号
            mTvXH2 = (TextView) holder.getView(R.id.tv_xh_2);
            // These are reset before __setBtnVisib because it only turns the box-number views on
            // for status "2"; without the reset, a recycled row would keep them.
            mBtnWrap.setVisibility(View.VISIBLE);
            mTvXH1.setVisibility(View.GONE);
            mTvXH2.setVisibility(View.GONE);
        }

        BoxTask task = mDataList.get(position);

        // An empty status becomes -1 and lands on step -1 like any negative status; a non-numeric
        // string makes parseInt throw NumberFormatException.
        int zyzt = task.getZyzt().isEmpty() ? -1 : Integer.parseInt(task.getZyzt());

        int stepIdx = convertZyztToStepIndex(zyzt);

        // A new layout manager and progress adapter are built on every bind rather than reused
        // across rows.
        __setStatusAdapter(stepIdx);

        mTvVehicle.setText(task.getQcph());

        if (mOperateType == 0) {
            mTvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
            mTvStatus.setText("领空箱");
        } else {
            mTvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3EBA73));
            mTvStatus.setText("还空箱");
        }

        String zycz = "作业站：" + task.getZycz() + "  ｜ " + "截止时间：" + task.getYyjzsj() + "";
        mTvZYZ.setText(zycz);

        mTvJZYYH.setText(String.format("进站预约号：%s", task.getJzyyid()));

        mTvKH.setText(String.format("客户：%s", task.getKhmc()));

        mTvName.setText(String.format("品名：%s", task.getPm()));

        mTvXH.setText(String.format("箱号：%s", task.getXh()));

        mTvXx.setText(String.format("箱型箱类：%s", task.getXxxl()));

        // History rows stop here: their button and QR fields were never looked up in this bind, so
        // the helpers would act on another row's views or on null.
        if (mPageType.equals("history")) {
            return;
        }

        __setBtnVisib(task.getZyzt(), task);

        _setQRCode(task);

    }

    private void _setQRCode(BoxTask task) {
        String zyzt = task.getZyzt();
        // The QR icon is hidden when ewmid is blank, zyzt is empty, or zyzt is negative. For
        // example, "-1" hides it, while "0" with an ewmid shows it; the empty check runs first, so
        // parseInt never sees "".
        if (TextUtils.isEmpty(task.getEwmid().trim()) || TextUtils.isEmpty(zyzt)
                || (!TextUtils.isEmpty(zyzt) && Integer.parseInt(zyzt) < 0)) {
            mQrcode.setVisibility(View.GONE);
        } else {
            mQrcode.setVisibility(View.VISIBLE);
        }

        // The click handler reads the task from the view tag, so it always uses the task last
        // bound to this view.
        mQrcode.setTag(task);
        mQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BoxTask action = (BoxTask) view.getTag();
                List<ShippingDetailBean.EwmInfoListBean.JzxzylistBean> jzxWorkInfoList = action.getJzxWorkInfoList();
                mQrcodeInfo.setJzxzylist(jzxWorkInfoList);
                mQrcodeInfo.setEmwId(action.getEwmid());
                mQrcodeInfo.setJzyyid(action.getJzyyid());
                mQrcodeInfo.setKhmc(action.getKhmc());

                // Mode 1 is passed only for status "3"; every other status passes 10086.
                mDialogUtils.show(mActivity, "", mQrcodeInfo, action.getZyzt().equals("3") ? 1 : 10086);
            }
        });
    }

    private void __setBtnVisib(String zyzt, BoxTask task) {

        // Statuses "1", "2", "5" and "6" hide the whole button group; any other value, including
        // empty or negative, shows it.
        List<String> statusValue = Arrays.asList("1", "2", "5", "6");

        if (!statusValue.contains(zyzt)) {
            mBtnWrap.setVisibility(View.VISIBLE);
        } else {
            mBtnWrap.setVisibility(View.GONE);
        }

        boolean isOutDate = false;

        String yyjzsj = task.getYyjzsj();

        if (!TextUtils.isEmpty(yyjzsj)) {

            // The current time and the deadline are passed to compareDateTime, and a true result
            // marks the task as expired; with no deadline the task never counts as expired.
            isOutDate = ZTDateUtils.compareDateTime(ZTDateUtils.getCurrentDate3(), yyjzsj);
        }

        // 已过期
        mIvOutDate.setVisibility(View.GONE);
        // The badge is hidden first, so a recycled row shows the expired image only when this task
        // is expired; badges set later may replace it.
        if (isOutDate) {
            mIvOutDate.setVisibility(View.VISIBLE);
            mIvOutDate.setImageResource(R.mipmap.ygq);
        }

        // Delete appears for expired tasks, or when the status is empty or negative. Example: zyzt
        // "0" before the deadline hides it, and zyzt "0" past the deadline shows it.
        if (isOutDate || zyzt.isEmpty() || (!zyzt.isEmpty() && Integer.parseInt(zyzt) < 0)) {
            // 可以删除
            __updateLeftBtn("删除", true, mFirstBtn, OPERATE_DEL, task);
            mFirstBtn.setVisibility(View.VISIBLE);

        } else {
            mFirstBtn.setVisibility(View.GONE);
        }

        // Rebook needs all of these: no deadline or an expired one, operate type 1, image check
        // status 3, and a non-empty jzyyid. A return task with jzyyid set, check status 3 and a
        // past deadline shows it; the same task with operate type 0 does not.
        if ((TextUtils.isEmpty(yyjzsj) || isOutDate) && mOperateType == 1
                && task.getImageCheckStatus() == 3
                && task.getJzyyid() != null && !TextUtils.isEmpty(task.getJzyyid())) {
            mSecondBtn.setVisibility(View.VISIBLE);
            __updateLeftBtn("重新预约", true, mSecondBtn, OPERATE_REBOOK, task);
        } else {
            mSecondBtn.setVisibility(View.GONE);
        }
        // Restatement appears when there is no ewmid but there is a smsbyy reason and the
        // image-check flag is set, or whenever the status is negative, whatever the other fields
        // are.
        if ((TextUtils.isEmpty(task.getEwmid()) && !TextUtils.isEmpty(task.getSmsbyy()) && task.isImageCheckFlag())
                || ((!zyzt.isEmpty() && Integer.parseInt(zyzt) < 0))) {
            mReSm.setVisibility(View.VISIBLE);
            __updateLeftBtn("重新声明", true, mReSm, OPERATE_RESTATEMENT, task);
        } else {
            mReSm.setVisibility(View.GONE);
        }

        // Changing the vehicle is offered only for status "0" and only before the deadline.
        if (zyzt.equals("0") && !isOutDate) {
            // 修改车牌
            mChangeVehicle.setVisibility(View.VISIBLE);
            __updateLeftBtn("修改车牌", true, mChangeVehicle, OPERATE_CHANGE_VEHICLE, task);
        } else {
            mChangeVehicle.setVisibility(View.GONE);
        }

        // For status "2", the first one or two entries are shown with their area and slot. A list
        // of any other size leaves both views hidden by the reset in onBindItemHolder.
        if (zyzt.equals("2")) {
            List<ShippingDetailBean.EwmInfoListBean.JzxzylistBean> jzxWorkInfoList = task.getJzxWorkInfoList();
            int size = jzxWorkInfoList.size();
            if (size == 1) {
                mTvXH1.setVisibility(View.VISIBLE);
                mTvXH1.setText(String.format("箱号：%s   \n箱区箱位：%s区,%s号",
                        jzxWorkInfoList.get(0).getXh(),
                        jzxWorkInfoList.get(0).getXqmc(),
                        jzxWorkInfoList.get(0).getXwmc()));
            } else if (size == 2) {
                mTvXH1.setVisibility(View.VISIBLE);
                mTvXH2.setVisibility(View.VISIBLE);
                mTvXH1.setText(String.format("箱号：%s   \n箱区箱位：%s区,%s号",
                        jzxWorkInfoList.get(0).getXh(),
                        jzxWorkInfoList.get(0).getXqmc(),
                        jzxWorkInfoList.get(0).getXwmc()));
                mTvXH2.setText(String.format("箱号：%s   \n箱区箱位：%s区,%s号",
                        jzxWorkInfoList.get(1).getXh(),
                        jzxWorkInfoList.get(1).getXqmc(),
                        jzxWorkInfoList.get(1).getXwmc()));
            }
        }

        // Image upload and entry booking appear only when the image-check flag is set and the
        // status is empty or negative; entry booking also needs jzyyid to be empty.
        if (task.isImageCheckFlag() &&
                ((zyzt.isEmpty() || (!zyzt.isEmpty() && Integer.parseInt(zyzt) < 0)))) {
            mPicBtn.setVisibility(View.VISIBLE);
            __updateLeftBtn("图片提审", true, mPicBtn, OPERATE_UPLOAD, task);

            if (TextUtils.isEmpty(task.getJzyyid())) {
                mEnterSubBtn.setVisibility(View.VISIBLE);
                __updateLeftBtn("进站预约", true, mEnterSubBtn, OPERATE_ENTER, task);
            } else {
                mEnterSubBtn.setVisibility(View.GONE);
            }
            // Only image check status 3 makes the entry button clickable with the blue style; any
            // other value greys it out and disables it, even when it is hidden.
            if (task.getImageCheckStatus() == 3) {
                mEnterSubBtn.setEnabled(true);
                mEnterSubBtn.setBackgroundResource(R.drawable.empty_blue_corner);
                mEnterSubBtn.setTextColor(ContextCompat.getColor(mActivity, R.color.blue));
            } else {
                mEnterSubBtn.setEnabled(false);
                mEnterSubBtn.setBackgroundResource(R.drawable.waybill_gray);
                mEnterSubBtn.setTextColor(ContextCompat.getColor(mActivity, R.color.black_999));
            }
        } else {
            mPicBtn.setVisibility(View.GONE);
            mEnterSubBtn.setVisibility(View.GONE);
            mPicBtn.setTag(R.id.empty_box_data, task);
        }
        // The reason view is reset first, so a recycled row shows it only if this task has smsbyy
        // text. With such text and status "-1", the badge switches to the empty_smsb image.
        mTvReason.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(task.getSmsbyy())) {
            if (zyzt.equals("-1")) {
                mIvOutDate.setImageResource(R.mipmap.empty_smsb);
                mIvOutDate.setVisibility(View.VISIBLE);
            }
            mTvReason.setVisibility(View.VISIBLE);
            // 不予声明理由
            mTvReason.setText(task.getSmsbyy());
        }

        // 受理状态
        String slzt = task.getSlzt();
        // Acceptance state is applied last, so its badge overrides the earlier ones. For "-1" the
        // reason view is shown even when slbhyy is empty, and it then keeps this task's smsbyy
        // text, if any.
        if (slzt != null) {
            // Status "0" shows the empty_dsl badge; any non-null value other than "0" and "-1"
            // leaves the earlier badge as it was.
            if (slzt.equals("0")) {
                mIvOutDate.setVisibility(View.VISIBLE);
                mIvOutDate.setImageResource(R.mipmap.empty_dsl);
            } else if (slzt.equals("-1")) {
                mIvOutDate.setImageResource(R.mipmap.empty_wsl);
                mIvOutDate.setVisibility(View.VISIBLE);
                mTvReason.setVisibility(View.VISIBLE);

                // Text priority: slbhyy wins, otherwise any existing smsbyy text stays, and the
                // text is cleared only when both are empty.
                if (!TextUtils.isEmpty(task.getSlbhyy())) {
                    // 不予受理理由
                    mTvReason.setText(task.getSlbhyy());
                } else if (TextUtils.isEmpty(task.getSmsbyy())) {
                    mTvReason.setText("");
                }
            }
        }
    }

    /**
     * Sets up whichever view is passed, because the parameter hides the field with the same name:
     * label, visibility, action tag, task tag, and a click handler that forwards to mListener.
     * Every shown call passes show as true.
     */
    private void __updateLeftBtn(String text, boolean show, TextView mFirstBtn, String tag, BoxTask task) {
        mFirstBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        mFirstBtn.setText(text);
        mFirstBtn.setTag(R.id.empty_box_menu, tag);
        mFirstBtn.setTag(R.id.empty_box_data, task);
        // A new handler is attached on each bind; the listener reads the action and the task from
        // the view's tags, not from captured values.
        mFirstBtn.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemBtnClick(view);
            }
        });
    }

    /**
     * Builds the five step labels fresh for each bind; only the fourth depends on the operate
     * type. Horizontal scrolling is turned off so the steps stay fixed. The status index and 300
     * are passed straight to ZTStatusProgressAdapter.
     */
    private void __setStatusAdapter(int status) {
        List<ShippingTakeBean.ShippingProgressVO> statusList = new ArrayList<>();
        ShippingTakeBean.ShippingProgressVO item = new ShippingTakeBean.ShippingProgressVO();
        item.setDesc("开始");
        statusList.add(item);
        ShippingTakeBean.ShippingProgressVO item1 = new ShippingTakeBean.ShippingProgressVO();
        item1.setDesc("进站");
        statusList.add(item1);
        ShippingTakeBean.ShippingProgressVO item2 = new ShippingTakeBean.ShippingProgressVO();
        item2.setDesc("派班");
        statusList.add(item2);
        ShippingTakeBean.ShippingProgressVO item3 = new ShippingTakeBean.ShippingProgressVO();
        item3.setDesc(mOperateType == 0 ? "领箱" : "还箱");
        statusList.add(item3);
        ShippingTakeBean.ShippingProgressVO item4 = new ShippingTakeBean.ShippingProgressVO();
        item4.setDesc("出站");
        statusList.add(item4);

        mStepWrap.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        ZTStatusProgressAdapter adapter = new ZTStatusProgressAdapter(mContext, statusList, status, 300);
        mStepWrap.setAdapter(adapter);

    }

    /**
     * 作业状态转换为步骤索引
     */
    private int convertZyztToStepIndex(int zyzt) {
        // Maps statuses to steps: negative gives -1, 0 gives 0, 1 gives 1, 2–3 give 2, 4–5 give 3,
        // and 6 or above gives 4. For example, 5 gives 3, the 领箱/还箱 step.
        if (zyzt < 0) {
            return -1;
        } else if (zyzt == 0) {
            return 0;
        } else if (zyzt == 1) {
            return 1;
        } else if (zyzt <= 3) {
            return 2;
        } else if (zyzt <= 5) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * 条目按钮点击回调
     */
    public interface EmptyboxListener {
        /**
         * The view's empty_box_menu tag holds one of the OPERATE_* strings, and its empty_box_data
         * tag holds the BoxTask of that row.
         */
        void onItemBtnClick(View v);
    }

}
