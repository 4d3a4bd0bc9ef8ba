/*
 * Shows a transfer-finished screen whose only button leads back to MainActivity.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

public class TransferOverActivity extends BaseActivity {

    Button btnOver;
    private String bankName;
    private String time;
    private String amount;


    @Override
    public int setView() {
        return R.layout.activity_transfer_over;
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
     * Nothing is loaded here; the screen shows only its static layout.
     */
    @Override
    public void initData() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_over:
                // Starts MainActivity and finishes this screen, so back navigation does not return
                // here.
                startActivity(MainActivity.class);
                finish();
                break;
        }
    }
}
