/*
 * Callback with one method that receives the clicked View.
 */
package ztzy.apk.uitl;

import android.view.View;

// 回调接口
public interface OnClickListener {
    void OnClick(View view);
}
