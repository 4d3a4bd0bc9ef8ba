/*
 * Adapts a list of PoiInfoBean entries to RecyclerView rows showing a place's name and address
 * plus a selected or unselected marker taken from isCheck. Row clicks are forwarded by position to
 * an optional OnItemClickListener. The caller decides which entry is checked and passes the list
 * back through setGetAllPoi, which redraws all rows.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.PoiInfoBean;

public class BaiduPoiAdapter extends RecyclerView.Adapter<BaiduPoiAdapter.ViewHolder>{
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<PoiInfoBean> getAllPoi;

    public BaiduPoiAdapter(Context context, List<PoiInfoBean> getAllPoi) {
        this.context = context;
        this.getAllPoi = getAllPoi;
    }

    /**
     * Replaces the list reference without copying and refreshes every row, so changed checked
     * flags appear at once.
     */
    public void setGetAllPoi(List<PoiInfoBean> getAllPoi){
        this.getAllPoi = getAllPoi;
        notifyDataSetChanged();
    }

    @Override
    public BaiduPoiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_baidu_map, parent, false);
        BaiduPoiAdapter.ViewHolder holder = new BaiduPoiAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BaiduPoiAdapter.ViewHolder holder, final int position) {
        PoiInfoBean info = getAllPoi.get(position);
        // Both branches set the background because a recycled holder keeps the previous row's
        // image.
        if(info.isCheck()) {
            holder.baidu_addr_sel.setBackgroundResource(R.mipmap.baidu_addr_sel);
        }else {
            holder.baidu_addr_sel.setBackgroundResource(R.mipmap.baidu_addr_nor);
        }
        holder.baidu_addr_name.setText(info.getPoiInfo().name);
        holder.baidu_addr_del.setText(info.getPoiInfo().address);
        // The listener captures the position as bound; the listener field is read on each click,
        // so one set after binding still applies, and with none set the click is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getAllPoi.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView baidu_addr_sel;
        private TextView baidu_addr_name;
        private TextView baidu_addr_del;

        public ViewHolder(View itemView) {
            super(itemView);
            baidu_addr_sel = (ImageView) itemView.findViewById(R.id.baidu_addr_sel);
            baidu_addr_name = (TextView) itemView.findViewById(R.id.baidu_addr_name);
            baidu_addr_del = (TextView) itemView.findViewById(R.id.baidu_addr_del);
        }
    }

    //define interface
    public  interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(BaiduPoiAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
