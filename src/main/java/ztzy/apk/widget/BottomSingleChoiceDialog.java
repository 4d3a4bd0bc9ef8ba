/*
 * Presents a list of ChoiceItem entries in a bottom sheet with an optional title and a search box,
 * and reports the tapped item to a listener before closing. A Builder gathers the context, data,
 * preselected id, title and listener. The constructor copies the data into an unchanging original
 * list and a filtered list that the adapter displays. Each change in the search text rebuilds the
 * filtered list from the original, matching item names case-insensitively by substring, and passes
 * it to the adapter. show and dismiss act only when the visibility actually changes.
 */
package ztzy.apk.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.SingleChoiceAdapter;
import ztzy.apk.bean.ChoiceItem;

/**
 * 底部单选对话框
 * 特点：
 * 1. 从下往上滑动显示
 * 2. 点击空白区域关闭
 * 3. 支持搜索功能
 */
public class BottomSingleChoiceDialog {

    private final BottomSheetDialog dialog;
    private final Context context;
    private final SingleChoiceAdapter adapter;
    /**
     * This list is never modified after construction, so every filter pass starts from the full
     * data.
     */
    private final List<ChoiceItem> originalList; // 原始数据列表
    /**
     * This is the same object the adapter received; filterData clears and refills it in place.
     */
    private final List<ChoiceItem> filteredList; // 过滤后的数据列表
    private final OnChoiceSelectedListener listener;
    /**
     * Starts as the builder's id, an empty string by default, and is updated on each item click.
     * The adapter received only the starting value.
     */
    private String selectedId; // 当前选中的ID
    private String title; // 对话框标题

    /**
     * 构造函数 - 使用Builder模式创建
     */
    private BottomSingleChoiceDialog(Builder builder) {
        this.context = builder.context;
        // Copying means changes made to the caller's list after build() do not reach the dialog. A
        // null list from setDataList throws NullPointerException here.
        this.originalList = new ArrayList<>(builder.dataList);
        this.filteredList = new ArrayList<>(builder.dataList);
        this.listener = builder.listener;
        this.selectedId = builder.defaultSelectedId;
        this.title = builder.title; // 获取标题

        // 初始化适配器
        this.adapter = new SingleChoiceAdapter(this.filteredList, this.selectedId, 
                new SingleChoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChoiceItem item) {
                // dialog is assigned after the adapter is created, but this handler only runs on a
                // click, and by then the constructor has finished and set it.
                selectedId = item.getId();
                if (listener != null) {
                    listener.onChoiceSelected(item);
                }
                dialog.dismiss();
            }
        });

        // 创建BottomSheetDialog并设置主题
        this.dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        // setupDialog reads dialog, adapter, title and context, so it must run after all of them
        // are assigned.
        setupDialog();
    }

    /**
     * 设置对话框内容和行为
     */
    private void setupDialog() {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_single_choice, null);
        dialog.setContentView(view);

        // 设置对话框高度为屏幕高度的0.75倍
        if (context instanceof Activity) {
            // The height is set only for an Activity context; a screen 1920 pixels tall, for
            // example, gives a 1440-pixel sheet. Other contexts keep the default sheet height.
            Activity activity = (Activity) context;
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int screenHeight = size.y;
            
            // 设置初始高度为屏幕高度的0.75
            int targetHeight = (int) (screenHeight * 0.75);
            
            // 获取BottomSheetDialog的内部容器控件
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // The sheet container is looked up only after setContentView; if it is not found, the
            // height is left unchanged.
            if (bottomSheet != null) {
                // 直接设置容器高度
                bottomSheet.getLayoutParams().height = targetHeight;
            }
        }

        // 初始化视图
        TextView titleTextView = view.findViewById(R.id.titleTextView);
        EditText searchEditText = view.findViewById(R.id.searchEditText);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // 设置标题
        if (title != null && !title.isEmpty()) {
            // A null or empty title hides the title row. The builder's default is empty, so the
            // row stays hidden unless setTitle gives text.
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        // 设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // 设置搜索功能
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every text change, not only when editing ends.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * 根据搜索关键词过滤数据
     */
    private void filterData(String query) {
        // The list is cleared first so each query rebuilds from the full data. For example, the
        // query "ab" keeps "Abc" and "xAB", because both sides are lower-cased before comparing.
        filteredList.clear();
        if (query.isEmpty()) {
            // 搜索为空时显示所有数据
            filteredList.addAll(originalList);
        } else {
            // 根据搜索关键词过滤
            String lowerCaseQuery = query.toLowerCase();
            for (ChoiceItem item : originalList) {
                // Every item name must be non-null, or toLowerCase throws NullPointerException
                // during search.
                if (item.getName().toLowerCase().contains(lowerCaseQuery)) {
                    filteredList.add(item);
                }
            }
        }
        // The same filteredList object the adapter was built with is passed back in.
        adapter.updateData(filteredList);
    }

    /**
     * 显示对话框
     */
    public void show() {
        // The isShowing check makes repeated show calls, and likewise dismiss calls, do nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 隐藏对话框
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 检查对话框是否正在显示
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * 选择监听器接口
     */
    public interface OnChoiceSelectedListener {
        void onChoiceSelected(ChoiceItem item);
    }

    /**
     * Builder类 - 用于构建BottomSingleChoiceDialog
     */
    public static class Builder {
        private final Context context;
        /**
         * With these defaults (empty list, empty selected id, empty title), build() works when
         * only a context is supplied.
         */
        private List<ChoiceItem> dataList = new ArrayList<>();
        private OnChoiceSelectedListener listener;
        private String defaultSelectedId = "";
        private String title = ""; // 对话框标题

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDataList(List<ChoiceItem> dataList) {
            this.dataList = dataList;
            return this;
        }

        public Builder setDefaultSelectedId(String defaultSelectedId) {
            this.defaultSelectedId = defaultSelectedId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSingleChoiceDialog build() {
            // Each build() creates a separate dialog from the builder's current values, so one
            // builder can produce several dialogs.
            return new BottomSingleChoiceDialog(this);
        }
    }
}
