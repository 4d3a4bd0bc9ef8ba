/*
 * Binds message list rows. Each row shows the sender, send and read times, a priority icon, the
 * read state and a styled title-plus-content text, plus optional multi-select and operation areas
 * driven by flags on the bean. The row views are looked up on every bind and stored in adapter
 * fields, so those fields refer to the row bound last. All taps go by position to one optional
 * listener, whose five callbacks cover the "view now" label inside the text, long press, the
 * multi-select area, the delete area and the select icon.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.GlideUtils;

import ztzy.apk.R;
import ztzy.apk.bean.MsgListBean;
import ztzy.apk.uitl.StringUtils;

public class MsgAdapter extends ListBaseAdapter<MsgListBean.MsgBean> {
    private boolean isVisib = false;

    public MsgAdapter(Context context) {
        super(context);
    }

    /**
     * Each callback receives only the position captured when the row was bound; the receiver looks
     * up the bean itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onSelectedClick(int position);
        void onMultiClick(int position);
        void onDeleteClick(int position);
        void onLongClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    TextView tv_name;
    TextView tv_sendTime, tv_readTime, tv_content;
    ImageView iv_readStatus, img_peopleIcon, iv_status, iv_select;
    TextView tv_readStatus;
    LinearLayout ll_item, lay_opreate;
    LinearLayout lay_mutiselect, lay_del;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final MsgListBean.MsgBean bean = mDataList.get(position);
        tv_name = holder.getView(R.id.tv_name);
        tv_sendTime = holder.getView(R.id.tv_sendTime);
        tv_readTime = holder.getView(R.id.tv_readTime);
        tv_content = holder.getView(R.id.tv_content);
        iv_readStatus = holder.getView(R.id.iv_readStatus);
        tv_readStatus = holder.getView(R.id.tv_readStatus);
        img_peopleIcon = holder.getView(R.id.img_peopleIcon);
        iv_status = holder.getView(R.id.iv_status);
        ll_item = holder.getView(R.id.ll_item);
        lay_opreate = holder.getView(R.id.lay_opreate);
        iv_select = holder.getView(R.id.iv_select);
        lay_mutiselect = holder.getView(R.id.lay_mutiselect);
        lay_del = holder.getView(R.id.lay_del);

        tv_name.setText(bean.getSenderName());
        tv_sendTime.setText(bean.getSendAt());
        tv_readTime.setText("阅读时间：" + bean.getReadAt());

        // Priority 0, 1 and 2 each pick their own icon; any other value leaves whatever image
        // iv_status already shows.
        int priority = bean.getPriority();
        if (priority == 0) {
            iv_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_msg1));
        } else if (priority == 1) {
            iv_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_msg2));
        } else if (priority == 2) {
            iv_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_msg3));
        }

        boolean multi = bean.isMulti();
        boolean check = bean.isCheck();

        // Both branches set visibility, so the view never keeps a state from an earlier bind.
        if (bean.isShowOperate()) {
            lay_opreate.setVisibility(View.VISIBLE);
        } else {
            lay_opreate.setVisibility(View.GONE);
        }

        //多选菜单和选择
        if (multi) {
            iv_select.setVisibility(View.VISIBLE);
            if (check) {
                //已选
                iv_select.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_msg_selected));
            } else {
                //未选
                iv_select.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_msg_unselect));
            }
        } else {
            iv_select.setVisibility(View.GONE);
        }

        //0未读 1已读
        if (bean.getIsRead() == 0) {
            iv_readStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_unread));
            tv_readStatus.setText("未读");
        } else {
            iv_readStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_read));
            tv_readStatus.setText("已读");
        }
        
        // The text is laid out as title block, content, then an optional link label. For title "A"
        // and content "hi", the title block "【A】 " spans 0–4, the content spans 4–6 and the label
        // spans 6–12. Content must be non-null, because its length is read directly.
        String title = "【" + bean.getTitle() + "】 ";
        String content = bean.getContent();
        int tagStart = 0;
        int tagEnd = title.length();
        int contentStart = tagEnd;
        int contentEnd = contentStart + content.length();

        String link = bean.getLink();
        SpannableString spannableString;
        // The six-character label is appended only when link is not blank, so the span ranges past
        // contentEnd exist only in this case.
        if (StringUtils.isNotBlank(link)) {
            spannableString = new SpannableString(title + content + "立即查看>>");
        } else {
            spannableString = new SpannableString(title + content);
        }
        StyleSpan span1 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(span1, tagStart, tagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //粗体显示
        // The true flag makes 16 a size in density-independent pixels rather than raw pixels.
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(span2, tagStart, tagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan textColorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.black_222));
        spannableString.setSpan(textColorSpan1, tagStart, tagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan textColorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.black_333));
        spannableString.setSpan(textColorSpan2, contentStart, contentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (StringUtils.isNotBlank(link)) {
            AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(13, true);
            // The range from contentEnd to contentEnd + 6 covers exactly the six characters of the
            // appended label "立即查看>>".
            spannableString.setSpan(span3, contentStart + content.length(), contentStart + content.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan textColorSpan3 = new ForegroundColorSpan(Color.BLUE);
            spannableString.setSpan(textColorSpan3, contentStart + content.length(), contentStart + content.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Tapping the label reports only the row position through onItemClick; the link string
            // is not passed, so the listener must read it from the bean.
            ClickableSpan span4 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The base call applies the default link styling, then the underline is
                    // switched off for the label.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(span4, contentStart + content.length(), contentStart + content.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv_content.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps. The transparent
        // highlight hides the colour otherwise drawn while the label is pressed.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(Color.TRANSPARENT);

        GlideUtils.loadImageView(mContext, bean.getSenderIcon(), img_peopleIcon);

        // Returning true consumes the long press, so no ordinary click is delivered for the same
        // gesture.
        ll_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onLongClick(position);
                }
                return true;
            }
        });

        lay_mutiselect.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onMultiClick(position);
            }
        });

        lay_del.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onDeleteClick(position);
            }
        });

        iv_select.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSelectedClick(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg;
    }
}
