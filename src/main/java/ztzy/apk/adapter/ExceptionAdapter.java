/*
 * Lists exception reports. Each row shows the type, remark, report time and location, plus a
 * status icon and action buttons picked by processStatus. When a report has image URLs, they are
 * split on commas and shown in a nested four-column grid backed by a fresh ExceptionShowAdapter.
 * The report and process buttons store the row position as their tag and pass the clicked view to
 * the OnClickListener from the constructor, which can read the row back from that tag.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.ReportBean;

public class ExceptionAdapter extends RecyclerView.Adapter<ExceptionAdapter.ViewHolder>{

    private Context mContext;
    private List<ReportBean> mListData;
    /**
     * Receives the clicks of both buttons in every row; it is called without a null check, so it
     * has to be supplied.
     */
    private OnClickListener mOnItemClickListener;

    public ExceptionAdapter(Context context, List<ReportBean> data, OnClickListener onClickListener) {
        mContext = context;
        mListData = data;
        mOnItemClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exception, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReportBean bean = mListData.get(position);
        holder.tvType.setText(bean.getExceptionTypeName());
        // A null remark is replaced by an empty string, so the row then shows the label alone.
        holder.tvDes.setText(mContext.getString(R.string.exception_des_dot) + (bean.getExceptionRemark() == null ? "" : bean.getExceptionRemark()));
        holder.tvDate.setText(mContext.getString(R.string.report_time_dot)+bean.getReportTimeStr());
        // An empty or null address leaves just the label, so a reused holder does not keep the
        // previous row's address.
        if (!TextUtils.isEmpty(bean.getReportAddress())){
            holder.tvLocation.setText(mContext.getString(R.string.report_location_dot)+bean.getReportAddress());
        }else {
            holder.tvLocation.setText(mContext.getString(R.string.report_location_dot));
        }
        // The latest event remark appears only for statuses above 1, and only when it is
        // non-empty; with status 1 or a blank remark the line is hidden.
        if (bean.getProcessStatus() > 1 && !TextUtils.isEmpty(bean.getLatestEventRemark())){
            holder.tvError.setVisibility(View.VISIBLE);
            holder.tvError.setText(bean.getLatestEventRemark());
        }else{
            holder.tvError.setVisibility(View.GONE);
        }

        // Status 1 shows the report button, status 2 the process button, and statuses 3 and 4 only
        // an icon; any other value hides the icon and both buttons.
        if (bean.getProcessStatus() == 1){
            //待处理
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.ic_to_process);
            holder.btnReport.setVisibility(View.VISIBLE);
            holder.btnProcess.setVisibility(View.GONE);
        }else if (bean.getProcessStatus() == 2){
            //处理中
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.ic_processing);
            holder.btnReport.setVisibility(View.GONE);
            holder.btnProcess.setVisibility(View.VISIBLE);
        }else if (bean.getProcessStatus() == 3){
            //无效上报
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.ic_exception_invalid);
            holder.btnReport.setVisibility(View.GONE);
            holder.btnProcess.setVisibility(View.GONE);
        }else if (bean.getProcessStatus() == 4){
            //已完成
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.ic_exception_finish);
            holder.btnReport.setVisibility(View.GONE);
            holder.btnProcess.setVisibility(View.GONE);
        }else{
            holder.ivStatus.setVisibility(View.GONE);
            holder.btnReport.setVisibility(View.GONE);
            holder.btnProcess.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getImageUrls())){
            // The URL string is split on commas, so a,b yields two images; String.split drops
            // trailing empty pieces, so a,b, also yields two.
            String[] urls = bean.getImageUrls().split(",");
            List<String> data = new ArrayList<>();
            for (int i=0; i<urls.length; i++){
                data.add(urls[i]);
            }
            // A new adapter and layout manager are set on every bind, replacing whatever a reused
            // holder showed before.
            setAdapterImage(holder.rv, data);
        }else{
            // 复用的ViewHolder不保留上一条的图片
            holder.rv.setAdapter(null);
        }

        // The tag carries the row position to the outer listener, which receives only the view.
        holder.btnProcess.setTag(position);
        holder.btnReport.setTag(position);
        // Both buttons forward in the same way, so the receiver tells them apart by the view it is
        // given.
        holder.btnProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(v);
            }
        });
        holder.btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvType;
        TextView tvDes;
        RecyclerView rv;
        TextView tvLocation;
        TextView tvDate;
        TextView tvError;
        ImageView ivStatus;
        Button btnReport;
        Button btnProcess;

        public ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_item_exception_type);
            tvDes = itemView.findViewById(R.id.tv_item_exception_des);
            rv = itemView.findViewById(R.id.rv_item_exception);
            tvLocation = itemView.findViewById(R.id.tv_item_exception_location);
            tvDate = itemView.findViewById(R.id.tv_item_exception_date);
            tvError = itemView.findViewById(R.id.tv_item_exception_error);
            ivStatus = itemView.findViewById(R.id.iv_item_exception_status);
            btnReport = itemView.findViewById(R.id.btn_item_exception);
            btnProcess = itemView.findViewById(R.id.btn_item_exception_process);
        }
    }

    //Adapter点击事件
    public interface OnClickListener{
        /**
         * Single callback for the report and process buttons; the row index comes from the view's
         * tag.
         */
        void onClick(View view);
    }

    //绑定Adapter
    private void setAdapterImage(RecyclerView rv, List<String> data) {
        // The callback handed to the nested adapter is empty, so any click it reports is ignored
        // here.
        ExceptionShowAdapter adapter = new ExceptionShowAdapter(mContext, data, new ExceptionShowAdapter.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Four columns per row. Vertical scrolling is turned off so the grid does not scroll on
        // its own inside the outer list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
    }
}
