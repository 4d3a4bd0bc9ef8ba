/*
 * Renders waybill cards whose content depends on three inputs: the bean's express type, the
 * adapter's type set through setType, and the bean's exception count. The express type picks which
 * address sources fill the sent and receive lines. Type 2 adds a settlement panel with pay
 * amounts, deductions and confirm or question actions. A positive exception count turns the card
 * header red and shows a message. Clicks on the card, the message and the two settlement buttons
 * all go to one listener, and are ignored while it is null; setData and addData do not notify the
 * RecyclerView.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.uitl.WaybillUtils;

public class WayBillAdapter extends RecyclerView.Adapter<WayBillAdapter.ViewHolder> {

    private Context context;
    private List<ShippingTakeBean> waybillList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Display mode read during bind: the value 2 enables the settlement panel and any other value
     * hides it. It starts at 0, so the panel stays hidden until setType is called.
     */
    private int type;

    public WayBillAdapter(Context context, List<ShippingTakeBean> waybillList) {
        this.context = context;
        this.waybillList = waybillList;
    }

    public void setData(List<ShippingTakeBean> list) {
        // Clears the list held so far before replacing it, so anyone still holding the old list
        // object finds it empty. The caller must trigger a refresh afterwards.
        waybillList.clear();
        waybillList = list;
    }

    /**
     * Only affects rows bound after the change, so callers need to refresh the list for existing
     * rows to pick it up.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void addData(List<ShippingTakeBean> list) {
        waybillList.addAll(list);
    }

    public List<ShippingTakeBean> getList() {
        return waybillList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_waybill, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ShippingTakeBean shippingBean = waybillList.get(position);
        holder.tvWaybillCarCode.setText(shippingBean.getCarCode());
        ShippingTakeBean.ShippingLoadAddressBean shippingLoadAddress = shippingBean.getShippingLoadAddress();
        ShippingTakeBean.ShippingUnLoadAddressBean shippingUnLoadAddress = shippingBean.getShippingUnLoadAddress();


        // Express type "1" fills the sent line from the load address and builds the receive line
        // from getFjMc, getFzDbm and getZydd via WaybillUtils. Type "2" mirrors this: it builds
        // the sent line from getDjMc, getDzDbm and getZydd and takes the receive line from the
        // unload address. Null or any other value uses the load and unload addresses for both
        // lines. A missing address object yields an empty string.
        if (shippingBean.getExpressType() != null && shippingBean.getExpressType().equals("1")) {
            holder.tv_waybillType.setText("接取");
            holder.tvWaybillSentAdd.setText(shippingLoadAddress != null ? shippingLoadAddress.getAddressDetail() : "");
            holder.tvWaybillReceiveAdd.setText(
                    WaybillUtils.getWaybillAddress(shippingBean.getFjMc(), shippingBean.getFzDbm(), shippingBean.getZydd()));
        } else if (shippingBean.getExpressType() != null && shippingBean.getExpressType().equals("2")) {
            holder.tv_waybillType.setText("送达");
            holder.tvWaybillSentAdd.setText(
                    WaybillUtils.getWaybillAddress(shippingBean.getDjMc(), shippingBean.getDzDbm(), shippingBean.getZydd()));
            holder.tvWaybillReceiveAdd.setText(shippingUnLoadAddress != null ? shippingUnLoadAddress.getAddressDetail() : "");
        } else {
            holder.tv_waybillType.setText("干线");
            holder.tvWaybillSentAdd.setText(shippingLoadAddress != null ? shippingLoadAddress.getAddressDetail() : "");
            holder.tvWaybillReceiveAdd.setText(shippingUnLoadAddress != null ? shippingUnLoadAddress.getAddressDetail() : "");
        }

        List<ShippingTakeBean.ShippingGoodsListBean> shippingGoodsList = shippingBean.getShippingGoodsList();
        // Goods names are joined with a separator after each one, and the final separator is cut
        // off. Example: names A and B build "A、B、", and dropping the last character leaves "A、B".
        // An empty or null goods list hides the line instead.
        if (shippingGoodsList != null && shippingGoodsList.size() > 0) {
            holder.tv_goodsName.setVisibility(View.VISIBLE);
            String s = "";
            if (shippingGoodsList != null && shippingGoodsList.size() > 0) {
                for (int i = 0; i < shippingGoodsList.size(); i++) {
                    s = s + shippingGoodsList.get(i).getGoodsName() + "、";
                }
                holder.tv_goodsName.setText("物料名称：" + s.substring(0, s.length() - 1));
            }
        } else {
            holder.tv_goodsName.setVisibility(View.GONE);
        }

        // 显示司机姓名
        if (ConfigUtils.getUserFlag() == 4) {
            // Made visible and filled when the global user flag from ConfigUtils equals 4.
            holder.tv_driverName.setVisibility(View.VISIBLE);
            holder.tv_driverName.setText("司机姓名：" + shippingBean.getDriverName());
        }

        if (type == 2) {
            // In settlement mode the pay amount, the adjustment panel and the action row are all
            // shown. Each amount is wrapped in a font tag so Html.fromHtml colours the number
            // apart from its label.
            holder.ll_confirmed_settlement.setVisibility(View.VISIBLE);
            holder.tv_toPay.setVisibility(View.VISIBLE);
            holder.ll_confirm.setVisibility(View.VISIBLE);
            ShippingTakeBean.OrderProject orderProject = shippingBean.getOrderProject();

            // 到付款
            String html = "到付款:<font color='#1AC47C'>" + shippingBean.getShippingPayAmt() + "</font>";
            holder.tv_toPay.setText(Html.fromHtml(html));

            // 显示调整项
            if (orderProject.getProjectSettlementClass() == 1) {
                // Settlement class 1 shows only the deficit line and hides the three deduction
                // lines and both additional-charge lines. Every other class does the reverse,
                // listing late, damage and other deductions plus the additional-charge description
                // and amount. Both branches set every one of these views' visibility, so a reused
                // card keeps nothing from its previous waybill.
                holder.tv_confirmed_late.setVisibility(View.GONE);
                holder.tv_confirmed_loss.setVisibility(View.GONE);
                holder.tv_confirmed_other.setVisibility(View.GONE);
                holder.tv_confirmed_deficitAmt.setVisibility(View.VISIBLE);
                String html1 = "亏涨吨:<font color='#F46652'>" + shippingBean.getShippingDeficitAmt() + "</font>";
                holder.tv_confirmed_deficitAmt.setText(Html.fromHtml(html1));
                holder.tv_question_des.setVisibility(View.GONE);
                holder.tv_question_num.setVisibility(View.GONE);
            } else {
                holder.tv_confirmed_late.setVisibility(View.VISIBLE);
                holder.tv_confirmed_loss.setVisibility(View.VISIBLE);
                holder.tv_confirmed_other.setVisibility(View.VISIBLE);
                holder.tv_confirmed_deficitAmt.setVisibility(View.GONE);
                // 内容
                String html1 = "晚到扣款:<font color='#F46652'>" + shippingBean.getShippingOverdueAmt() + "</font>";
                holder.tv_confirmed_late.setText(Html.fromHtml(html1));
                String html2 = "货损扣款:<font color='#F46652'>" + shippingBean.getShippingDamageAmt() + "</font>";
                holder.tv_confirmed_loss.setText(Html.fromHtml(html2));
                String html3 = "其他扣款:<font color='#F46652'>" + shippingBean.getShippingDeductAmt() + "</font>";
                holder.tv_confirmed_other.setText(Html.fromHtml(html3));
                holder.tv_question_des.setVisibility(View.VISIBLE);
                holder.tv_question_num.setVisibility(View.VISIBLE);
                holder.tv_question_des.setText("附加费用描述：" + shippingBean.getShippingAdditionalChargesDesc());
                holder.tv_question_num.setText("附加费用金额：" + shippingBean.getShippingAdditionalChargesAmt());
            }

            if (shippingBean.getShippingExceptionStatus() == 1) {
                // An exception status of 1 swaps the confirm and question buttons for the loading
                // text, so neither settlement action is offered on that card. Any other status
                // shows both buttons.
                holder.tv_loading.setVisibility(View.VISIBLE);
                holder.tv_confirm.setVisibility(View.GONE);
                holder.tv_question.setVisibility(View.GONE);
            } else {
                holder.tv_loading.setVisibility(View.GONE);
                holder.tv_confirm.setVisibility(View.VISIBLE);
                holder.tv_question.setVisibility(View.VISIBLE);
            }

            // Confirm reports action code 1 and question reports action code 2, each with the
            // waybill's shipping id rather than its position.
            holder.tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.confirmedType(1, shippingBean.getShippingId());
                    }
                }
            });

            holder.tv_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.confirmedType(2, shippingBean.getShippingId());
                    }
                }
            });
        } else {
            // Outside settlement mode all three settlement areas are hidden, so a reused card
            // shows none of them.
            holder.tv_toPay.setVisibility(View.GONE);
            holder.ll_confirmed_settlement.setVisibility(View.GONE);
            holder.ll_confirm.setVisibility(View.GONE);
        }

        holder.tv_waybillCode.setText("运单号：" + shippingBean.getShippingCode());
        holder.tvWaybillTime.setText("接单日期：" + shippingBean.getShippingReceiveTime());
        if (shippingBean.getHasException() > 0) {// 0.无异常1.有异常
            // Any positive exception count switches the header to the red background and shows the
            // exception icon and message. The message is a prefix string chosen by exception type,
            // with type 1 using one resource and every other type another, followed by the last
            // exception remark.
            holder.llTop.setBackground(context.getResources().getDrawable(R.drawable.bg_top_red_light));
            holder.ivException.setVisibility(View.VISIBLE);
            holder.llMessage.setVisibility(View.VISIBLE);
            String message;
            if (shippingBean.getExceptionType() == 1) {
                // 1.腾空异常
                message = context.getString(R.string.emptying_exception) + shippingBean.getLastExceptionRemark();
            } else {
                // 其他异常
                message = context.getString(R.string.other_exception) + shippingBean.getLastExceptionRemark();
            }
            holder.tvMessage.setText(message);

            // The message tap reports the message view itself, letting the listener tell it apart
            // from a tap on the whole card, which reports llMain with the same position.
            holder.llMessage.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.llMessage, position);
                }
            });
        } else {
            // Resets the header background and hides the icon and message, so a card reused from
            // an exceptional waybill does not keep them.
            holder.llTop.setBackground(context.getResources().getDrawable(R.drawable.corner_waybill_adapter));
            holder.ivException.setVisibility(View.GONE);
            holder.llMessage.setVisibility(View.GONE);
        }

        // Card taps pass the position bound here, which the listener can use as an index into
        // getList.
        holder.llMain.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.llMain, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return waybillList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llMain;
        TextView tv_waybillType;
        RelativeLayout llTop;
        TextView tvWaybillCarCode;
        TextView tvWaybillTime;
        TextView tvWaybillSentAdd;
        TextView tv_waybillCode;
        TextView tvWaybillReceiveAdd;
        TextView tv_goodsName;
        TextView tv_driverName;
        TextView tv_toPay;
        LinearLayout ll_confirmed_settlement;
        TextView tv_confirmed_late;
        TextView tv_confirmed_loss;
        TextView tv_confirmed_other;
        LinearLayout ll_confirm;
        TextView tv_confirm;
        TextView tv_question;
        TextView tv_loading;
        TextView tv_confirmed_deficitAmt;
        TextView tv_question_des;
        TextView tv_question_num;

        LinearLayout llMessage;
        TextView tvMessage;
        ImageView ivException;

        public ViewHolder(View itemView) {
            super(itemView);
            llMain = (LinearLayout) itemView.findViewById(R.id.ll_item_waybill);
            tv_waybillType = (TextView) itemView.findViewById(R.id.tv_waybillType);
            llTop = (RelativeLayout) itemView.findViewById(R.id.rl_item_waybill_top);
            tvWaybillCarCode = (TextView) itemView.findViewById(R.id.tv_waybill_car_code);
            tvWaybillTime = (TextView) itemView.findViewById(R.id.tv_waybill_time);
            tvWaybillSentAdd = (TextView) itemView.findViewById(R.id.tv_waybill_sent_add);
            tv_waybillCode = (TextView) itemView.findViewById(R.id.tv_waybillCode);
            tvWaybillReceiveAdd = (TextView) itemView.findViewById(R.id.tv_waybill_receive_add);
            tv_goodsName = (TextView) itemView.findViewById(R.id.tv_goodsName);
            tv_driverName = (TextView) itemView.findViewById(R.id.tv_driverName);
            tv_toPay = (TextView) itemView.findViewById(R.id.tv_toPay);
            ll_confirmed_settlement = (LinearLayout) itemView.findViewById(R.id.ll_confirmed_settlement);
            tv_confirmed_late = (TextView) itemView.findViewById(R.id.tv_confirmed_late);
            tv_confirmed_loss = (TextView) itemView.findViewById(R.id.tv_confirmed_loss);
            tv_confirmed_other = (TextView) itemView.findViewById(R.id.tv_confirmed_other);
            ll_confirm = (LinearLayout) itemView.findViewById(R.id.ll_confirm);
            tv_confirm = (TextView) itemView.findViewById(R.id.tv_confirm);
            tv_question = (TextView) itemView.findViewById(R.id.tv_question);
            tv_loading = (TextView) itemView.findViewById(R.id.tv_loading);
            tv_confirmed_deficitAmt = (TextView) itemView.findViewById(R.id.tv_confirmed_deficitAmt);
            tv_question_des = (TextView) itemView.findViewById(R.id.tv_question_des);
            tv_question_num = (TextView) itemView.findViewById(R.id.tv_question_num);
            llMessage = (LinearLayout) itemView.findViewById(R.id.ll_item_waybill_message);
            tvMessage = (TextView) itemView.findViewById(R.id.tv_item_waybill_message);
            ivException = (ImageView) itemView.findViewById(R.id.iv_item_waybill_exception);
        }
    }

    /**
     * description ：设置监听
     *
     * @param onItemClickListener 监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * description ：自定义点击事件接口
     */
    public interface OnItemClickListener {

        /**
         * description ：条目点击事件
         *
         * @param view     被点击的视图
         * @param position 当前Item的位置
         */
        void onItemClick(View view, int position);


        /**
         * Called with 1 from the confirm button and 2 from the question button, together with the
         * shipping id of the card.
         */
        void confirmedType(int type, String shippingId);

    }
}
