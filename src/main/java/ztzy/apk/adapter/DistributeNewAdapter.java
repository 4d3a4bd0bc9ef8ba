/*
 * Fills each item_distribute row from the ShippingTakeBean at that position in the inherited
 * mDataList. onBindItemHolder looks up the row's views into adapter fields. It then calls
 * __showGroupTitle to place one header above the first bound row of each zdzt value, and
 * _setTransferView to show the transfer prompt and buttons. After that it sets the status text,
 * badge, background, route addresses, plh and goods names. The three header markers persist across
 * binds, so resetIndex is needed before a reloaded list is bound. Taps go to one listener:
 * onItemClick carries a view id and some text, and onTransferClick carries the bean and a button
 * tag.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.uitl.WaybillUtils;

public class DistributeNewAdapter extends ListBaseAdapter<ShippingTakeBean> {

    private boolean isVisib = false;


    public DistributeNewAdapter(Context context) {
        super(context);
    }

    /**
     * 功能描述：此处做三个标签的标志位，避免显示多组相同的标题
     */
    private int mMineReceiveIndex = -1; //我收到的转单 标签标志位
    private int mMineTransferIndex = -1; //我转让的运单 标签标志位
    private int mReceiveWaybillIndex = -1; //我收到的派单 标签标志位

    /**
     * This puts all three markers back to -1 so the next binds choose fresh first positions.
     * Without it, a header stays at an old position after the data changes, even if that row now
     * holds another zdzt.
     */
    public void resetIndex() {
        this.mMineReceiveIndex = -1;
        this.mMineTransferIndex = -1;
        this.mReceiveWaybillIndex = -1;
    }


    /**
     * These fields hold the views of whichever row is being bound. They are reassigned on every
     * onBindItemHolder call and then read by the two helper methods, so the helpers must run after
     * the lookups.
     */
    ImageView iv_ysz;
    LinearLayout mLinTransferBtn, ll_newOrder;
    TextView mTvTransferMsg, mTransferBtn1, mTransferBtn2, mTvGroupTitle;
    LinearLayout lay_operate, lay_station;//操作
    TextView tv_time, tv_sendStation, tv_arriveStation, tv_transferAccount;//时间，发站，到站
    TextView tv_name, tv_status;//名称
    TextView tvWaybillSentAdd, tv_waybillType, tvWaybillReceiveAdd;//发站，到站
    LinearLayout llTop; //顶部
    TextView tvNoDes;
    TextView tvNo;

    RelativeLayout ll_item;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        ShippingTakeBean bean = mDataList.get(position);
        /*
         *0 上级转过来
         *1 我要转给下级
         *2 下级转给我
         */
        final int zdzt = bean.getZdzt();
        llTop = holder.getView(R.id.ll_item_distribute);
        lay_station = holder.getView(R.id.lay_station);
        tv_time = holder.getView(R.id.tv_time);
        tv_sendStation = holder.getView(R.id.tv_sendStation);
        tv_arriveStation = holder.getView(R.id.tv_arriveStation);
        tv_name = holder.getView(R.id.tv_name);
        tv_status = holder.getView(R.id.tv_status);
        tvWaybillSentAdd = holder.getView(R.id.tv_waybill_sent_add);
        tv_waybillType = holder.getView(R.id.tv_waybillType);

        tvWaybillReceiveAdd = holder.getView(R.id.tv_waybill_receive_add);
        tv_transferAccount = holder.getView(R.id.tv_transferAccount);
        ll_newOrder = holder.getView(R.id.ll_newOrder);
        lay_operate = holder.getView(R.id.lay_operate);
        ll_item = holder.getView(R.id.ll_item);
        iv_ysz = holder.getView(R.id.iv_ysz);
        tvNoDes = holder.getView(R.id.tv_item_distribute_no_des);
        tvNo = holder.getView(R.id.tv_item_distribute_no);
        mTvTransferMsg = holder.getView(R.id.tv_transfer_msg);
        mLinTransferBtn = holder.getView(R.id.lin_transfer);
        mTransferBtn1 = holder.getView(R.id.btn_transfer_l);
        mTransferBtn2 = holder.getView(R.id.btn_transfer_r);
        mTvGroupTitle = holder.getView(R.id.tv_group_title);

        // This must come after the lookups above, because it writes to the ll_newOrder and
        // mTvGroupTitle fields of this row.
        __showGroupTitle(zdzt, position);

        int shippingDriverStatus = bean.getShippingDriverStatus();
        _setTransferView(zdzt, bean);
        // For status 2 or higher, the operate area shows unless zdzt is 2. The badge is shown and
        // the transfer-account view is hidden.
        if (shippingDriverStatus >= 2) {
            lay_operate.setVisibility(zdzt == 2 ? View.GONE : View.VISIBLE);
            // The copy is reversed, and the first completed step found is the last completed one
            // in the original order. For example, steps [A done, B done, C not] reverse to [C, B,
            // A] and give B. If no step is completed, tv_status keeps its previous text.
            if (bean.getTransportModeSimple() == 1){
                // 倒序查找最后一个已完成的节点，拷贝一份避免反复绑定时改动原数据
                List<ShippingTakeBean.ShippingProgressVO> shippingProgressVOList = new ArrayList<>(bean.getShippingProgressVOList());
                Collections.reverse(shippingProgressVOList);
                for (int i = 0;i<shippingProgressVOList.size();i++){
                    ShippingTakeBean.ShippingProgressVO vo = shippingProgressVOList.get(i);
                    if (vo.getCompleted() == 1){ // 完成時展示這個數據
                        tv_status.setText(vo.getStepName());
                        break;
                    }
                }
            }else {
                // Statuses 2 and 3, 4 and 5, 11, and 61 each map to one prompt text. Any other
                // status leaves tv_status unchanged.
                if (shippingDriverStatus == 2 || shippingDriverStatus == 3) {
                    tv_status.setText("去提货");
                } else if (shippingDriverStatus == 4 || shippingDriverStatus == 5) {
                    tv_status.setText("去签收");
                } else if (shippingDriverStatus == 11) {
                    tv_status.setText("去领箱");
                } else if (shippingDriverStatus == 61) {
                    tv_status.setText("去还箱");
                }
            }
            isVisib = true;
            iv_ysz.setVisibility(View.VISIBLE);
            // A hasException value above zero swaps in the exception icon and the red top
            // background. Otherwise the normal icon and background are set back, so a recycled row
            // loses the red state.
            if (bean.getHasException() > 0) {
                iv_ysz.setImageResource(R.mipmap.ic_exception);
                llTop.setBackground(mContext.getResources().getDrawable(R.drawable.bg_top_red_light));
            } else {
                iv_ysz.setImageResource(R.mipmap.icon_ysz);
                llTop.setBackground(mContext.getResources().getDrawable(R.drawable.corner_waybill_adapter));
            }
            tv_transferAccount.setVisibility(View.GONE);
        } else {
            // Below status 2 the operate area and badge are hidden and the default background is
            // restored. Only the transfer-account view stays visible.
            lay_operate.setVisibility(View.GONE);
            llTop.setBackground(mContext.getResources().getDrawable(R.drawable.corner_waybill_adapter));
            iv_ysz.setVisibility(View.GONE);
            tv_transferAccount.setVisibility(View.VISIBLE);
        }

        String expressType = bean.getExpressType();
        // The station row appears only for expressType "1" or "2", and a null expressType counts
        // as neither.
        if (expressType != null && ("1".equals(expressType) || "2".equals(expressType))){
            lay_station.setVisibility(View.VISIBLE);
        }else {
            lay_station.setVisibility(View.GONE);
        }

        // tlfhr and tlshr are wrapped in parentheses only when not blank, so a value X gives "(X)"
        // and a blank value adds nothing.
        String tlfhr="";//提约发货人
        if (StringUtils.isNotBlank(bean.getTlfhr())){
            tlfhr="("+bean.getTlfhr()+")";
        }
        String tlshr="";//提约收货人
        if (StringUtils.isNotBlank(bean.getTlshr())){
            tlshr="("+bean.getTlshr()+")";
        }

        //接送联动逻辑
        if (shippingDriverStatus >= 2) { //已接单
            // From status 2 on, the shipping address beans are used. A missing bean becomes an
            // empty string before the tlfhr or tlshr suffix is added.
            ShippingTakeBean.ShippingLoadAddressBean shippingLoadAddress = bean.getShippingLoadAddress(); //获取发站地址 运输节点
            ShippingTakeBean.ShippingUnLoadAddressBean shippingUnLoadAddress = bean.getShippingUnLoadAddress(); //获取到站地址 运输节点

            //正常取值 始发地为发地，目的地为到站
                tvWaybillSentAdd.setText( (shippingLoadAddress != null ? shippingLoadAddress.getAddressDetail():"") + tlfhr);
                tvWaybillReceiveAdd.setText( (shippingUnLoadAddress != null ? shippingUnLoadAddress.getAddressDetail():"") + tlshr);

                // For "1", the destination comes from getWaybillAddress with fjMc, fzDbm and zydd.
                // For "2", the origin comes from getWaybillAddress with djMc, dzDbm and zydd. Any
                // other value shows both plain addresses.
                if (expressType != null && expressType.equals("1")){ //接运单
                    tv_waybillType.setText("接取");
                    tvWaybillSentAdd.setText( (shippingLoadAddress != null ? shippingLoadAddress.getAddressDetail():"") + tlfhr );//发地
                    tvWaybillReceiveAdd.setText( WaybillUtils.getWaybillAddress(bean.getFjMc(),bean.getFzDbm(),bean.getZydd()) + tlshr); //目的地为共建站地址
                }else if(expressType != null && expressType.equals("2")){ //送达运单
                    tv_waybillType.setText("送达");
                    tvWaybillSentAdd.setText( WaybillUtils.getWaybillAddress(bean.getDjMc(),bean.getDzDbm(),bean.getZydd()) + tlfhr ); //始发地为合作共建站
                    tvWaybillReceiveAdd.setText( (shippingUnLoadAddress != null ? shippingUnLoadAddress.getAddressDetail():"") + tlshr ); //目的地为到站
                }else {
                    tv_waybillType.setText("干线");
                    tvWaybillSentAdd.setText( (shippingLoadAddress != null ? shippingLoadAddress.getAddressDetail():"") + tlfhr);
                    tvWaybillReceiveAdd.setText( (shippingUnLoadAddress != null ? shippingUnLoadAddress.getAddressDetail():"") + tlshr);
                }

        } else {
            // Below status 2 the trucking address beans are used. They are dereferenced without a
            // null check. The same three expressType cases then overwrite the texts set just
            // above.
            ShippingTakeBean.TruckingLoadAddressBean truckingLoadAddress = bean.getTruckingLoadAddress();
            tvWaybillSentAdd.setText(truckingLoadAddress.getAddressDetail()+tlfhr);
            ShippingTakeBean.TruckingUnLoadAddressBean truckingUnLoadAddress = bean.getTruckingUnLoadAddress();
            tvWaybillReceiveAdd.setText( truckingLoadAddress.getAddressDetail() +tlshr);

            if (expressType != null && expressType.equals("1")){ //接运单
                tv_waybillType.setText("接取");
                tvWaybillSentAdd.setText( truckingLoadAddress.getAddressDetail() + tlfhr);//发地
                tvWaybillReceiveAdd.setText( WaybillUtils.getWaybillAddress(bean.getFjMc(),bean.getFzDbm(),bean.getZydd()) + tlshr); //目的地为共建站地址
            }else if(expressType != null && expressType.equals("2")){ //送达运单
                tv_waybillType.setText("送达");
                tvWaybillSentAdd.setText( WaybillUtils.getWaybillAddress(bean.getDjMc(),bean.getDzDbm(),bean.getZydd()) + tlfhr ); //始发地为合作共建站
                tvWaybillReceiveAdd.setText( truckingUnLoadAddress.getAddressDetail() + tlshr ); //目的地为到站
            }else {
                tv_waybillType.setText("干线");
                tvWaybillSentAdd.setText( truckingLoadAddress.getAddressDetail() + tlfhr);
                tvWaybillReceiveAdd.setText( truckingUnLoadAddress.getAddressDetail() + tlshr);
            }
        }



        // An empty plh is written as "" so a recycled row does not keep the previous value.
        if (!TextUtils.isEmpty(bean.getPlh())) {
            tvNo.setText(bean.getPlh());
        } else {
            tvNo.setText("");
        }

        tv_sendStation.setText(bean.getFzDbm());
        tv_arriveStation.setText(bean.getDzDbm());
        tv_time.setText("派车日期：" + bean.getCreateTime());

        String shippingGoodsListName = "";
        List<ShippingTakeBean.ShippingGoodsListBean> shippingGoodsList = bean.getShippingGoodsList();
        if (shippingGoodsList != null && shippingGoodsList.size() > 0) {
            for (int i = 0; i < shippingGoodsList.size(); i++) {
                shippingGoodsListName += shippingGoodsList.get(i).getGoodsName() + "、";
            }
            // This joins the goods names with 、 and drops the final separator, so [A, B] shows
            // "A、B". An empty or null list clears the view.
            tv_name.setText(shippingGoodsListName.substring(0, shippingGoodsListName.length() - 1));

        } else {
            tv_name.setText("");
        }


        // The transfer-account tap sends an empty text, since only the view id matters for it.
        tv_transferAccount.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, R.id.tv_transferAccount, "");
            }
        });
        // The operate tap passes the status text as it is when tapped, so the listener can tell
        // which prompt the user acted on.
        lay_operate.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, R.id.lay_operate, tv_status.getText().toString());
            }
        });

    }

    /**
     * For each zdzt value, the first position bound with it is recorded and gets the header. For
     * example, binding zdzt [2, 2, 1, 0] from the top gives headers at positions 0, 2 and 3. The
     * marker is the first position bound, not the first in the list, so it matches the list only
     * when rows are bound from the top.
     */
    private void __showGroupTitle(final int zdzt, final int position) {
        // The header is hidden first so that recycled rows not at a marker do not show it.
        ll_newOrder.setVisibility(View.GONE);
        if (mMineReceiveIndex == -1) {
            if (zdzt == 2) { //先找到下级转给我的运单
                mMineReceiveIndex = position;
            }
        }

        if (position == mMineReceiveIndex) {
            mTvGroupTitle.setText("我收到的转单");
            ll_newOrder.setVisibility(View.VISIBLE);
        }

        if (mMineTransferIndex == -1) {
            if (zdzt == 1) {
                mMineTransferIndex = position;
            }
        }
        if (position == mMineTransferIndex) {
            mTvGroupTitle.setText("我转让的运单");
            ll_newOrder.setVisibility(View.VISIBLE);
        }


        if (mReceiveWaybillIndex == -1) {
            if (zdzt == 0) {
                mReceiveWaybillIndex = position;
            }
        }
        if (position == mReceiveWaybillIndex) {
            mTvGroupTitle.setText("我收到的派单");
            ll_newOrder.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 功能描述：显示转单相关的ui信息
     */
    private void _setTransferView(final int zdzt, final ShippingTakeBean shippingBean) {
        // Any positive zdzt shows the prompt and button area. The prompt is built from zdr, with
        // wording that depends on whether zdzt is 1 or not.
        if (zdzt > 0) {
            mTvTransferMsg.setVisibility(View.VISIBLE);
            mLinTransferBtn.setVisibility(View.VISIBLE);
            String waybillReceiver = shippingBean.getZdr(); //获取转单人
            //转单提示
            String tip = (zdzt == 1 ? "已转让给" : "来自") + waybillReceiver + (zdzt == 1 ? "，等待对方确认" : "的转单，请确认");
            mTvTransferMsg.setText(tip);
            //按钮区
            if (zdzt == 1) { //转单给别人
                // For 1, only the right button shows, tagged cancelTransfer. For 2, both buttons
                // show, tagged rejectTransfer and receiveTransfer.
                mTransferBtn1.setVisibility(View.GONE);
                mTransferBtn2.setText("取消转让");
                mTransferBtn2.setTag("cancelTransfer");
            } else if (zdzt == 2) { //别人转给我
                mTransferBtn1.setVisibility(View.VISIBLE);
                mTransferBtn1.setText("拒绝转单");
                mTransferBtn2.setText("接受转单");
                mTransferBtn1.setTag("rejectTransfer");
                mTransferBtn2.setTag("receiveTransfer");
            }
            //设置点击事件
            mTransferBtn1.setOnClickListener(v -> {
                // The button's tag is read when it is tapped and passed on as the transfer type.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onTransferClick(shippingBean, v.getTag().toString());
                }
            });
            mTransferBtn2.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onTransferClick(shippingBean, v.getTag().toString());
                }
            });
        } else {
            // A zdzt of zero or below hides both the prompt and the buttons, which also clears
            // them from a recycled row.
            mTvTransferMsg.setVisibility(View.GONE);
            mLinTransferBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_distribute;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * onItemClick identifies the tapped view by its resource id, either tv_transferAccount or
     * lay_operate.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int tvId, String text);

        void onTransferClick(ShippingTakeBean shippingBean, String type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


}
