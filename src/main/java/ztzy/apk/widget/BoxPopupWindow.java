/*
 * Shows a full-screen popup where the user picks one or two container numbers, either by typing
 * into one or two fields or by tapping rows of a list. Typing in a field, or focusing one, filters
 * sourceList by substring into the shown list. Tapping a row fills the focused field, stores that
 * row in boxBean1 or boxBean2 and marks it selected. The isSelect flag, shared by setBoxInfo and
 * the text watchers, keeps a field filled by code from being treated as new typing. The confirm
 * button checks the picks and sends them, or typed 11-character numbers, to the listener.
 */
package ztzy.apk.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import utils.ToastUtil;

import ztzy.apk.R;
import ztzy.apk.adapter.BoxListAdapter;
import ztzy.apk.bean.BoxListBean;
import ztzy.apk.uitl.StringUtils;

public class BoxPopupWindow extends PopupWindow implements View.OnClickListener {

    private final Context context;
    private LinearLayout panelLay;
    private ImageView imgDel1,imgDel2;
    private TextView cancelTv;
    private TextView sureTv;
    private EditText etBoxNo1,etBoxNo2;//箱号
    private LinearLayout layBox1,layBox2;//第一个 第二个 箱号布局
    private EditText speedPercentEt;
    private BigDecimal bd;
    private onItemViewClickListener listener;
    LRecyclerView mRecyclerView;
    /**
     * Every filter runs over this list; setSourceDataList replaces the reference rather than
     * copying into it.
     */
    List<BoxListBean.XhInfoListBean> sourceList = new ArrayList<>();
    /**
     * The list the adapter currently shows; row positions from clicks index into it, so it must
     * stay the same object the adapter was last given.
     */
    List<BoxListBean.XhInfoListBean> list = new ArrayList<>();
    /**
     * When non-null, confirm sends the row object for that side instead of the text typed there.
     */
    BoxListBean.XhInfoListBean boxBean1=null,boxBean2=null;//分别保存 选择到的箱调信息
    private BoxListAdapter adapter;
    private int boxNum;//1-1箱   2-两箱操作
    private boolean isSelect = false;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Views are inflated before setListView builds the adapter that depends on them. The
     * MATCH_PARENT height is replaced by a measured height in showAsDropDown on API 24 and up. A
     * background drawable is set so that outside touches can dismiss the popup on platform
     * versions that require one.
     */
    public BoxPopupWindow(Context context,int boxNum, onItemViewClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.boxNum =boxNum;
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        initView();
        setListView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_boxlist, null);

        panelLay = (LinearLayout) view.findViewById(R.id.lay_panel);
        cancelTv = (TextView) view.findViewById(R.id.specialtime_cancelTv);
        sureTv = (TextView) view.findViewById(R.id.specialtime_sureTv);
        layBox1 = (LinearLayout) view.findViewById(R.id.lay_box1);
        layBox2 = (LinearLayout) view.findViewById(R.id.lay_box2);

