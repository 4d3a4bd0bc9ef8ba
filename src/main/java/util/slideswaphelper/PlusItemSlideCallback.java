package util.slideswaphelper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Swipe-to-reveal callback for WItemTouchHelperPlus. A left swipe slides the foreground of a
 * SlideSwapAction row by at most getActionWidth(); released past half that width the row stays
 * open, else it slides back. An open row is closed by a right swipe or when another row is swiped.
 * Rows are never swiped away.
 */
public class PlusItemSlideCallback extends ItemTouchHelper.Callback {

    /** Type that slides SlideSwapAction.ItemView(); any other type slides the whole row. */
    private static final String TYPE_ITEM_VIEW = "itemView";

    private String type = TYPE_ITEM_VIEW;
    private RecyclerView.ViewHolder openHolder;
    /** Per row being dragged or settling: {offset at release, dX at release, 1 while dragged}. */
    private final Map<RecyclerView.ViewHolder, float[]> states = new HashMap<>();

    public void setType(String type) {
        this.type = type;
    }

    private View front(RecyclerView.ViewHolder holder) {
        return TYPE_ITEM_VIEW.equals(type) ? ((SlideSwapAction) holder).ItemView() : holder.itemView;
    }

    /** Puts the row's foreground back in place. */
    void close(RecyclerView.ViewHolder holder) {
        if (holder instanceof SlideSwapAction) {
            front(holder).setTranslationX(0);
        }
        if (holder == openHolder) {
            openHolder = null;
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof SlideSwapAction)) {
            return makeMovementFlags(0, 0);
        }
        int swipe = viewHolder == openHolder ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT;
        return makeMovementFlags(0, swipe);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // never reached: the thresholds below keep every row in the list
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return Float.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return Float.MAX_VALUE;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder != null && openHolder != null && viewHolder != openHolder) {
            close(openHolder);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || !(viewHolder instanceof SlideSwapAction)) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        View front = front(viewHolder);
        float width = ((SlideSwapAction) viewHolder).getActionWidth();
        float[] state = states.get(viewHolder);
        if (state == null) {
            state = new float[3];
            states.put(viewHolder, state);
        }
        if (isCurrentlyActive) {
            float start = viewHolder == openHolder ? -width : 0;
            state[0] = Math.max(-width, Math.min(0, start + dX));
            state[1] = dX;
            state[2] = 1;
            front.setTranslationX(state[0]);
            return;
        }
        if (state[2] == 1) {
            // just released: open past half the width
            state[2] = 0;
            if (state[0] < -width / 2) {
                openHolder = viewHolder;
            } else if (openHolder == viewHolder) {
                openHolder = null;
            }
        }
        // the helper animates dX back to 0; move from the release offset to the resting one
        float target = viewHolder == openHolder ? -width : 0;
        float fraction = state[1] == 0 ? 0 : dX / state[1];
        front.setTranslationX(target + (state[0] - target) * fraction);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // the offset stays as set above, so an open row stays open
        states.remove(viewHolder);
    }
}
