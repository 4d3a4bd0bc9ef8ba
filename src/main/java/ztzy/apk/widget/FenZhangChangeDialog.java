package ztzy.apk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Progress of a batch split (分账) run one request at a time. At 100 it shows the tally and a
 * button that closes it and calls fenZhangCancel(); until then it cannot be closed.
 */
public class FenZhangChangeDialog extends Dialog {
    TextView tv_title;
    ProgressBar pb_progress;
    TextView tv_progress;
    TextView tv_sure;
    private SubmitCallBack callBack;

    public interface SubmitCallBack {
        void fenZhangCancel();
    }

    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    public FenZhangChangeDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fen_zhang_change);
        initView();
    }

    public void initView() {
        setCancelable(false);
        tv_title = findViewById(R.id.tv_title);
        pb_progress = findViewById(R.id.pb_progress);
        tv_progress = findViewById(R.id.tv_progress);
        tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.fenZhangCancel();
            }
        });
    }

    /**
     * Called after show(). total entries, progress in percent; success and fail counts are shown
     * once progress reaches 100.
     */
    public void setContent(int total, int progress, int successCount, int failCount) {
        pb_progress.setProgress(progress);
        if (progress >= 100) {
            tv_title.setText("分账完成");
            tv_progress.setText("共" + total + "笔，成功" + successCount + "笔，失败" + failCount + "笔");
            tv_sure.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("分账中");
            tv_progress.setText(progress + "%（共" + total + "笔）");
            tv_sure.setVisibility(View.GONE);
        }
    }
}
