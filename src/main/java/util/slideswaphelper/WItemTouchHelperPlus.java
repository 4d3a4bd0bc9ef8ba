package util.slideswaphelper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * ItemTouchHelper for swipe-to-reveal rows (see PlusItemSlideCallback). A row view that leaves
 * the list (removed, recycled, rebound) is closed, so a reused view never shows up slid open.
 */
public class WItemTouchHelperPlus extends ItemTouchHelper {

    private final PlusItemSlideCallback callback;

    public WItemTouchHelperPlus(PlusItemSlideCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder != null) {
                    callback.close(holder);
                }
            }
        });
    }
}
