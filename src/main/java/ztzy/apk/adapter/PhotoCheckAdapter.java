/*
 * Shows photo review results per row: each PhotoCheckBean holds a list of boxes, and the row shows
 * the first two. For each box shown it sets the rejection reason, the box number, a review-status
 * icon and a photo grid backed by a new PhotoItemAdapter. The second box's block appears only when
 * the row has at least two boxes. setList swaps the list but does not redraw, so callers notify
 * the adapter themselves.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.BoxBean;
import ztzy.apk.bean.PhotoCheckBean;
import ztzy.apk.bean.ZpxxListBean;
import ztzy.apk.view.MyGridView;

public class PhotoCheckAdapter extends RecyclerView.Adapter<PhotoCheckAdapter.ViewHolder> {
    private Context context;
    private List<PhotoCheckBean> managerList;
    private OnItemClickListener mOnItemClickListener;
    int showType = 0;

    public PhotoCheckAdapter(Context context, List<PhotoCheckBean> managerList, int showType) {
        this.context = context;
        this.managerList = managerList;
        this.showType = showType;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Empties the list object held until now, which the caller may also hold, then keeps bankList
     * by reference; nothing is notified here.
     */
    public void setList(List<PhotoCheckBean> bankList) {
        this.managerList.clear();
        this.managerList = bankList;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PhotoCheckBean> getList() {
        return this.managerList;
    }

    @Override
    public PhotoCheckAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_check_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoCheckAdapter.ViewHolder holder, int position) {
        // boxList must be non-null; an empty list fills in nothing in the first block and hides
        // the second.
        List<BoxBean> boxList = managerList.get(position).getBoxList();

        if (boxList.size()>0) {//第1层箱子

            //第1行 驳回原因
            Object bhyy = boxList.get(0).getBhyy();
            // bhyy is an Object; any non-null value is shown through string concatenation, so the
            // reason line is hidden only when it is null.
            if (bhyy==null){
                holder.tvReason.setVisibility(View.GONE);
            }else {
                holder.tvReason.setVisibility(View.VISIBLE);
                holder.tvReason.setText("驳回原因："+bhyy);
            }

            //第2行 箱号
            holder.tv_box.setText(boxList.get(0).getXh());

            //审核状态：1-审核中，2-审核不通过，3-审核通过
             String shzt = boxList.get(0).getShzt();
             // A switch on a String needs shzt to be non-null; a value other than "1", "2" or "3"
             // hides the icon.
             switch (shzt) {
                 case "1":
                     holder.imgStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_audit));//审核中
                     break;
                 case "2":
                     holder.imgStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_refuse));//审核不通过
                     break;
                 case "3":
                     holder.imgStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_pass));//审核通过
                     break;
                 default:
                     holder.imgStatus.setVisibility(View.GONE);//不显示
             }

            //第3行 图片宫格
            List<ZpxxListBean> zpxxList = boxList.get(0).getZpxxList();

            // A new PhotoItemAdapter is built on every bind from this box's photos and shzt,
            // replacing whatever the recycled grid showed before.
            PhotoItemAdapter adapter = new PhotoItemAdapter(context, zpxxList, 1,boxList.get(0).getShzt(),null);

            holder.imgGridview.setAdapter(adapter);

        }


       // The second box goes into llBoxWarp2, which is shown only for a row with two boxes.
       if (boxList.size()>1){
            //显示第2层箱子：

            holder.llBoxWarp2.setVisibility(View.VISIBLE);

            //第1行 驳回原因
            Object bhyy = boxList.get(1).getBhyy();
            // Same rule as the first box: a null reason hides the line, and any other value is
            // shown after the 驳回原因： prefix.
            if (bhyy==null){
                holder.tvReason2.setVisibility(View.GONE);
            }else {
                holder.tvReason2.setVisibility(View.VISIBLE);
                holder.tvReason2.setText("驳回原因："+bhyy);
            }

            //第2行 箱号
            holder.tv_box2.setText(boxList.get(1).getXh());

            //审核状态：1-审核中，2-审核不通过，3-审核通过
            String shzt = boxList.get(1).getShzt();
            // Same status-to-icon mapping as the first box, applied to imgStatus2; shzt must be
            // non-null here too.
            switch (shzt) {
                case "1":
                    holder.imgStatus2.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_audit));//审核中
                    break;
                case "2":
                    holder.imgStatus2.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_refuse));//审核不通过
                    break;
                case "3":
                    holder.imgStatus2.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_pass));//审核通过
                    break;
                default:
                    holder.imgStatus2.setVisibility(View.GONE);//不显示
            }

            //第3行 图片宫格
            List<ZpxxListBean> zpxxList = boxList.get(1).getZpxxList();

            // The second grid gets its own adapter, built from the photos and status of the box at
            // index 1.
            PhotoItemAdapter adapter = new PhotoItemAdapter(context, zpxxList, 1,boxList.get(1).getShzt(),null);

            holder.imgGridview2.setAdapter(adapter);
        } else {
            // Rows with no box or one box hide the whole second block, so a recycled holder does
            // not keep an earlier row's second box visible.
            holder.llBoxWarp2.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return managerList.size();
    }

    /**
     * Holds the views for both box blocks; the second set sits inside llBoxWarp2, so hiding that
     * layout hides all of them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //箱子1
        // 1、驳回原因
        TextView tvReason;
        // 2、箱号
        TextView tv_box;

        //第3行 图片宫格
        MyGridView imgGridview;

        //箱子2
        // 1、驳回原因
        TextView tvReason2;
        // 2、箱号
        TextView tv_box2;
        //第3行 图片宫格
        MyGridView imgGridview2;
        //第二层箱子包裹布局
        LinearLayout llBoxWarp2;
        //审核状态标志
        ImageView imgStatus;
        ImageView imgStatus2;



        public ViewHolder(View itemView) {
            super(itemView);
            imgGridview = itemView.findViewById(R.id.imgGridview);
            tvReason =  itemView.findViewById(R.id.tv_reason);
            tv_box = itemView.findViewById(R.id.tv_box);

            imgGridview2 =  itemView.findViewById(R.id.imgGridview2);
            tvReason2 =  itemView.findViewById(R.id.tv_reason2);
            tv_box2 = itemView.findViewById(R.id.tv_box2);
            llBoxWarp2 = itemView.findViewById(R.id.ll_boxWarp2);
            imgStatus = itemView.findViewById(R.id.img_status);
            imgStatus2 = itemView.findViewById(R.id.img_status2);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        public void onClickImg(int position,int imagePosition);//第几行，第几张图片

        public void onClickBox(int position);
    }
}
