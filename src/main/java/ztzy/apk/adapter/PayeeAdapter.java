/*
 * Lists bound bank cards as payee rows, each a CommonSettingView with the bank name on the left
 * and, on the right, a masked account number plus the account holder's name. A tap reports the row
 * position captured at bind to the OnItemClickListener, if one is set.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import view.CommonSettingView;

import ztzy.apk.R;
import ztzy.apk.bean.BindBankBean;

public class PayeeAdapter extends RecyclerView.Adapter<PayeeAdapter.ViewHolder> {
    private Context context;
    private List<BindBankBean> bankList;
    private OnItemClickListener mOnItemClickListener;

    public PayeeAdapter(Context context, List<BindBankBean> bankList) {
        this.context = context;
        this.bankList = bankList;
    }

    public void setList(List<BindBankBean> bankList) {
        // Keeps the given list by reference and redraws every row.
        this.bankList = bankList;
        notifyDataSetChanged();
    }

    @Override
    public PayeeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payee, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayeeAdapter.ViewHolder holder, int position) {
        BindBankBean bean =bankList.get(position);
        holder.payee.getTxtName().setText(bean.getBankName());
        // Masked number and real name are joined by four spaces, e.g. "**** **** **** 7890" then
        // four spaces then the name.
        holder.payee.getRightName().setText(replaceCard(bean.getBindBankAccount())+"    "+bean.getBindBankRealname());
        holder.payee.getIvNext().setVisibility(View.GONE);
        holder.payee.getRightName().setGravity(Gravity.RIGHT);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * bank must be non-null. Longer than five characters keeps the last four: "6222021234567890"
     * gives "**** **** **** 7890", "123456" gives "**** **** **** 3456"; five or fewer shows no
     * digits, e.g. "12345" gives "**** **** **** ****".
     */
    public String replaceCard(String bank){
        if (bank.length()>5){
            return  "**** **** **** "+bank.substring(bank.length() - 4, bank.length());
        }else {
            return "**** **** **** ****";
        }
    }


    @Override
    public int getItemCount() {
        return bankList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CommonSettingView payee;

        public ViewHolder(View itemView) {
            super(itemView);
            payee = itemView.findViewById(R.id.csv_payee);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        public void onItemClick (int position);
    }

}
