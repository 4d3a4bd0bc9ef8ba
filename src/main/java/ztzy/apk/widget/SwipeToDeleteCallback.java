package ztzy.apk.widget;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import ztzy.apk.adapter.MsgGroupAdapter;

/**
 * Swipe left on a message group row: only its foreground slides, showing the background (the
 * "read" action) underneath. A completed swipe marks the group read and puts the row back.
 */
public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    private final MsgGroupAdapter adapter;

    public SwipeToDeleteCallback(MsgGroupAdapter adapter) {
        super(0, ItemTouchHelper.LEFT);
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The swipe does what the row's "标为已读" bar does: MessageFragment listens there only
        // (it never sets the adapter's readItem listener).
        ((MsgGroupAdapter.ViewHolder) viewHolder).viewBackground.performClick();
        // The row is not removed from the data, so it is bound again in place.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null) {
            getDefaultUIUtil().onSelected(foreground(viewHolder));
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        getDefaultUIUtil().onDraw(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        getDefaultUIUtil().onDrawOver(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        getDefaultUIUtil().clearView(foreground(viewHolder));
    }

    private static View foreground(RecyclerView.ViewHolder viewHolder) {
        return ((MsgGroupAdapter.ViewHolder) viewHolder).viewForeground;
    }
}
