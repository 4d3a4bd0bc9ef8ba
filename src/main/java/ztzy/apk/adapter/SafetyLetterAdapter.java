/*
 * Lists safety letters in a RecyclerView, each row showing a name built from two bean fields and
 * one action link. type picks the link text for the whole list: 0 means view only, anything else
 * means view and sign. The link stores its row position in its tag and hands the clicked View to
 * OnClickListener, so the receiver reads the position back with getTag.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.SafetyLetterBean;

public class SafetyLetterAdapter extends RecyclerView.Adapter<SafetyLetterAdapter.ViewHolder> {

    private Context context;
    private List<SafetyLetterBean.SignedAqxyListBean> managerList;
    private OnClickListener mOnItemClickListener;
    /**
     * setType does not rebind rows, so new link text appears only as rows are bound again.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SafetyLetterAdapter(Context context, List<SafetyLetterBean.SignedAqxyListBean> list, OnClickListener listener, int type) {
        this.context = context;
        this.managerList = list;
        this.type = type;
        this.mOnItemClickListener = listener;
    }

    /**
     * Empties the currently held list, which is the caller's own object, then adopts the new
     * reference without notifying.
     */
    public void setList(List<SafetyLetterBean.SignedAqxyListBean> banks) {
        managerList.clear();
        this.managerList = banks;
    }

    public List<SafetyLetterBean.SignedAqxyListBean> getList() {
        return managerList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safety_letter, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SafetyLetterBean.SignedAqxyListBean bean = managerList.get(position);
        // The two fields are joined with no separator.
        holder.tv_name.setText(bean.getLjjc()+bean.getAqcrsid());

        if (type == 0){
            holder.tv_look.setText("查看");
        }else {
            holder.tv_look.setText("查看并签署");
        }
        // The tag is set on every bind because a recycled row would otherwise report the position
        // it held before.
        holder.tv_look.setTag(position);
        holder.tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return managerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_look, tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_look = (TextView) itemView.findViewById(R.id.tv_look);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnClickListener {
        void onClick(View view);
    }

    public interface OnItemClickListener {
        void onUnbind(int position);

        void onChange(int position);

        void notPass(int position);

    }
}
