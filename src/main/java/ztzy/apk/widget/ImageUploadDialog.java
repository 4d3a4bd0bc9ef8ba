package ztzy.apk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import util.GlideUtils;

import ztzy.apk.R;

/**
 * Shows an uploaded document image (local path or URL) with a "re-upload" button that calls
 * upLoad() of the callback. setImage shows the dialog; a following setStatue may hide the button.
 */
public class ImageUploadDialog extends Dialog {
    ImageView iv_image;
    TextView tv_close;
    TextView tv_upload;
    private final Context context;
    private UpLoadCallBack callBack;

    public interface UpLoadCallBack {
        void upLoad();
    }

    public void setUpdateCallBack(UpLoadCallBack callBack) {
        this.callBack = callBack;
    }

    public ImageUploadDialog(Context context) {
        super(context, R.style.custom_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_upload);
        initView();
    }

    public void initView() {
        iv_image = findViewById(R.id.iv_image);
        tv_close = findViewById(R.id.tv_close);
        tv_upload = findViewById(R.id.tv_upload);
        tv_close.setOnClickListener(v -> dismiss());
        tv_upload.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.upLoad();
            }
        });
    }

    /**
     * Shows the dialog with the image and the re-upload button.
     */
    public void setImage(String path) {
        show();
        tv_upload.setVisibility(View.VISIBLE);
        GlideUtils.loadImageViewPath(context, path, iv_image);
    }

    /**
     * 1 means view only: the re-upload button is hidden.
     */
    public void setStatue(int status) {
        show();
        tv_upload.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * The user's verification status; "3" (verified) hides the re-upload button.
     */
    public void setStatue(String userStatus) {
        show();
        tv_upload.setVisibility("3".equals(userStatus) ? View.GONE : View.VISIBLE);
    }
}
