/*
 * Shows appointment entries as RecyclerView rows, each with its date text, a comma-joined list of
 * box numbers and a status image chosen from the slzt code. The list is kept by reference rather
 * than copied, and setList replaces it without notifying the view.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.AppointBean;

public class AppointAdapter extends RecyclerView.Adapter<AppointAdapter.ViewHolder>{
    private List<AppointBean> managerList;
    private OnItemClickListener mOnItemClickListener;
    private Context context;

    int showType = 0;

    public AppointAdapter(Context context, List<AppointBean> managerList, int isShowList) {
        this.context = context;
        this.managerList = managerList;
        showType = isShowList;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Empties the current list object before switching to the new one; since the constructor kept
     * the caller's list rather than a copy, that caller's list is emptied too. The caller must
     * call a notify method afterward, as this one does not.
     */
    public void setList(List<AppointBean> managerList){
        this.managerList.clear();
        this.managerList = managerList;
    }

    public List<AppointBean> getList(){
        return this.managerList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_appoint, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        AppointBean bean = managerList.get(position);
        holder.tvAppointTime.setText(bean.getYyjzrq());

        // Joins the XhList entries' xh values with commas and no trailing separator, e.g. entries
        // A1, B2, C3 give "A1,B2,C3"; an empty list gives "".
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0; i<bean.getXhList().size(); i++){
            stringBuffer.append(((AppointBean.XhListBean) bean.getXhList().get(i)).getXh());
            if(i != bean.getXhList().size()-1){
                stringBuffer.append(",");
            }
        }

        holder.tvBoxNo.setText(stringBuffer.toString());
        //审核状态
        holder.tvReason.setText("");
        // "0" picks ic_accepting, "1" ic_noaccept, and "2" or "3" both ic_acceptted; any other
        // code leaves the image from the holder's previous use.
        if(bean.getSlzt().equals("0")){
            holder.imgStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_accepting));
        }else if(bean.getSlzt().equals("1")){
            holder.tvReason.setText(bean.getBz());
            holder.imgStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_noaccept));
        }else if(bean.getSlzt().equals("2") || bean.getSlzt().equals("3")){
            holder.imgStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_acceptted));
        }
    }

    @Override
    public int getItemCount() {
        return managerList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the row's views once per inflated item so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_box;
        TextView tvBoxNo;
        TextView tvReason;
        TextView tvAppointTime;
        ImageView imgStatus;
        public ViewHolder(View itemView) {
            super(itemView);
            tvBoxNo = itemView.findViewById(R.id.tv_boxNo);
            tvReason = itemView.findViewById(R.id.tv_reason);
            tvAppointTime = itemView.findViewById(R.id.tv_appointTime);
            imgStatus = itemView.findViewById(R.id.img_status);
        }
    }
    //define interface
    public interface OnItemClickListener {
        void onClickImg(int position, int tag);
        void onClickBox(int position);

    }

}
