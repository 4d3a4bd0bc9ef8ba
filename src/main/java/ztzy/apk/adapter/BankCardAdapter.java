/*
 * Adapts a list of BindBankBean entries to card rows whose background, icon, holder text and
 * default marker depend on bindOwnerType 0, 1 or 2 and on bandBankDefault. Row taps, long presses
 * and taps on the default area go to optional listeners set by the caller; the default-area tap is
 * passed on only for cards that are not the default. setRightImage with 1 hides the default marker
 * on every row. The list is held by reference, and setBankList does not notify the view.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.BindBankBean;
import ztzy.apk.uitl.StringUtils;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder>{
    private List<BindBankBean> bankList;
    private OnItemClickListener mOnItemClickListener;
    private OnDelClickListener onDelClickListener;
    private View.OnLongClickListener mOnLongClickListener;
    private Context context;
    /**
     * Display mode from setRightImage; 1 hides iv_def on every row, any other value leaves it to
     * the owner-type and default rules.
     */
    private int type;

    public BankCardAdapter(Context context, List<BindBankBean> bankList) {
        this.context = context;
        this.bankList = bankList;
    }

    /**
     * Only swaps the reference; the caller must call a notify method for rows to redraw.
     */
    public void setBankList(List<BindBankBean> bankList){
        this.bankList = bankList;
    }

    @Override
    public BankCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_bank_card_new, parent, false);
        BankCardAdapter.ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BankCardAdapter.ViewHolder holder, final int position) {
        BindBankBean bankCardBean = bankList.get(position);

        // Reset first because holders are recycled; an owner type other than 0, 1 or 2 keeps both
        // hidden and leaves the background, icon, name and tv_status from the holder's previous
        // row.
        holder.tv_ckr.setVisibility(View.GONE);
        holder.iv_def.setVisibility(View.GONE);

        // Type 0 uses the qianbao background and icon, shows bindCardMark in parentheses when not
        // blank, e.g. mark "A" gives "(A)", and shows iv_def only when bandBankDefault is 1.
        if (bankCardBean.getBindOwnerType() == 0){
            holder.rl_bg.setBackgroundResource(R.mipmap.icon_qianbao_bg);
            holder.iv_bankImg.setImageResource(R.mipmap.icon_qianbao_1);
            holder.tv_bankName.setText(bankCardBean.getBankName());

            if(StringUtils.isNotBlank(bankCardBean.getBindCardMark())){
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText("(" + bankCardBean.getBindCardMark() + ")");
            }else{
                holder.tv_status.setVisibility(View.GONE);
            }

            holder.tv_ckr.setVisibility(View.GONE);
            if (bankCardBean.getBandBankDefault() == 1){
                holder.iv_def.setVisibility(View.VISIBLE);
            }else{
                holder.iv_def.setVisibility(View.GONE);
            }

        }else if (bankCardBean.getBindOwnerType() == 1){
            holder.tv_status.setVisibility(View.GONE);
            holder.rl_bg.setBackgroundResource(R.mipmap.icon_benren_bg);
            holder.iv_bankImg.setImageResource(R.mipmap.icon_yinlian);
            holder.tv_bankName.setText(bankCardBean.getBankName());
            holder.tv_ckr.setVisibility(View.VISIBLE);
            holder.iv_def.setVisibility(View.VISIBLE);
            holder.tv_ckr.setText("持卡人：我本人");
        }else if (bankCardBean.getBindOwnerType() == 2){
            holder.tv_status.setVisibility(View.GONE);
            holder.rl_bg.setBackgroundResource(R.mipmap.icon_taren_bg);
            holder.iv_bankImg.setImageResource(R.mipmap.icon_yinlian);
            holder.tv_bankName.setText(bankCardBean.getBankName());
            holder.tv_ckr.setVisibility(View.VISIBLE);
            holder.iv_def.setVisibility(View.VISIBLE);
            holder.tv_ckr.setText("持卡人：" + bankCardBean.getBindBankRealname());
        }

        holder.tv_cardNum.setText(bankCardBean.getBindBankAccount());

        // The marker image depends only on bandBankDefault: 1 gives icon_moren_1, anything else
        // icon_bank_x; its visibility was decided above.
        int def = bankCardBean.getBandBankDefault();
        if (def == 1){
            holder.iv_def.setBackgroundResource(R.mipmap.icon_moren_1);
        }else {
            holder.iv_def.setBackgroundResource(R.mipmap.icon_bank_x);
        }

        // Applied last so that it overrides every iv_def visibility set above.
        if (type == 1){
            holder.iv_def.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        // Returns true whether or not a listener is set, so the long press is consumed and no
        // click follows it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnLongClickListener != null){
                    mOnLongClickListener.onLongClick(view);
                }

                return true;
            }
        });
        // def is read at bind time, so a card that was the default when bound ignores this tap
        // until it is bound again.
        holder.rl_def.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDelClickListener != null && def != 1){
                    onDelClickListener.onItemDelClick(position);
                }
            }
        });
    }

    public void setRightImage(int type) {
        this.type = type;
    }

    /**
     * Keeps only the last four characters of a card number, e.g. "6222021234" gives "**** ****
     * **** 1234"; strings of five characters or fewer come back fully masked, and a null argument
     * throws.
     */
    public String replaceCard(String psw) {
        if (psw.length() > 5){
            return "**** **** **** "+ psw.substring(psw.length() - 4, psw.length());
        }else {
            return "**** **** **** ****";
        }

    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_bg, rl_def;
        ImageView iv_bankImg;
        TextView tv_bankName, tv_cardNum, tv_ckr, tv_status;
        ImageView iv_def;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_bg = itemView.findViewById(R.id.rl_bg);
            rl_def = itemView.findViewById(R.id.rl_def);
            iv_bankImg = itemView.findViewById(R.id.iv_bankImg);
            tv_bankName = itemView.findViewById(R.id.tv_bankName);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_ckr = itemView.findViewById(R.id.tv_ckr);
            tv_cardNum = itemView.findViewById(R.id.tv_cardNum);
            iv_def = itemView.findViewById(R.id.iv_def);
        }
    }

    // 定义接口
    public  interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Called from the rl_def tap, only for cards whose bandBankDefault is not 1.
     */
    public  interface OnDelClickListener {
        void onItemDelClick(int position);
    }
    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Always returns true; rows already shown use the new listener too, since the field is read on
     * each long press.
     */
    public boolean setOnLongClickListener(View.OnLongClickListener listener) {
        this.mOnLongClickListener = listener;
        return true;
    }
}
