/*
 * Screen that shows an invite code with a copy icon and a close button. The generated binding
 * class fills its four widget fields and routes both clicks to onViewClicked. initData is empty,
 * so the screen adds nothing beyond what the layout and the binding set up.
 */
package ztzy.apk.activity.customer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

public class CusInvitCodeActivity extends BaseActivity {
    CommonToolbar ctlBar;
    TextView cusInvitCode;
    ImageView cusInvitCopy;
    Button btnInvit;

    @Override
    public int setView() {
        return R.layout.activity_customer_invit_code;
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives clicks for both bound views and branches on the view id; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cus_invit_copy:
                // Copies whatever text cusInvitCode currently displays, so the binding must
                // already have set that field.
                copy(cusInvitCode.getText().toString());
                break;
            case R.id.btn_invit:
                finish();
                break;
        }
    }

    /**
     * 复制文本到剪贴板
     */
    private void copy(String text) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建一个剪贴数据集，包含一个简单的数据剪贴数据集
        ClipData clipData = ClipData.newPlainText(null, text);

        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData);
    }
}
