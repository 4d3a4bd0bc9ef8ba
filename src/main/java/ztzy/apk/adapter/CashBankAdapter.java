/*
 * Lists bound bank cards in a RecyclerView, each row a CommonSettingView with the bank name on the
 * left and a masked account number right-aligned, its arrow hidden. The list is held by reference
 * and can be swapped with setBankList; getItemCount reads its size directly, so it must not be
 * null. A row tap reports the row's position to the listener, if one is set.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import view.CommonSettingView;

import ztzy.apk.R;
import ztzy.apk.bean.BindBankBean;

public class CashBankAdapter extends RecyclerView.Adapter<CashBankAdapter.ViewHolder> {
    private Context context;
    private List<BindBankBean> bankList;
    private OnItemClickListener mOnItemClickListener;

    public CashBankAdapter(Context context, List<BindBankBean> list) {
        super();
        this.context = context;
        bankList = list;
    }

    /**
     * Only replaces the reference; the adapter still has to be notified before the rows redraw.
     */
    public void setBankList(List<BindBankBean> bankList) {
        this.bankList = bankList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_now;
        CommonSettingView bank;

        public ViewHolder(View itemView) {
            super(itemView);
            bank = itemView.findViewById(R.id.csv_bank);
            iv_now = itemView.findViewById(R.id.iv_now);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bank_card, parent,
                false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BindBankBean bean = bankList.get(position);
        holder.bank.getTxtName().setText(bean.getBankName());
        holder.bank.getRightName().setText(replaceCard(bean.getBindBankAccount()));
        holder.bank.getIvNext().setVisibility(View.GONE);
        holder.bank.getRightName().setGravity(Gravity.RIGHT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // This is the position captured when the row was bound.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * 将银行卡号遮盖，只显示最后四位；卡号过短时全部遮盖
     *
     * @param bank
     * @return
     */
    public String replaceCard(String bank) {
        String replace = "";
        // More than five characters keeps the last four, so "123456789" becomes "**** **** ****
        // 6789"; a value of five characters or fewer, such as "12345", is fully masked.
        if (bank.length() > 5) {
            replace = "**** **** **** " + bank.substring(bank.length() - 4
                    , bank.length());
        } else {
            replace = "**** **** **** ****";
        }
        return replace;
    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
