/*
 * Shows MyCarsBean vehicles from the ListBaseAdapter data: each row gets the car code, an owner
 * line, a colored status badge, and a check icon when the bean is marked selected. A status of 1
 * draws the code dark and lets a row click reach the listener; every other status draws it light
 * and ignores clicks. The listener can be given to the constructor or replaced later, and getList
 * returns the backing list itself.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.MyCarsBean;

public class ContractCarAdapter extends ListBaseAdapter<MyCarsBean> {
    private OnItemClickListener mOnItemClickListener;

    private Context context;

    public ContractCarAdapter(Context context, OnItemClickListener listener) {
        super(context);
        this.context = context;
        mOnItemClickListener = listener;
    }

    public List<MyCarsBean> getList() {
        return mDataList;
    }

    ImageView iv_status;
    TextView tv_status;
    LinearLayout lay_item;
    TextView tv_name;
    TextView tv_car_code;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        tv_car_code = holder.getView(R.id.tv_car_code);
        iv_status = holder.getView(R.id.iv_status);
        tv_status = holder.getView(R.id.tv_status);
        lay_item = holder.getView(R.id.lay_item);
        tv_name = holder.getView(R.id.tv_name);

        MyCarsBean bean = mDataList.get(position);
        tv_car_code.setText(bean.getCarCode());

        int carStatus = bean.getCarStatus();
        // Status values 0 to 4 each pick a badge background, label and text color; 2, 3 and 4
        // share the exception style and differ only in label. Values outside 0 to 4 leave the
        // badge as the recycled row last had it.
        if (carStatus == 0) {
            tv_status.setBackgroundResource(R.drawable.car_status_auditing);
            tv_status.setText("待审核");
            tv_status.setTextColor(context.getResources().getColor(R.color.car_status_auditing));
        } else if (carStatus == 1) {
            bean.getShippingDriverStatus();

            tv_status.setBackgroundResource(R.drawable.car_status_pass);
            tv_status.setText("已通过");
            tv_status.setTextColor(context.getResources().getColor(R.color.car_status_pass));
        } else if (carStatus == 2) {
            tv_status.setBackgroundResource(R.drawable.car_status_exception);
            tv_status.setText("不通过");
            tv_status.setTextColor(context.getResources().getColor(R.color.car_status_exception));
        } else if (carStatus == 3) {
            tv_status.setBackgroundResource(R.drawable.car_status_exception);
            tv_status.setText("异常");
            tv_status.setTextColor(context.getResources().getColor(R.color.car_status_exception));
        } else if (carStatus == 4) {
            tv_status.setBackgroundResource(R.drawable.car_status_exception);
            tv_status.setText("暂存");
            tv_status.setTextColor(context.getResources().getColor(R.color.car_status_exception));
        }
        tv_name.setText("所有人：" + bean.getCarOwner());

        // Selection comes only from the bean's flag; nothing in this adapter changes it.
        if (bean.isSelected()) {
            iv_status.setVisibility(View.VISIBLE);
        } else {
            iv_status.setVisibility(View.GONE);
        }

        // Example: status 0 gives the auditing badge and a light car code, while status 1 gives
        // the pass badge and a dark code.
        if (carStatus == 1) {
            tv_car_code.setTextColor(context.getResources().getColor(R.color.black_333));
        } else {
            tv_car_code.setTextColor(context.getResources().getColor(R.color.black_999));
        }

        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The status is read again from mDataList at the captured position when
                    // clicked, not from the bean bound here.
                    if (mDataList.get(position).getCarStatus() == 1) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_contract_car;
    }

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
