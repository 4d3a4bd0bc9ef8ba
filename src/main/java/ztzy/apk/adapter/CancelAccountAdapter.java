/*
 * Lists accounts that can be deactivated, showing a masked account number, either an
 * unsigned-contract count or a balance, an icon, and an active or deactivated style. Only the
 * cancel text is clickable, and it reports the row position to an optional listener. The static
 * desensitizeStr masks the account string and can also be called from outside the adapter.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import util.GlideUtils;

import ztzy.apk.R;
import ztzy.apk.bean.CancelAccountBean;
import ztzy.apk.uitl.StringUtils;

public class CancelAccountAdapter extends ListBaseAdapter<CancelAccountBean> {
    TextView tv_title, tv_cancel, tv_info, tv_account;
    ImageView img;
    FrameLayout fl_warp;
    private boolean isVisib = false;

    public CancelAccountAdapter(Context context) {
        super(context);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the first three and last four characters and puts "****" between them, for example
     * "13812345678" becomes "138****5678". Null comes back unchanged. Input shorter than three
     * characters makes substring throw StringIndexOutOfBoundsException, and with fewer than seven
     * characters the kept ends overlap.
     */
    public static String desensitizeStr(String oldStr) {
        if (oldStr == null) return oldStr;
        return oldStr.substring(0,3) + "****" + oldStr.substring(oldStr.length() - 4, oldStr.length());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_account;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        fl_warp = (FrameLayout) holder.getView(R.id.fl_warp);
        tv_title = (TextView) holder.getView(R.id.tv_title);
        tv_cancel = (TextView) holder.getView(R.id.tv_cancel);
        tv_info = (TextView) holder.getView(R.id.tv_info);
        tv_account = (TextView) holder.getView(R.id.tv_account);
        tv_cancel = (TextView) holder.getView(R.id.tv_cancel);
        img = (ImageView) holder.getView(R.id.img);
        final CancelAccountBean bean = mDataList.get(position);
        tv_title.setText(bean.getTypeDesc());
        if (bean.getAccount() != null) {
            // The account is converted with toString before masking, so any non-null account type
            // can be shown.
            String s = bean.getAccount().toString();
            tv_account.setText("账号：" + desensitizeStr(s));
        } else {
            tv_account.setText("账号：");
        }

        // When getUnSignContractCount is non-blank, the info line shows that count; otherwise it
        // falls back to the balance.
        if (StringUtils.isNotBlank(bean.getUnSignContractCount())) {
            tv_info.setText("未签署：" + bean.getUnSignContractCount() + "条");
        } else {
            tv_info.setText("余额：" + bean.getBalance());
        }

        // URLs containing "http" go to loadLocalImageViewPath and all others to loadImageView.
        // getIconUrl must be non-null here, because contains is called on it directly.
        if (bean.getIconUrl().contains("http")) {
            GlideUtils.loadLocalImageViewPath(mContext, bean.getIconUrl(), img);
        } else {
            GlideUtils.loadImageView(mContext, bean.getIconUrl(), img);
        }

        // Active accounts get the "deactivate" action text and normal colours; deactivated ones
        // get greyed text and background. Every styled view is set in both branches, so reused
        // rows never keep the other state's look.
        if (bean.isActivateStatus()) {
            tv_cancel.setText("注销 >");
            tv_cancel.setTextColor(mContext.getResources().getColor(R.color.blue));
            tv_account.setTextColor(mContext.getResources().getColor(R.color.black_666));
            tv_info.setTextColor(mContext.getResources().getColor(R.color.black_666));
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black_222));
            fl_warp.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_alpha_item_account));
        } else {
            tv_cancel.setText("已注销");
            tv_cancel.setTextColor(mContext.getResources().getColor(R.color.color_grey2));
            tv_account.setTextColor(mContext.getResources().getColor(R.color.color_grey1));
            tv_info.setTextColor(mContext.getResources().getColor(R.color.color_grey1));
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_grey1));
            fl_warp.setBackground(mContext.getResources().getDrawable(R.drawable.bg_grey_item_account));
        }

        // The listener is attached whether or not the account is active, so the handler has to
        // check the bean's status itself.
        tv_cancel.setOnClickListener((View.OnClickListener) view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
