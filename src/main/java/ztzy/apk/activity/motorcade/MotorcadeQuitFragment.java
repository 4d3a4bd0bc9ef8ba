/*
 * Shows a dialog with a confirm button and a cancel button. Buttons are looked up from the
 * inflated view once the activity is created. Confirm passes the click to the listener given
 * through setListener, while cancel always dismisses. The listener is a plain field, so a
 * recreated dialog has none until setListener is called again.
 */
package ztzy.apk.activity.motorcade;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ztzy.apk.R;
import ztzy.apk.uitl.OnClickListener;

public class MotorcadeQuitFragment extends AppCompatDialogFragment {
    private Button mBtnConfirm;
    private Button mBtnCancel;
    private OnClickListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quit_motorcade, container);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because getView() returns the view built in onCreateView, which initView needs
        // to find the buttons.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initView() {
        mBtnConfirm = getView().findViewById(R.id.btn_dialog_quit_confirm);
        mBtnCancel = getView().findViewById(R.id.btn_dialog_quit_cancel);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener (e.g. after the dialog is recreated) a confirm tap only closes it.
                // This dialog stays open on confirm; closing it is left to the listener.
                if (mListener != null) {
                    mListener.OnClick(v);
                } else {
                    dismiss();
                }
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Can be called before or after the dialog is shown, since the field is read only when confirm
     * is tapped.
     */
    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }
}
