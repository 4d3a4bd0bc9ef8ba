/*
 * Lists help entries on top of ListBaseAdapter, showing each one in item_help as a single text
 * label.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import ztzy.apk.R;
import ztzy.apk.bean.HelpBean;

public class HelpActivityAdapter extends ListBaseAdapter<HelpBean> {
    LinearLayout ll_item;
    TextView tv_name;

    public HelpActivityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_help;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        HelpBean helpBean = mDataList.get(position);
        tv_name = holder.getView(R.id.tv_name);
        ll_item = holder.getView(R.id.ll_item);

        // The label joins the protocol name and the driver name with an underscore.
        tv_name.setText(helpBean.getProtocol_name()+"_"+helpBean.getDriver_name());

    }
}
