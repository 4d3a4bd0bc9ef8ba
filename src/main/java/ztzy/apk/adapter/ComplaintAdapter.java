/*
 * Fills each item_complaint row with one ComplaintBean's category name, creation time, text and
 * status description. It builds on ListBaseAdapter, which inflates the layout and owns the list.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.widget.TextView;

import ztzy.apk.R;
import ztzy.apk.bean.ComplaintBean;

/**
 * Rows of "my complaints" (ComplaintActivity): category, time, text and state.
 */
public class ComplaintAdapter extends ListBaseAdapter<ComplaintBean> {

    public ComplaintAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_complaint;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // position indexes mDataList directly, which lines up because the base adapter's item
        // count is that list's size. A null value from a getter shows as empty text.
        ComplaintBean bean = mDataList.get(position);
        TextView tvType = holder.getView(R.id.tv_item_type);
        TextView tvTime = holder.getView(R.id.tv_item_time);
        TextView tvContent = holder.getView(R.id.tv_item_content);
        TextView tvState = holder.getView(R.id.tv_item_state);
        tvType.setText(bean.getComplainClassName());
        tvTime.setText(bean.getCreateTime());
        tvContent.setText(bean.getContent());
        tvState.setText(bean.getStatusDesc());
    }
}
