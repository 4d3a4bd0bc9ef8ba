/*
 * Shows a list of carrier groups and their join status, in one of two modes fixed at construction:
 * a pick list inside a dialog, or a management list with action buttons. The adapter keeps the
 * caller's list object; setList refills that same object and redraws every row. onBindViewHolder
 * turns each bean's unionStatus and defaultFlag into label text, colours and which buttons are
 * visible. Every tap goes through the single OnClickListener as the tapped view's resource id plus
 * the row position, so the receiver tells actions apart by id.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.MyProvidersBean;

public class MyProvidersAdapter extends RecyclerView.Adapter<MyProvidersAdapter.ViewHolder> {
    private Context context;
    private List<MyProvidersBean> managerList;
    //是否弹框列表
    private boolean isDialog;
    /**
     * Receives every tap in both modes; each call site checks for null, so a null listener means
     * taps are ignored.
     */
    private OnClickListener mOnItemClickListener;

    /**
     * isDialog cannot change later, so every row is bound in the same mode; managerList is kept by
     * reference and later changed in place by setList.
     */
    public MyProvidersAdapter(Context context, boolean isDialog, List<MyProvidersBean> managerList, OnClickListener onItemClickListener) {
        this.context = context;
        this.managerList = managerList;
        this.isDialog = isDialog;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Copies bankList's items into the list held since construction instead of keeping bankList,
     * so a reference taken from getList stays current. The held list is cleared first, so passing
     * that same list object back in leaves the adapter empty.
     */
    public void setList(List<MyProvidersBean> bankList) {
        managerList.clear();
        managerList.addAll(bankList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made through it appear only after the caller notifies the
     * adapter.
     */
    public List<MyProvidersBean> getList() {
        return managerList;
    }

    @Override
    public MyProvidersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tranport_providersr, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyProvidersAdapter.ViewHolder holder, int position) {
        MyProvidersBean bean = managerList.get(position);

        holder.tv_groupName.setText(bean.getGroupName());
        holder.tv_time.setText(bean.getCreateTime());

        int status = bean.getUnionStatus();

        // equals is called on the flag itself, so every bean must carry a non-null defaultFlag;
        // "1" marks the default carrier.
        String defaultFlag = bean.getDefaultFlag();

        // Dialog mode shows only the status, the default badge and a selection tick, with no
        // action buttons.
        if (isDialog) {
            holder.lay_operate.setVisibility(View.GONE);

            if (defaultFlag.equals("1")) {
                holder.tv_default.setVisibility(View.VISIBLE);
            } else {
                holder.tv_default.setVisibility(View.GONE);
            }
            // The status checks are separate ifs, not an else chain; each tests a different value,
            // so at most one matches, and a status outside 1–4 sets no status text or colour.
            if (status == 1) {
                //1-已加入，2-未加入，3-已驳回，4-待审核
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.carrier_owner1));
                holder.tv_status.setText("已加入");
            }
            // Only joined carriers (status 1) get the dark name colour, matching the only rows
            // whose tap is reported below; all others are greyed.
            if(status==1){
                holder.tv_groupName.setTextColor(context.getResources().getColor(R.color.black_333));
            }else {
                holder.tv_groupName.setTextColor(context.getResources().getColor(R.color.black_999));
            }
            if (status == 4) {
                //待审核
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.carrier_owner2));
                holder.tv_status.setText("待审核");
            }
            if (status == 2) {
                //未加入
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.carrier_owner2));
                holder.tv_status.setText("未加入");
            }
            if (status == 3) {
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.carrier_owner3));
                holder.tv_status.setText("已驳回");
            }

            // The tick follows the bean's selected flag, and nothing in this adapter sets that
            // flag, so the caller must update it and notify to move the tick.
            if (bean.isSelected()) {
                holder.iv_status.setVisibility(View.VISIBLE);
            } else {
                holder.iv_status.setVisibility(View.GONE);
            }
            holder.tv_apply.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.GONE);
            holder.tv_unbind.setVisibility(View.GONE);
            holder.tv_setDefault.setVisibility(View.GONE);

            holder.lay_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // status and position are captured when the row is bound, so a row reports a
                    // tap only if it was joined at bind time; tapping a pending row, for example,
                    // does nothing.
                    if (mOnItemClickListener != null && status == 1) {
                        mOnItemClickListener.onClick(R.id.lay_item, position);
                    }
                }
            });
        } else {
            // Management mode decides tv_setDefault from defaultFlag first; the status blocks
            // below may then hide it again.
            holder.lay_operate.setVisibility(View.VISIBLE);
            // Worked case: defaultFlag "1" with status 4 shows the default badge and sets the
            // button to 取消默认, then the status 4 block hides that button, so among statuses 1–4
            // only joined carriers show it.
            if (defaultFlag.equals("1")) {
                holder.tv_default.setVisibility(View.VISIBLE);
                holder.tv_setDefault.setText("取消默认");
                holder.tv_setDefault.setVisibility(View.VISIBLE);
            } else {
                holder.tv_default.setVisibility(View.GONE);
                if (status == 1) {
                    holder.tv_setDefault.setText("设为默认");
                    holder.tv_setDefault.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_setDefault.setVisibility(View.GONE);
                }
            }
            // Buttons per status: joined shows unbind; not joined or rejected shows apply and
            // delete; pending shows delete only.
            if (status == 1) {
                //已加入
                holder.tv_unbind.setVisibility(View.VISIBLE);
                holder.tv_apply.setVisibility(View.GONE);
                holder.tv_delete.setVisibility(View.GONE);
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.carrier_owner1));
                holder.tv_status.setText("已加入");
            }
            if (status == 2) {
                //未加入
                holder.tv_apply.setVisibility(View.VISIBLE);
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_unbind.setVisibility(View.GONE);
                holder.tv_setDefault.setVisibility(View.GONE);
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.carrier_owner2));
                holder.tv_status.setText("未加入");
            }
            if (status == 4) {
                //待审核
                holder.tv_apply.setVisibility(View.GONE);
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_unbind.setVisibility(View.GONE);
                holder.tv_setDefault.setVisibility(View.GONE);
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.carrier_owner2));
                holder.tv_status.setText("待审核");
            }
            if (status == 3) {
                //已驳回
                holder.tv_apply.setVisibility(View.VISIBLE);
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_unbind.setVisibility(View.GONE);
                holder.tv_setDefault.setVisibility(View.GONE);
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.carrier_owner3));
                holder.tv_status.setText("已驳回");
            }

            // All four listeners are attached on every bind whatever their visibility; a GONE view
            // takes no touches, so the id passed identifies a visible action. The position is the
            // one captured at bind time.
            holder.tv_setDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(R.id.tv_setDefault, position);
                    }
                }
            });

            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(R.id.tv_delete, position);
                    }
                }
            });

            holder.tv_unbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(R.id.tv_unbind, position);
                    }
                }
            });

            holder.tv_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(R.id.tv_apply, position);
                    }
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return managerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout lay_operate;
        //承运商名称
        TextView tv_groupName;
        //默认自定义选中状态布局
        LinearLayout lay_item;
        ImageView iv_status;
        TextView tv_default;
        //解绑
        TextView tv_unbind;
        //申请
        TextView tv_apply;
        //删除
        TextView tv_delete;
        //设为默认/取消默认
        TextView tv_setDefault;
        //审核状态
        TextView tv_status;
        //创建时间
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            lay_operate = itemView.findViewById(R.id.lay_operate);
            tv_groupName = itemView.findViewById(R.id.tv_groupName);
            lay_item = itemView.findViewById(R.id.lay_item);
            iv_status = itemView.findViewById(R.id.iv_status);
            tv_default = itemView.findViewById(R.id.tv_default);

            tv_unbind =  itemView.findViewById(R.id.tv_unbind);
            tv_apply =  itemView.findViewById(R.id.tv_apply);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_setDefault = itemView.findViewById(R.id.tv_setDefault);
            tv_default = itemView.findViewById(R.id.tv_default);

            tv_status = itemView.findViewById(R.id.tv_status);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }

    public interface OnItemClickListener {
        //不通过
        public void notPass(int position);

        public void onChange(int position);

        //申请解绑定
        public void onUnbind(int position);
    }

    /**
     * Single callback for every row action: id is R.id.lay_item, tv_setDefault, tv_delete,
     * tv_unbind or tv_apply, and position is the bound row index.
     */
    public interface OnClickListener {
        public void onClick(int id, int position);
    }
}
