/*
 * Shows a list of driver entries in a RecyclerView. Each row has a name, an ID number, a validity
 * period and buttons chosen by captainStatus. A row can also carry a section header, and whether
 * it shows depends on the previous row's status, so binding compares each row with its neighbour.
 * The three row buttons all use the adapter's own onClick, which passes the view to the
 * OnClickListener given to the constructor; each button's tag holds its row position.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.DriverManagerBean;
import ztzy.apk.uitl.OnClickListener;

public class DriverManagerAdapter extends RecyclerView.Adapter<DriverManagerAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<DriverManagerBean> managerList;

    private OnClickListener mOnItemClickListener;

    public DriverManagerAdapter(Context context, List<DriverManagerBean> managerList, OnClickListener onItemClickListener) {
        this.context = context;
        this.managerList = managerList;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Empties the list currently held, which is the same object passed in at construction or in an
     * earlier call, and then keeps the new reference. No change notification is sent here, so rows
     * refresh only when the caller notifies the adapter.
     */
    public void setList(List<DriverManagerBean> bankList) {
        this.managerList.clear();
        this.managerList = bankList;
    }

    public List<DriverManagerBean> getList() {
        return managerList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_driver_manager, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DriverManagerBean bean = managerList.get(position);
        int captainStatus = bean.getCaptainStatus();
        // The first row always shows the header: the request text when its status is positive, the
        // my-driver text otherwise.
        if (position == 0) {//第一个item
            holder.llDes.setVisibility(View.VISIBLE);
            if (captainStatus > 0) {
                holder.tvDes.setText(context.getString(R.string.request_quit_driver));
            } else {
                holder.tvDes.setText(context.getString(R.string.my_driver));
            }
        } else {
            // Later rows show a header only where the status crosses between positive and zero.
            // Example: statuses 1, 2, 0, 0 give a header on row 0 (request text) and on row 2
            // (my-driver text), and none on rows 1 and 3.
            int preCaptainStatus = managerList.get(position - 1).getCaptainStatus();
            if ((preCaptainStatus > 0 && captainStatus > 0) || (preCaptainStatus == 0 && captainStatus == 0)) {
                holder.llDes.setVisibility(View.GONE);
            } else {
                holder.llDes.setVisibility(View.VISIBLE);
                holder.tvDes.setText(context.getString(R.string.my_driver));
            }
        }

        holder.tvName.setText(bean.getRealName());
        holder.tvId.setText(bean.getIdcardCode());
        // Both dates must be longer than ten characters; each is then cut to its first ten
        // characters and the two are joined with the separator. A 19-character timestamp shows
        // only its first ten characters, while a value of exactly ten characters leaves the field
        // empty.
        if (!TextUtils.isEmpty(bean.getDriverStartDate()) && bean.getDriverStartDate().length() > 10 && !TextUtils.isEmpty(bean.getDriverEndDate()) && bean.getDriverEndDate().length() > 10) {
            holder.tvDate.setText(bean.getDriverStartDate().substring(0, 10) + " 至 " + bean.getDriverEndDate().substring(0, 10));
        } else {
            holder.tvDate.setText("");
        }

        // Status 1 shows the refuse/agree row and status 2 only the wait button; any other value
        // hides both. Every branch sets both views because holders are reused.
        if (captainStatus == 1) {
            holder.llOperate.setVisibility(View.VISIBLE);
            holder.btnWait.setVisibility(View.GONE);
        } else if (captainStatus == 2) {
            holder.llOperate.setVisibility(View.GONE);
            holder.btnWait.setVisibility(View.VISIBLE);
        } else {
            holder.llOperate.setVisibility(View.GONE);
            holder.btnWait.setVisibility(View.GONE);
        }

        //Tag
        holder.btnContract.setTag(position);
        // Positions go into the tags so the shared listener can find the row from the clicked view
        // alone.
        holder.btnRefuse.setTag(position);
        holder.btnAgree.setTag(position);

        //点击事件
        holder.btnContract.setOnClickListener(this);
        // The adapter itself is the listener for all three buttons, so no new listener object is
        // made per bind.
        holder.btnRefuse.setOnClickListener(this);
        holder.btnAgree.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return managerList.size();
    }

    @Override
    public void onClick(View v) {
        // Forwards the clicked button unchanged; the receiver reads the row from getTag() and can
        // tell the buttons apart by the view it gets.
        mOnItemClickListener.OnClick(v);
    }

    /**
     * Looks up each row's views once when the layout is inflated, so binding only has to set their
     * state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llDes;
        TextView tvDes;
        Button btnContract;

        TextView tvName;
        TextView tvId;
        TextView tvDate;

        LinearLayout llOperate;
        Button btnRefuse;
        Button btnAgree;

        Button btnWait;

        public ViewHolder(View itemView) {
            super(itemView);
            llDes = itemView.findViewById(R.id.ll_item_driver_des);
            tvDes = itemView.findViewById(R.id.tv_item_driver_des);
            btnContract = itemView.findViewById(R.id.btn_item_driver_contract);
            tvName = itemView.findViewById(R.id.tv_item_driver_name);
            tvId = itemView.findViewById(R.id.tv_item_driver_id);
            tvDate = itemView.findViewById(R.id.tv_item_driver_date);
            llOperate = itemView.findViewById(R.id.ll_item_driver_operate);
            btnRefuse = itemView.findViewById(R.id.btn_item_driver_refuse);
            btnAgree = itemView.findViewById(R.id.btn_item_driver_agree);
            btnWait = itemView.findViewById(R.id.btn_item_driver_wait);
        }
    }

}