        mRecyclerView = (LRecyclerView) view.findViewById(R.id.lv_list);
        // Field one asks for focus because setBoxInfo sends a tapped row to whichever field holds
        // focus.
        etBoxNo1=(EditText)view.findViewById(R.id.et_boxNo1);etBoxNo1.requestFocus();
        etBoxNo2=(EditText)view.findViewById(R.id.et_boxNo2);
        imgDel1=view.findViewById(R.id.img_delBox1);
        imgDel2=view.findViewById(R.id.img_delBox2);
        // setText("") runs the watcher with isSelect false, which unselects boxBean1 and, since
        // every number contains the empty string, shows all of sourceList.
        imgDel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etBoxNo1.setText("");
                if (boxBean1!=null){
                    clearSelect(boxBean1);
                    boxBean1=null;
                    setDataList(list);
                }
            }
        });
        imgDel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etBoxNo2.setText("");
                if (boxBean2!=null){
                    clearSelect(boxBean2);
                    boxBean2=null;
                    setDataList(list);
                }
            }
        });

        // Only boxNum 2 shows the second field; 1 or any other value hides it.
        if (boxNum==2){
            layBox2.setVisibility(View.VISIBLE);
        }else {
            layBox2.setVisibility(View.GONE);
        }

        // Focusing a field re-runs the filter with that field's text, so the list matches the
        // field the next tap will fill; e.g. text "AB" keeps only rows whose number contains "AB",
        // case-sensitive.
        etBoxNo1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFoucus) {
                if(hasFoucus){//获取焦点
                    String xh1=etBoxNo1.getText().toString();
                    List<BoxListBean.XhInfoListBean> listFilter = new ArrayList<>();
                    for (BoxListBean.XhInfoListBean item : sourceList) {
                        if (item.getXh().contains(xh1)) {
                            listFilter.add(item);
                        }
                    }
                    setDataList(listFilter);
                }
            }
        });
        // Same filter for field two; losing focus leaves the list as it is.
        etBoxNo2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFoucus) {
                if(hasFoucus){//获取焦点
                    String xh2=etBoxNo2.getText().toString();
                    List<BoxListBean.XhInfoListBean> listFilter = new ArrayList<>();
                    for (BoxListBean.XhInfoListBean item : sourceList) {
                        if (item.getXh().contains(xh2)) {
                            listFilter.add(item);
                        }
                    }
                    setDataList(listFilter);
                }
            }
        });
        etBoxNo1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            // Typing in field one drops its earlier pick, since the text no longer names that row,
            // then shows the sourceList rows that contain the new text.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!isSelect) {
                    if (boxBean1 != null) {
                        clearSelect(boxBean1);
                        boxBean1 = null;
                    }
                    String xh1 = charSequence.toString();
                    List<BoxListBean.XhInfoListBean> listFilter = new ArrayList<>();
                    for (BoxListBean.XhInfoListBean item : sourceList) {
                        if (item.getXh().contains(xh1)) {
                            listFilter.add(item);
                        }
                    }
                    setDataList(listFilter);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etBoxNo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same as field one, for boxBean2 and field two.
                if (!isSelect) {
                    if (boxBean2 != null) {
                        clearSelect(boxBean2);
                        boxBean2 = null;
                    }
                    String xh2 = charSequence.toString();
                    List<BoxListBean.XhInfoListBean> listFilter = new ArrayList<>();
                    for (BoxListBean.XhInfoListBean item : sourceList) {
                        if (item.getXh().contains(xh2)) {
                            listFilter.add(item);
                        }
                    }
                    setDataList(listFilter);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cancelTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);

        setContentView(view);
        // The panel is set to full width and content height while the window itself fills the
        // screen; the params are changed in place before the first layout.
        ViewGroup.LayoutParams params = panelLay.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Matches by number rather than by object and unselects only the first match in each list.
     * Filtered lists hold the same row objects as sourceList, so both loops may reach the same
     * object.
     */
    void clearSelect( BoxListBean.XhInfoListBean xhInfo){
        for (int i=0;i<list.size();i++){
            if (xhInfo.getXh().equals(list.get(i).getXh())){
                list.get(i).setSelected(false);
                break;
            }
        }
        for (int i=0;i<sourceList.size();i++){
            Log.i("箱号参数 sourceList len：",sourceList.size()+"");
            if (xhInfo.getXh().equals(sourceList.get(i).getXh())){
                sourceList.get(i).setSelected(false);
                break;
            }
        }
    }

    /*箱信息 保存 操作*/
    void setBoxInfo(int position){
        // Set before the setText calls below, so the watchers skip clearing and filtering.
        isSelect = true;
        // A tapped row goes to the field that has focus. If its number is already the other
        // field's pick, a toast refuses it. Otherwise a different earlier pick of this field is
        // unselected, and the row is written, stored and marked selected. E.g. boxBean2 holds X
        // and field one has focus: tapping X shows the toast and leaves boxBean1 unchanged.
        if (etBoxNo1.hasFocus()){
            if (boxBean2!=null&&boxBean2.getXh().equals(list.get(position).getXh())){
                ToastUtil.showoast(context,"箱号不能重复");
            }else if (boxBean1!=null&&!boxBean1.getXh().equals(list.get(position).getXh())){
                //前面有值且选择值不同 清掉前面的选中状态
                clearSelect(boxBean1);
                etBoxNo1.setText(list.get(position).getXh());
                boxBean1=list.get(position);
                list.get(position).setSelected(true);
            }else {
                // Reached when there is no earlier pick or the same row is tapped again, so
                // nothing needs unselecting.
                etBoxNo1.setText(list.get(position).getXh());
                boxBean1=list.get(position);
                list.get(position).setSelected(true);
            }
        }if (etBoxNo2.hasFocus()){
            if (boxBean1!=null&&boxBean1.getXh().equals(list.get(position).getXh())){
                ToastUtil.showoast(context,"箱号不能重复");
            }else if (boxBean2!=null&&!boxBean2.getXh().equals(list.get(position).getXh())){
                //前面有值且选择值不同 清掉前面的选中状态
                clearSelect(boxBean2);
                etBoxNo2.setText(list.get(position).getXh());
                boxBean2=list.get(position);
                list.get(position).setSelected(true);
            }else {
                etBoxNo2.setText(list.get(position).getXh());
                boxBean2=list.get(position);
                list.get(position).setSelected(true);
            }
        }
        // Ends the pick started at the top, so the setText calls above caused no filtering.
        isSelect = false;//保存值之后反回不选择状态
        // Passes the list already shown, so setDataList clears nothing and only redraws the
        // selected flags.
        setDataList(list);//更新选中的状态
    }


    /**
     * Click positions from the adapter index into this.list, which setDataList keeps equal to the
     * data the adapter shows. Load-more is on and pull-to-refresh is off.
     */
    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.refresh();
        adapter = new BoxListAdapter(context, new BoxListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A row whose used value is 1 first opens a confirm dialog, and setBoxInfo runs
                // only on confirm, with the position taken at tap time. The context must be an
                // Activity because of the cast.
                if ( list.get(position).getUsed()==1){
                    final CommonDialog dialog = new CommonDialog((Activity)context, "提示","该集装箱号已被其他司机选择,\n确认仍选择该箱号吗?", "确认", "重新选择");
                    dialog.show();
                    dialog.setOnSubmitClickListener(new CommonDialog.OnSubmitClickListener() {
                        @Override
                        public void onSubmitClick() {
                            setBoxInfo(position);
                        }
                    });
                }else {
                    setBoxInfo(position);
                }
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);//是否能加载更多
        mRecyclerView.setPullRefreshEnabled(false);//是否能下拉刷新
    }

    /*赋初始值*/
    public void setSourceDataList(List<BoxListBean.XhInfoListBean> list) {
        // The rows are not shown until setDataList is called. Selected flags set later are written
        // into these same objects.
        sourceList = list;
    }

    /*每输入一个字符 回掉更新集合数据*/
    public void setDataList(List<BoxListBean.XhInfoListBean> list) {
        // Clears the list shown before unless the same list is passed again, then shows the new
        // one. Both the inner adapter and the wrapping LRecyclerViewAdapter are notified.
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        adapter.setDataList(list);
        adapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Both texts are read for every button, but only confirm uses them.
        String no1=etBoxNo1.getText().toString();
        String no2=etBoxNo2.getText().toString();
        switch (v.getId()) {
            case R.id.specialtime_cancelTv:
                if (listener != null) {
                    // Cancel sends the current picks without any checks.
                    listener.onItemViewClick(R.id.specialtime_cancelTv,boxBean1, boxBean2, "","");
                };
                break;
            case R.id.specialtime_sureTv:
                if (listener != null) {
                    // With one box, a picked row wins over typed text. Otherwise the text must be
                    // non-blank with exactly 11 characters; e.g. an 11-character typed number is
                    // sent as editBox1 with both beans null.
                    if (boxNum==1){
                        if (boxBean1!=null){
                            listener.onItemViewClick(R.id.specialtime_sureTv,boxBean1, null, "", "");
                        }else if (StringUtils.isNotBlank(no1)&&no1.length()==11){
                            listener.onItemViewClick(R.id.specialtime_sureTv, null, null,no1, "");
                        }else {
                            ToastUtil.showoast(context,"请输入或选择正确的集装箱号");
                        }
                    }
                    if (boxNum==2){
                        // For the duplicate check, each side uses its pick's number or else its
                        // typed text, so a pick and the same number typed in the other field also
                        // clash. If side one is blank the check is skipped and the cases below
                        // decide.
                        String xh1 = boxBean1!=null?boxBean1.getXh():no1;
                        String xh2 = boxBean2!=null?boxBean2.getXh():no2;
                        if (StringUtils.isNotBlank(xh1)&&xh1.equals(xh2)){
                            ToastUtil.showoast(context,"箱号不能重复");
                        }else if (boxBean1!=null&&boxBean2!=null){
                            listener.onItemViewClick(R.id.specialtime_sureTv,boxBean1, boxBean2, "", "");
                        }else if(boxBean1==null&&boxBean2!=null){
                            if (StringUtils.isNotBlank(no1)&&no1.length()==11){
                                listener.onItemViewClick(R.id.specialtime_sureTv,null, boxBean2, no1, "");
                            }else {
                                ToastUtil.showoast(context,"请输入或选择正确的集装箱号");
                            }
                        }else if(boxBean1!=null&&boxBean2==null){
                            if (StringUtils.isNotBlank(no2)&&no2.length()==11){
                                listener.onItemViewClick(R.id.specialtime_sureTv, boxBean1, null, "", no2);
                            }else {
                                ToastUtil.showoast(context,"请输入或选择正确的集装箱号");
                            }
                        }else {
                            if (StringUtils.isNotBlank(no1)&&no1.length()==11){
                                if (StringUtils.isNotBlank(no2)&&no2.length()==11){
                                    listener.onItemViewClick(R.id.specialtime_sureTv, null, null,no1, no2);
                                }else {
                                    ToastUtil.showoast(context,"请输入或选择正确的集装箱号");
                                }
                            }else {
                                ToastUtil.showoast(context,"请输入或选择正确的集装箱号");
                            }
                        }
                    }
                };
                break;
            default:
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up the height becomes the screen height minus the anchor's visible bottom,
        // e.g. 1920 - 400 = 1520 pixels, so the popup covers only the space below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // 设置正确的 PopupWindow 高度
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Receives the pressed button's view id, the picked rows or null, and typed numbers or empty
     * strings.
     */
    public interface onItemViewClickListener {
        void onItemViewClick(int viewId, BoxListBean.XhInfoListBean boxBean1,BoxListBean.XhInfoListBean boxBean2,String editBox1,String editBox2);
        void onEditTextChage(int viewId, String editString);
    }
}
