/*
 * Shows one item_customer_examine row for each string in the list and sends taps on a row, its
 * tv_cus_sure view and its tv_cus_cancel view to one listener, each through its own callback with
 * the bound position. The strings are only counted: binding writes no text into any row view. The
 * listener is read when a tap happens, so it can be set before or after rows are bound, and taps
 * are dropped while it is null.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;

/**
 * 客户审核
 */
public class CustomerExamineAdapter extends RecyclerView.Adapter<CustomerExamineAdapter.ViewHolder> {

    private Context context;
    /**
     * Only the size of this list is read, and it sets how many rows are shown.
     */
    private List<String> list;

    public CustomerExamineAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer_examine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        holder.tvCusSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSureClick(position);
                }
            }
        });

        holder.tvCusCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCancelClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are looked up once per holder but never written by this adapter.
         */
        TextView tvCusBill;
        TextView tvCusSentAdd;
        TextView tvCusReceiveAdd;
        TextView tvCusName;
        TextView tvCusPhone;

        TextView tvCusCar;
        TextView tvCusTime;

        TextView tvCusCancel;
        TextView tvCusSure;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCusBill = itemView.findViewById(R.id.tv_cus_bill);
            tvCusSentAdd = itemView.findViewById(R.id.tv_cus_sent_add);
            tvCusReceiveAdd = itemView.findViewById(R.id.tv_cus_receive_add);
            tvCusName = itemView.findViewById(R.id.tv_cus_name);
            tvCusPhone = itemView.findViewById(R.id.tv_cus_phone);
            tvCusCar = itemView.findViewById(R.id.tv_cus_car);
            tvCusTime = itemView.findViewById(R.id.tv_cus_time);
            tvCusCancel = itemView.findViewById(R.id.tv_cus_cancel);
            tvCusSure = itemView.findViewById(R.id.tv_cus_sure);

        }
    }

    /**
     * Null until setOnItemClickListener is called, and every click handler checks it before use.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * All three callbacks receive the same kind of adapter position, taken from the row that was
     * tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onSureClick(int index);

        void onCancelClick(int index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
