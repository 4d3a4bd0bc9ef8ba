/*
 * Shows a list of providers, each row a name with a check icon and a colour taken from the bean's
 * isSelected flag. A tap passes only the row position to OnItemClickListener. The adapter never
 * changes the flags itself, so a visible change depends on the listener updating them and
 * refreshing.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ztzy.apk.R;
import ztzy.apk.bean.ProvidersBean;

/**
 * 供应商列表
 */
public class ProviderListAdapter extends ListBaseAdapter<ProvidersBean.ListBean> {

    private OnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * Row views are stored in adapter fields and overwritten on every bind; the click listener
     * captures only the position, so it does not rely on them.
     */
    TextView tv_name;
    ImageView imgStatus;
    LinearLayout ll_item;

    public ProviderListAdapter(Context context, OnItemClickListener listener) {
        super(context);
        mOnItemClickListener = listener;
        this.context = context;

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_providerlist;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final ProvidersBean.ListBean bean = mDataList.get(position);

        tv_name = (TextView) holder.getView(R.id.tv_name);
        imgStatus = (ImageView) holder.getView(R.id.img_status);
        ll_item = (LinearLayout) holder.getView(R.id.ll_item);

        String name = bean.getYlsmc();
        tv_name.setText(name);
        // Selected rows show the check icon with blue text; others hide it and use dark gray. Both
        // branches are set because rows are recycled.
        if (bean.isSelected()) {
            imgStatus.setVisibility(View.VISIBLE);
            tv_name.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            imgStatus.setVisibility(View.GONE);
            tv_name.setTextColor(context.getResources().getColor(R.color.black_333));
        }
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
