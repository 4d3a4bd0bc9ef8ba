/*
 * Shows cars in a RecyclerView, one item_my_car row per MyCarsBean. Each bind picks the owner icon
 * from the owner type and the status icon from carStatus. Which action controls appear depends on
 * whether the bean's userId matches its admin id and on the shipping driver status. All five row
 * actions pass the bound position to one optional listener set through setOnItemClickListener; a
 * tap anywhere on the row goes to notPass.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.MyCarsBean;

public class MyCarAdapter extends RecyclerView.Adapter<MyCarAdapter.ViewHolder> {
    private List<MyCarsBean> managerList;
    private Context context;

    public MyCarAdapter(final Context context, final List<MyCarsBean> list) {
        super();
        this.context = context;
        managerList = list;
    }

    /**
     * Empties the current list object, which may be shared with whoever supplied it, then switches
     * to the new one. Passing the current list itself therefore leaves it empty. No notify call is
     * made here, so the caller must refresh the adapter.
     */
    public void setList(final List<MyCarsBean> bankList) {
        managerList.clear();
        managerList = bankList;
    }

    public List<MyCarsBean> getList() {
        return managerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_car, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MyCarsBean bean = managerList.get(position);
        holder.tv_car_code.setText(bean.getCarCode());
        int carStatus = bean.getCarStatus();
        // Only the exact owner type "企业" gets the company icon; null and every other value fall
        // back to the person icon.
        if (bean.getCarOwnerType() != null) {
            if ("企业".equals(bean.getCarOwnerType())) {
                holder.iv_person.setBackgroundResource(R.mipmap.icon_qiye);
            } else {
                holder.iv_person.setBackgroundResource(R.mipmap.icon_person);
            }
        } else {
            holder.iv_person.setBackgroundResource(R.mipmap.icon_person);
        }
        // btnChange is hidden before the status checks so a reused holder never keeps it visible;
        // only carStatus 1 can show it again.
        holder.btnChange.setVisibility(View.GONE);
        // Status 0, status 1, statuses 2 or 3, and status 4 each pick their own icon; any other
        // status leaves iv_status with its previous background.
        if (carStatus == 0) {
            holder.iv_status.setBackgroundResource(R.mipmap.icon_daishenhe);
        } else if (carStatus == 1) {
            int shippingDriverStatus = bean.getShippingDriverStatus();
            // Statuses 2 through 5 keep btnChange hidden; any other status shows it. Every other
            // car status keeps btnChange hidden.
            if (shippingDriverStatus > 1 && shippingDriverStatus < 6) {
                //其他
            } else {
                holder.btnChange.setVisibility(View.VISIBLE);
            }
            holder.iv_status.setBackgroundResource(R.mipmap.icon_tongguo);
        } else if (carStatus == 2 || carStatus == 3) {
            holder.iv_status.setBackgroundResource(R.mipmap.icon_weitongguo);
        } else if (carStatus == 4) {
            holder.iv_status.setBackgroundResource(R.mipmap.icon_tempsave);
        }

        //管理员  普通
        if ((bean.getGroupFlag() == 15 && bean.getUserId() == bean.getAdminGroupId()) || (bean.getGroupFlag() != 15 && bean.getUserId() == bean.getAdminUserId())) {
            holder.tvAdmin.setVisibility(View.VISIBLE);
            holder.btnDriver.setVisibility(View.VISIBLE);
            holder.btnModify.setVisibility(View.VISIBLE);
            holder.tv_unBind.setVisibility(View.VISIBLE);
        } else {
            holder.tvAdmin.setVisibility(View.GONE);
            holder.btnDriver.setVisibility(View.GONE);
            holder.btnModify.setVisibility(View.GONE);
            // Non-admins get unbind under the same status rule as btnChange. tv_unBind is likewise
            // hidden for statuses 2 through 5.
            int shippingDriverStatus = bean.getShippingDriverStatus();
            if (shippingDriverStatus > 1 && shippingDriverStatus < 6) {
                //其他
                holder.tv_unBind.setVisibility(View.GONE);
            } else {
                holder.tv_unBind.setVisibility(View.VISIBLE);
            }
        }

        // Falls back to an empty string so a row never shows the previous row's name. The source
        // field follows the same groupFlag 15 split as the admin check.
        String adminName = "";
        if (bean.getGroupFlag() == 15) {
            if (!TextUtils.isEmpty(bean.getGroupCompany())) {
                adminName = bean.getGroupCompany();
            }
        } else {
            if (!TextUtils.isEmpty(bean.getAdminUserName())) {
                adminName = bean.getAdminUserName();
            }
        }
        holder.tv_name.setText(adminName);

        // Listeners are replaced on every bind and report the position captured here, so a row
        // that moves without being rebound reports its old position.
        holder.tv_unBind.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onUnbind(position);
            }
        });

        // Any tap on the row reports notPass, whatever the car's status.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.notPass(position);
                }
            }
        });

        holder.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onChange(position);
                }
            }
        });

        holder.btnDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDriver(position);
                }
            }
        });

        holder.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onModify(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return managerList.size();
    }

    /**
     * Holds the row views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_unBind, tv_car_code, tv_name, tvAdmin;
        Button btnDriver, btnModify, btnChange;
        ImageView iv_person, iv_status;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_car_code = itemView.findViewById(R.id.tv_car_code);
            iv_status = itemView.findViewById(R.id.iv_status);
            btnChange = itemView.findViewById(R.id.btn_item_car_change);

            tv_name = itemView.findViewById(R.id.tv_name);
            iv_person = itemView.findViewById(R.id.iv_person);
            tvAdmin = itemView.findViewById(R.id.tv_item_car_admin);

            tv_unBind = itemView.findViewById(R.id.tv_unBind);
            btnChange = itemView.findViewById(R.id.btn_item_car_change);
            btnDriver = itemView.findViewById(R.id.btn_item_car_driver);
            btnModify = itemView.findViewById(R.id.btn_item_car_modify);
        }
    }

    public interface OnItemClickListener {
        void notPass(int position);
        void onUnbind(int position);
        void onChange(int position);
        void onDriver(int position);
        void onModify(int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; each handler checks it, so taps before
     * then are dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
