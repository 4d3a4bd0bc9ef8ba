/*
 * Shows ZmzStationBean items for picking, reusing the box-select row layout. The station name goes
 * in tv_xh, tv_name is hidden, and the view with id pl is shown. A check mark appears only for
 * items whose isSelected flag is set, and a tap on the row passes its position to the
 * OnItemClickListener. The flag is only read here and is never changed by this adapter.
 */
package ztzy.apk.emptyBox.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.ListBaseAdapter;
import ztzy.apk.adapter.SuperViewHolder;
import ztzy.apk.bean.ZmzStationBean;

public class ZTStationSelectAdapter extends ListBaseAdapter<ZmzStationBean> {

    /**
     * These view fields are reassigned on every bind, so they only ever point at the last row
     * bound.
     */
    ImageView iv_status;
    LinearLayout lay_item;
    TextView tv_name;
    TextView tv_xh;
    private Context context;
    private ZTStationSelectAdapter.OnItemClickListener mOnItemClickListener;

    public ZTStationSelectAdapter(Context context, ZTStationSelectAdapter.OnItemClickListener mOnItemClickListener) {
        super(context);
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;

    }

    /**
     * Returns the backing field itself, so a caller can change selection flags on the items this
     * adapter shows.
     */
    public List<ZmzStationBean> getList() {
        return mDataList;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        tv_xh = (TextView) holder.getView(R.id.tv_xh);
        iv_status = (ImageView) holder.getView(R.id.iv_status);
        lay_item = (LinearLayout) holder.getView(R.id.lay_item);
        tv_name = (TextView) holder.getView(R.id.tv_name);
        // Both visibilities are set on every bind because this layout is shared with
        // ZTBoxSelectAdapter, which shows tv_name and leaves pl as it is.
        tv_name.setVisibility(View.GONE);
        holder.getView(R.id.pl).setVisibility(View.VISIBLE);
        ZmzStationBean model = mDataList.get(position);
        tv_xh.setText(model.getZmzczmc());
       // Both branches set visibility so that a recycled row never keeps the previous item's check
       // mark.
       if (model.isSelected()) {
            iv_status.setVisibility(View.VISIBLE);
        } else {
            iv_status.setVisibility(View.GONE);
        }
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured at bind time, so the list must be rebound
                    // after items are inserted or removed for the index to stay current.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnItemClickListener(ZTStationSelectAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_box_select;
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

}
