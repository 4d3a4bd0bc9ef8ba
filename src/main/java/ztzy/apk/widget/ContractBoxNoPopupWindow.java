/*
 * The adapter is built once in the constructor, so setDataList can be called before or after the
 * popup is shown and just passes the list to it. The popup covers the whole window and the
 * inflated layout fills it. A tap on its root view or on the close button dismisses it.
 */
package ztzy.apk.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.ContractBoxNoAdapter;
import ztzy.apk.bean.ContactBoxNoBean;

/**
 * Bottom popup listing an order's container numbers, marking those already taken by another
 * driver. Display only: close, back or a tap on the dimmed area dismisses it.
 */
public class ContractBoxNoPopupWindow extends PopupWindow {
    private final ContractBoxNoAdapter adapter;

    public ContractBoxNoPopupWindow(Context context) {
        super(context);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Together with the focusable and outside-touchable flags, a background drawable lets back
        // and outside touches close the popup.
        setBackgroundDrawable(new ColorDrawable());
        View view = View.inflate(context, R.layout.dialog_contract_boxno, null);
        view.findViewById(R.id.lay_root).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        RecyclerView rv_boxNo = view.findViewById(R.id.rv_boxNo);
        rv_boxNo.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ContractBoxNoAdapter(context);
        rv_boxNo.setAdapter(adapter);
        setContentView(view);
    }

    public void setDataList(List<ContactBoxNoBean> list) {
        adapter.setDataList(list);
    }
}
