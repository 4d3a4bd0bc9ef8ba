/*
 * Lists CardBagBean cards through ListBaseAdapter, which supplies mDataList and the
 * SuperViewHolder; this class names the row layout and fills each row with the card type name,
 * card number and balance. Tapping a row passes that card's id and master id to the registered
 * OnItemClickListener, if any.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ztzy.apk.R;
import ztzy.apk.bean.CardBagBean;

public class CardBagAdapter extends ListBaseAdapter<CardBagBean> {
    private OnItemClickListener mOnItemClickListener;

    public CardBagAdapter(Context context) {
        super(context);
    }

    /**
     * These view fields are reassigned from the holder on every bind, so they only hold the views
     * of the most recently bound row.
     */
    RelativeLayout rl_bg;
    ImageView iv_icon;
    TextView tv_name;
    TextView tv_cardNum;
    TextView tv_money;

    @Override
    public int getLayoutId() {
        return R.layout.item_card_bag;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final CardBagBean listBean = mDataList.get(position);

        rl_bg = holder.getView(R.id.rl_bg);
        iv_icon = holder.getView(R.id.iv_icon);
        tv_name = holder.getView(R.id.tv_name);
        tv_cardNum = holder.getView(R.id.tv_cardNum);
        tv_money = holder.getView(R.id.tv_money);
        tv_name.setText(listBean.getCardTypeName());
        tv_cardNum.setText(listBean.getCardNum());
        // The balance is shown after a yuan sign exactly as the getter returns it, without
        // formatting.
        tv_money.setText("￥" + listBean.getCardAccountBalance());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(listBean.getCardId(), listBean.getCardMasterId());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(String cardId, String cardMasterId);
    }
}
