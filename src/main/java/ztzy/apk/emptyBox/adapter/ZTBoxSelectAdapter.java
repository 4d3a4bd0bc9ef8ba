/*
 * Shows BoxTask items as a selectable list. Each row shows the box number and the waybill number.
 * A check mark is visible only when the item's isSelected flag is set, and a tap on the row passes
 * its position to the OnItemClickListener. The adapter only reads the selection flag from each
 * BoxTask and never changes it, so the caller must update that flag on the item.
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
import ztzy.apk.emptyBox.model.BoxTask;

public class ZTBoxSelectAdapter extends ListBaseAdapter<BoxTask> {

    /**
     * These view fields are reassigned on every bind, so they only ever point at the last row
     * bound and carry no per-row state.
     */
    ImageView iv_status;
    LinearLayout lay_item;
    TextView tv_name;
    TextView tv_xh;
    private Context context;
    private ZTBoxSelectAdapter.OnItemClickListener mOnItemClickListener;

    public ZTBoxSelectAdapter(Context context, ZTBoxSelectAdapter.OnItemClickListener mOnItemClickListener) {
        super(context);
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Returns the backing field itself, so changes a caller makes to items or flags are seen by
     * this adapter.
     */
    public List<BoxTask> getList() {
        return mDataList;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        tv_xh = (TextView) holder.getView(R.id.tv_xh);
        iv_status = (ImageView) holder.getView(R.id.iv_status);
        lay_item = (LinearLayout) holder.getView(R.id.lay_item);
        tv_name = (TextView) holder.getView(R.id.tv_name);
        BoxTask model = mDataList.get(position);
        tv_xh.setText("箱号："+model.getXh());
        tv_name.setText("运单号："+model.getShippingCode());
       // Visibility is set in both branches because a recycled row view would otherwise keep the
       // check mark from its previous item.
       if (model.isSelected()) {
            iv_status.setVisibility(View.VISIBLE);
        } else {
            iv_status.setVisibility(View.GONE);
        }
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured when the row was bound, so the list must be
                    // rebound after items are inserted or removed for the index to stay current.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnItemClickListener(ZTBoxSelectAdapter.OnItemClickListener onItemClickListener) {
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
