/*
 * Binds risk warning records to RecyclerView cards showing code, type, level, item, count, time
 * and content. handleStatus picks the status label and badge. Only unhandled (0) records get a
 * handle button, whose tap passes the whole bean to OnItemClickListener.onHandle. A riskWarnUrge
 * of 1 adds an exception icon. The list is held by reference, and setData and addData change it
 * without notifying, so the caller triggers the redraw.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.RiskManagementBean;

public class RiskManagementAdapter extends RecyclerView.Adapter<RiskManagementAdapter.ViewHolder> {

    private Context context;
    private List<RiskManagementBean> listRisk;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onHandle(RiskManagementBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public RiskManagementAdapter(Context context, List<RiskManagementBean> data) {
        this.context = context;
        this.listRisk = data;
    }

    /**
     * Empties whichever list is currently held, which may be one the caller still uses, then
     * adopts the new reference.
     */
    public void setData(List<RiskManagementBean> listRisk) {
        this.listRisk.clear();
        this.listRisk = listRisk;
    }

    /**
     * Appends into the currently held list, so after setData it grows the list object the caller
     * last passed.
     */
    public void addData(List<RiskManagementBean> listRisk) {
        this.listRisk.addAll(listRisk);
    }

    public List<RiskManagementBean> getList() {
        return listRisk;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_risk_management, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RiskManagementBean bean = listRisk.get(position);
        holder.tv_item_risk_no.setText(bean.getRiskWarnCode());
//风险处理状态   0表示未处理，1表示已处理
        if (bean.getHandleStatus() == 0){
            //未处理
            holder.tv_item_risk_status.setText(context.getString(R.string.pending));
            // Context.getDrawable exists only from API 21, so on older devices the badge keeps its
            // layout background and only the text changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.tv_item_risk_status.setBackground(context.getDrawable(R.drawable.waybill_org));
            }
            // Button visibility is set in both branches because cards are recycled; without the
            // GONE case, a handled record bound to a card that last showed a pending one would
            // keep its button.
            holder.btn_item_risk.setVisibility(View.VISIBLE);
        }else {
            // Any nonzero status counts as handled.
            holder.tv_item_risk_status.setText(context.getString(R.string.handled));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.tv_item_risk_status.setBackground(context.getDrawable(R.drawable.waybill_green));
            }
            holder.btn_item_risk.setVisibility(View.GONE);
        }
        holder.tv_item_risk_type.setText(bean.getRiskTypeLabel());
        holder.tv_item_risk_level.setText(bean.getRiskLevelLabel());
        holder.tv_item_risk_item.setText(bean.getRiskItemLabel());
        // String.valueOf turns the number into text; passing an int straight to setText would be
        // taken as a string resource id.
        holder.tv_item_risk_count.setText(String.valueOf(bean.getRiskWarnNum()));//违规次数
        holder.tv_item_risk_time.setText(bean.getRiskWarnTime());
        holder.tv_item_risk_content.setText(bean.getRiskWarnContent());

        if (bean.getRiskWarnUrge() == 1 ){   //风险风控状态  0表示未风控，1表示已风控
            holder.iv_item_risk_exception.setVisibility(View.VISIBLE);
        }else {
            holder.iv_item_risk_exception.setVisibility(View.GONE);
        }
        // The lambda captures this bind's bean, so a recycled card reports the record it now
        // shows; with no listener set the tap does nothing.
        holder.btn_item_risk.setOnClickListener(v -> {
            if (mOnItemClickListener != null){
                mOnItemClickListener.onHandle(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listRisk.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_risk_no;
        TextView tv_item_risk_status;
        TextView tv_item_risk_type;
        TextView tv_item_risk_level;
        TextView tv_item_risk_item;
        TextView tv_item_risk_count;
        TextView tv_item_risk_time;
        TextView tv_item_risk_content;
        Button btn_item_risk;
        ImageView iv_item_risk_exception;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_risk_no = (TextView) itemView.findViewById(R.id.tv_item_risk_no);
            tv_item_risk_status = (TextView) itemView.findViewById(R.id.tv_item_risk_status);
            tv_item_risk_type = (TextView) itemView.findViewById(R.id.tv_item_risk_type);
            tv_item_risk_level = (TextView) itemView.findViewById(R.id.tv_item_risk_level);
            tv_item_risk_item = (TextView) itemView.findViewById(R.id.tv_item_risk_item);
            tv_item_risk_count = (TextView) itemView.findViewById(R.id.tv_item_risk_count);
            tv_item_risk_time = (TextView) itemView.findViewById(R.id.tv_item_risk_time);
            tv_item_risk_content = (TextView) itemView.findViewById(R.id.tv_item_risk_content);
            btn_item_risk = (Button) itemView.findViewById(R.id.btn_item_risk);
            iv_item_risk_exception = (ImageView) itemView.findViewById(R.id.iv_item_risk_exception);
        }
    }
}
