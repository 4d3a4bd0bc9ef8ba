package util.slideswaphelper;

import android.view.View;

/** A RecyclerView row that can be slid aside to uncover action buttons beneath it. */
public interface SlideSwapAction {

    /** Width in px the row slides to uncover the actions. */
    float getActionWidth();

    /** The foreground view that slides. */
    View ItemView();
}
