package ztzy.apk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import ztzy.apk.R;

/**
 * Lists the dispatch result of each phone number ("phone：message").
 */
public class SendCarMessageDialog extends Dialog {
    LinearLayout ll_result;
    private final Activity context;

    public SendCarMessageDialog(Activity context) {
        super(context, R.style.custom_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_car_message);
        ll_result = findViewById(R.id.ll_result);
        findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the dialog with one line per entry, replacing earlier results.
     */
    public void setContent(HashMap<String, String> results) {
        show();
        ll_result.removeAllViews();
        for (Map.Entry<String, String> entry : results.entrySet()) {
            TextView line = new TextView(context);
            line.setText(entry.getKey() + "：" + entry.getValue());
            line.setTextColor(0xFF333333);
            line.setTextSize(14);
            line.setPadding(0, 6, 0, 6);
            ll_result.addView(line);
        }
    }
}
