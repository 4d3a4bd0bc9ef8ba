/*
 * Shows car-binding applications in a RecyclerView and forwards approve and reject taps for each
 * item to an OnCarBindClickListener. The constructor keeps the caller's list reference, so changes
 * made to that list show up once the adapter is notified. setInitiated should be called before
 * binding: it decides whether waiting applications offer the approve and reject buttons. View
 * holders get their views through Butter Knife, which uses the matching ViewBinding class.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.CarBindBean;

public class CarBindApplyAdapter extends RecyclerView.Adapter<CarBindApplyAdapter.ViewHolder> {

    private Context context;
    private List<CarBindBean> dataList;
    private OnCarBindClickListener listener;
    /**
     * True when the current user started the application; waiting rows then hide both approval
     * buttons.
     */
    private boolean isInitiated = false;// 是否为发起人

    public CarBindApplyAdapter(Context context, List<CarBindBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnCarBindClickListener(OnCarBindClickListener listener) {
        this.listener = listener;
    }

    public boolean isInitiated() {
        return isInitiated;
    }

    public void setInitiated(boolean initiated) {
        isInitiated = initiated;
    }

    @Override
    public CarBindApplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_bind_apply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarBindApplyAdapter.ViewHolder holder, int position) {
        final CarBindBean item = dataList.get(position);
        holder.tvNumber.setText(item.getCarCode());
        // In the else branch every non-1 status is shown as rejected, and both buttons are hidden
        // no matter who started the application.
        if (item.getUnionStatus() == 1) {// 申请状态 1：等待 其他：已拒绝
            holder.tvStatusWait.setVisibility(View.VISIBLE);
            holder.tvStatusReject.setVisibility(View.GONE);
            // 发起人不需要显示审批按钮
            if (isInitiated) {
                holder.btnAgree.setVisibility(View.GONE);
                holder.btnReject.setVisibility(View.GONE);
            } else {
                holder.btnAgree.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvStatusWait.setVisibility(View.GONE);
            holder.tvStatusReject.setVisibility(View.VISIBLE);
            holder.btnAgree.setVisibility(View.GONE);
            holder.btnReject.setVisibility(View.GONE);
        }
        holder.tvTime.setText(item.getCreateTime());
        holder.tvApplicant.setText(item.getDriverName());
        // 同意按钮
        holder.btnAgree.setOnClickListener(v -> {
            if (listener != null) {
                listener.onApproveClick(item);
            }
        });
        // 拒绝按钮
        holder.btnReject.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRejectClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return dataList != null ? dataList.size(): 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_number)
        TextView tvNumber;
        @BindView(R.id.tv_car_status_wait)
        TextView tvStatusWait;
        @BindView(R.id.tv_car_status_reject)
        TextView tvStatusReject;
        @BindView(R.id.tv_car_time)
        TextView tvTime;
        @BindView(R.id.tv_car_applicant)
        TextView tvApplicant;
        @BindView(R.id.btn_apply_reject)
        Button btnReject;
        @BindView(R.id.btn_apply_agree)
        Button btnAgree;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; it must run before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the whole bean. The adapter does not change the item's status itself,
     * so the caller must update the data and refresh the list.
     */
    public interface OnCarBindClickListener {
        void onApproveClick(CarBindBean item);
        void onRejectClick(CarBindBean item);
    }

}
