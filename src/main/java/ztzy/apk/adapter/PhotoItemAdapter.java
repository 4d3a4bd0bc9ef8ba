/*
 * Binds a list of photo entries to rows, each showing a title and either the photo or an "add"
 * frame. getView reuses row views through a ViewHolder kept in the view's tag, then picks which
 * frame is visible and wires both frames' clicks. showType, set at construction, decides what
 * happens on a tap: with 0, taps go to the OnItemClickListener; with 1, every row shows the photo
 * frame and tapping it opens a bottom dialog that can launch PhotoBigActivity. The backing list is
 * held by reference, so addNewItem writes into the caller's own list.
 */
package ztzy.apk.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import util.GlideUtils;

import ztzy.apk.PhotoBigActivity;
import ztzy.apk.R;
import ztzy.apk.bean.ZpxxListBean;
import ztzy.apk.uitl.StringUtils;

/**
 * 照片适配器
 */
public class PhotoItemAdapter extends BaseAdapter {

    private Context mContext;
    private List<ZpxxListBean> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * getView reads this as 0 or 1; any other value shows the add frame for rows without a path
     * and makes photo taps do nothing.
     */
    int showType = 0;
    String checkStatus = "-1";

    public PhotoItemAdapter(Context context, List<ZpxxListBean> list, int showType,String checkStatus, OnItemClickListener listener) {
        mContext = context;
        this.list = list;
        this.mOnItemClickListener = listener;
        this.showType = showType;
        this.checkStatus = checkStatus;
    }

    /**
     * Appends without notifying, so the new row appears only after the caller calls
     * notifyDataSetChanged.
     */
    public void addNewItem(ZpxxListBean item) {
        list.add(item);
    }

    //将参数集合和整个适配器绑定
    public void setList(List<ZpxxListBean> st) {
        this.list = st;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }


    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot, not the bean, when the list
        // changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available: inflate one and cache its child
        // views in a ViewHolder on the tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            //调用LayoutInflater的inflate()方法加载条目布局
            convertView = ((LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.item_photo_station, null);
            //ViewHolder类用来时所有的View对象
            holder = new ViewHolder();
            holder.imgPhoto = (ImageView) convertView
                    .findViewById(R.id.imgPhoto);
            holder.tvTitle = (TextView) convertView
                    .findViewById(R.id.tv_title);
            holder.llPhoto = (FrameLayout) convertView
                    .findViewById(R.id.ll_photo);
            holder.llAdd = (FrameLayout) convertView
                    .findViewById(R.id.ll_add);
            holder.imgStatus = (ImageView) convertView
                    .findViewById(R.id.img_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Hidden on every bind, so the status icon never shows in any row.
        holder.imgStatus.setVisibility(View.GONE);
        final ZpxxListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getText());
        // Example: path "a.jpg" with showType 0 shows the photo; an empty path with showType 0
        // shows the add frame; an empty path with showType 1 still shows the photo frame and hands
        // the blank path to GlideUtils.
        if (StringUtils.isNotBlank(bean.getFilePath()) || showType == 1) {
            String path = bean.getFilePath();
            GlideUtils.loadImageView(mContext,path,holder.imgPhoto);
            holder.llPhoto.setVisibility(View.VISIBLE);
            holder.llAdd.setVisibility(View.GONE);
        } else {
            holder.llPhoto.setVisibility(View.GONE);
            holder.llAdd.setVisibility(View.VISIBLE);
        }


        // Listeners are set again on each bind because a recycled row must report its current
        // position and bean, not those of the row it showed before.
        holder.llAdd.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, bean);
            }
        });

        // showType 1 opens the preview dialog, 0 goes to the listener, and any other value ignores
        // the tap.
        holder.llPhoto.setOnClickListener(view -> {
            if (showType == 1) {
                showPictureDialog(bean.getFilePath());
            }
            if (mOnItemClickListener != null && showType == 0) {
                mOnItemClickListener.onItemClick(position, bean);
            }
        });

        return convertView;
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the window from a shared layout, hiding
     * its two capture options so only the look and cancel actions remain; tapping outside does not
     * close it.
     */
    private void showPictureDialog(final String imgPath) {
        Dialog dlgSelectPc = new Dialog(mContext, R.style.Dialog);
        dlgSelectPc.setContentView(View.inflate(mContext, R.layout.dialog_custom_layout, null));
        dlgSelectPc.setCanceledOnTouchOutside(false);
        Window dialogWin = dlgSelectPc.getWindow();
        dialogWin.setGravity(Gravity.BOTTOM);
        dialogWin.setWindowAnimations(R.style.dialogAnim);
        //修改整个dialog的大小
        dialogWin.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_look_photo = dlgSelectPc.findViewById(R.id.tv_look_photo);
        tv_look_photo.setVisibility(View.VISIBLE);
        dlgSelectPc.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
        dlgSelectPc.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
        dlgSelectPc.show();

        tv_look_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PhotoBigActivity.class);
                // The stored path is appended to a fixed base address, and the full URL reaches
                // PhotoBigActivity under the "path" key.
                intent.putExtra("path", "https://www.freight-portal.example/" + imgPath);
                mContext.startActivity(intent);
                dlgSelectPc.dismiss();
            }
        });

        dlgSelectPc.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlgSelectPc.dismiss();
            }
        });
    }

    //View对象
    public class ViewHolder {
        ImageView
                imgPhoto, imgStatus;
        TextView tvTitle;
        FrameLayout llPhoto, llAdd;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ZpxxListBean bean);
    }
}
