/*
 * Shows a list of CarBindBean entries in a RecyclerView, one row per driver with name, phone,
 * creation time and an unbind button. Rows are inflated from item_car_driver, ButterKnife injects
 * the holder's views, and onBindViewHolder fills them from the bean at that position. Pressing the
 * button hands that bean to the listener set through setOnCarBindClickListener, if one has been
 * set.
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

public class CarDriverAdapter extends RecyclerView.Adapter<CarDriverAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, not copied; a null list yields zero rows.
     */
    private List<CarBindBean> dataList;
    private OnCarDriverClickListener listener;

    public CarDriverAdapter(Context context, List<CarBindBean> dataList) {
        super();
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnCarBindClickListener(OnCarDriverClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_car_driver, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarBindBean bean = dataList.get(position);
        holder.tvName.setText(bean.getDriverName());
        holder.tvPhone.setText(bean.getDriverPhone());
        holder.tvTime.setText(bean.getCreateTime());

        // The lambda captures the bean rather than the position, so the callback gets the item
        // bound here; each rebind replaces the button's previous click listener.
        holder.btnUnbind.setOnClickListener(view -> {
            if (listener != null) {
                listener.onUnbindClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_car_name)
        TextView tvName;

        @BindView(R.id.tv_item_car_phone)
        TextView tvPhone;

        @BindView(R.id.tv_item_car_time)
        TextView tvTime;

        @BindView(R.id.btn_item_car_unbind)
        Button btnUnbind;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCarDriverClickListener {
        void onUnbindClick(CarBindBean bean);
    }
}
