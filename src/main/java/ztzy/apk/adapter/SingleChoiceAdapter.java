/*
 * Shows a list of choice items and highlights at most one row with a visible indicator: the row
 * whose id equals the stored selected id. Clicks are only passed on to the listener. The adapter
 * never changes the selection itself, so the caller must call updateSelectedId for the highlight
 * to move.
 */
package ztzy.apk.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.ChoiceItem;

public class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.ViewHolder> {

    private List<ChoiceItem> dataList;
    private String selectedId; // 选中的项id
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ChoiceItem data);
    }

    /**
     * The selected id may be null, in which case no row matches and none is highlighted. The
     * listener may also be null.
     */
    public SingleChoiceAdapter(List<ChoiceItem> dataList, String selectedId, OnItemClickListener listener) {
        this.dataList = dataList;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    // 更新数据方法
    public void updateData(List<ChoiceItem> newDataList) {
        this.dataList = newDataList;
        // Rebinds every row because the new list can differ in size and order from the old one.
        notifyDataSetChanged();
    }

    // 更新选中项方法
    public void updateSelectedId(String newSelectedId) {
        this.selectedId = newSelectedId;
        // Both the old and the new selected rows need redrawing, and the adapter keeps no position
        // for either, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_choice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nameTextView;
        private TextView selectedIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
            selectedIndicator = (TextView) itemView.findViewById(R.id.selectedIndicator);
        }

        public void bind(final ChoiceItem data) {
            // 设置名称
            nameTextView.setText(data.getName());

            // 设置选中状态
            if (data.getId().equals(selectedId)) {
                // Every branch sets the indicator, text colour and background together, so a
                // recycled row never keeps the previous item's selected look.
                selectedIndicator.setVisibility(View.VISIBLE);
                nameTextView.setTextColor(Color.parseColor("#1890FF"));
                itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            } else {
                selectedIndicator.setVisibility(View.GONE);
                nameTextView.setTextColor(Color.parseColor("#333333"));
                itemView.setBackgroundColor(Color.WHITE);
            }

            // 设置点击监听器
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(data);
                }
            });
        }
    }
}
