/*
 * Lists ContactBoxNoBean entries from the ListBaseAdapter data, each row showing the bean's getXh
 * value and a status label that is visible only when getUsed returns 1. getList exposes the
 * backing list itself, so callers see and change the adapter's data.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.ContactBoxNoBean;

public class ContractBoxNoAdapter extends ListBaseAdapter<ContactBoxNoBean> {
    private OnItemClickListener mOnItemClickListener;
    private Context context;

    public ContractBoxNoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public  List<ContactBoxNoBean> getList(){
        return mDataList;
    }
    TextView tv_status;
    LinearLayout lay_item;
    TextView tv_name;
    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        tv_status = holder.getView(R.id.tv_status);
        lay_item = holder.getView(R.id.lay_item);
        tv_name = holder.getView(R.id.tv_name);
        ContactBoxNoBean bean = mDataList.get(position);
        tv_name.setText(bean.getXh());

        // Any value other than 1 hides the label, so a recycled row does not keep it from an
        // earlier item.
        if (bean.getUsed() == 1) {
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_contract_boxno;
    }

    /**
     * The count is the size of mDataList, which must be non-null here.
     */
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
