/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the options
 * picker, only the members the app calls, written from its callers. Up to three linked columns
 * (each a NumberPicker); the second and third follow the choice in the columns before them.
 * returnData() hands the chosen indexes to the OnOptionsSelectListener.
 *
 * Default layout (built here): cancel, title and confirm on top, the columns below; confirm
 * returns the data and closes. A custom layout (builder's setLayoutRes) must hold its columns
 * as android.widget.NumberPicker views with the ids options1, options2, options3 (usually in a
 * horizontal LinearLayout with the id optionspicker); its own buttons call returnData()/dismiss().
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener selectListener;
    private final boolean restoreItem;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private View clickView;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, boolean isDialog, boolean outSideCancelable,
                             String title, boolean restoreItem) {
        super(context);
        this.selectListener = listener;
        this.restoreItem = restoreItem;
        View root;
        if (layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(layoutRes, new FrameLayout(context), false);
            for (int i = 0; i < 3; i++) {
                int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
                View wheel = id == 0 ? null : root.findViewById(id);
                wheels[i] = wheel instanceof NumberPicker ? (NumberPicker) wheel : null;
            }
            if (customListener != null) {
                customListener.customLayout(root);
            }
        } else {
            root = defaultLayout(title);
        }
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                final int column = i;
                wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                wheels[i].setWrapSelectorWheel(false);
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        fillFrom(column + 1);
                    }
                });
            }
        }
        createDialog(root, isDialog, outSideCancelable);
    }

    private View defaultLayout(String title) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleView = new TextView(context);
        titleView.setText(title == null ? "" : title);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = v;
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            columns.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(columns);
        return root;
    }

    /** One column of options. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** Linked columns: options2Items.get(i) belongs to option i of the first column, and so on. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fillFrom(0);
    }

    /** Hands the chosen indexes to the OnOptionsSelectListener. */
    public void returnData() {
        if (selectListener != null) {
            selectListener.onOptionsSelect(value(0), value(1), value(2), clickView);
        }
    }

    /** Refills column `from` and the ones after it from the choices before them. */
    private void fillFrom(int from) {
        if (from <= 0) {
            fill(0, options1Items);
        }
        if (from <= 1) {
            fill(1, options2Items == null ? null : item(options2Items, value(0)));
        }
        if (from <= 2) {
            fill(2, options3Items == null ? null : item(item(options3Items, value(0)), value(1)));
        }
    }

    private void fill(int column, List<?> items) {
        NumberPicker wheel = wheels[column];
        if (wheel == null) {
            return;
        }
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : item == null ? "" : String.valueOf(item);
        }
        int keep = column == 0 || restoreItem ? 0 : wheel.getValue();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(keep < n ? keep : 0);
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
    }

    private int value(int column) {
        return wheels[column] == null || wheels[column].getVisibility() != View.VISIBLE ? 0 : wheels[column].getValue();
    }

    private static <E> List<E> item(List<List<E>> lists, int index) {
        if (lists == null || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }
}
