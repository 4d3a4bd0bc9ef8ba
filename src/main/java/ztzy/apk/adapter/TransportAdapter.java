/*
 * Lists transport entries with a checkbox each, showing driver contact, vehicle, address and score
 * fields, and keeps the checked state on the bean itself rather than in the adapter. Tapping a row
 * flips the bean's flag and the checkbox directly. The state survives scrolling because
 * onBindViewHolder restores it from the bean. The list setters do not notify the RecyclerView, so
 * callers refresh it after setList or addList.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.TransportBean;

public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.ViewHolder> {

    private Context context;
    private List<TransportBean> managerList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is kept by reference and must be non-null, since getItemCount calls size on it.
     */
    public TransportAdapter(Context context, List<TransportBean> list) {
        this.context = context;
        managerList = list;
    }

    /**
     * Empties the list currently held before switching to the given one, so any other holder of
     * that old list object sees it cleared. The new list is then used by reference.
     */
    public void setList(List<TransportBean> bankList) {
        managerList.clear();
        managerList = bankList;
    }

    public void addList(List<TransportBean> list) {
        // Appends to the held list, which is the one last passed to the constructor or to setList.
        managerList.addAll(list);
    }

    public List<TransportBean> getList() {
        return managerList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transport, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransportBean listBean = managerList.get(position);
        holder.tv_name.setText(listBean.getDriverContacter());
        holder.tv_phone.setText(listBean.getDriverContacterMobile());
        holder.tv_carType.setText(listBean.getMotCarClassCodeName());
        holder.tv_size.setText(listBean.getCarGabarite());
        holder.tv_address.setText(listBean.getCarAddress());
        holder.tv_score.setText(listBean.getDriverScore());
        holder.tv_car_code.setText(listBean.getCarCode());
        // Restores the checkbox from the bean on every bind, since the holder may be reused for
        // another entry.
        holder.cb_check.setChecked(listBean.isCheck());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this row's checkbox and bean are updated, with no notify call, so other
                // rows are not redrawn. Example: an unchecked entry becomes checked on the first
                // tap and unchecked on the second.
                if (listBean.isCheck()) {
                    holder.cb_check.setChecked(false);
                    listBean.setCheck(false);
                } else {
                    holder.cb_check.setChecked(true);
                    listBean.setCheck(true);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return managerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_phone;
        TextView tv_carType;
        TextView tv_size;
        TextView tv_address;
        TextView tv_score;
        TextView tv_car_code;
        CheckBox cb_check;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_carType = (TextView) itemView.findViewById(R.id.tv_carType);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_car_code = (TextView) itemView.findViewById(R.id.tv_car_code);
            cb_check = (CheckBox) itemView.findViewById(R.id.cb_check);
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

        void check(int position);

    }

}
