package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ztzy.apk.R;

/** View helpers: drawables for setCompoundDrawables and TabLayout tab views. */
public class ViewUtil {

    /** The drawable with its bounds set to its intrinsic size, as setCompoundDrawables needs. */
    public static Drawable getDrawble(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /** Custom tab view showing titles[index] in its TextView R.id.tab_item_title. */
    public static View getTabView(Context context, int index, String[] titles) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_util_tab, null);
        TextView title = view.findViewById(R.id.tab_item_title);
        title.setText(titles[index]);
        return view;
    }
}
