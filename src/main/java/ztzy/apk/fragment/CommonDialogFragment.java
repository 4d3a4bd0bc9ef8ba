/*
 * Confirmation dialog with a tip line, content text, a confirm button and an optional cancel
 * button, configured through setters before it is shown. The three texts and the cancel flag go
 * into the saved state and are restored in onActivityCreated. From there initView finds the views
 * and wires the buttons, and initData copies the stored values into them.
 */
package ztzy.apk.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ztzy.apk.R;
import ztzy.apk.uitl.OnClickListener;

public class CommonDialogFragment extends AppCompatDialogFragment {
    private TextView mTvTip;
    private TextView mTvContent;

    private Button mBtnConfirm;
    private Button mBtnCancel;

    private String mTip = "";
    private String mContent = "";
    private String mConfirmText = "";

    private boolean mIsShowCancel = true;
    private OnClickListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_dialog, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // savedInstanceState is null on first creation, so the setter values are used as they are.
        // When it is present, each key falls back to the current field value if it is absent.
        if (savedInstanceState != null) {
            mTip = savedInstanceState.getString("tip", mTip);
            mContent = savedInstanceState.getString("content", mContent);
            mConfirmText = savedInstanceState.getString("confirmText", mConfirmText);
            mIsShowCancel = savedInstanceState.getBoolean("isShowCancel", mIsShowCancel);
        }
        // initView must come first, because initData writes into the views it finds.
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onActivityCreated.
        outState.putString("tip", mTip);
        outState.putString("content", mContent);
        outState.putString("confirmText", mConfirmText);
        outState.putBoolean("isShowCancel", mIsShowCancel);
    }

    private void initView() {
        // getView() returns the layout from onCreateView, which has already run by the time
        // onActivityCreated is called.
        mTvTip = (TextView) getView().findViewById(R.id.tv_dialog_tip);
        mTvContent = (TextView) getView().findViewById(R.id.tv_dialog_content);

        mBtnConfirm = (Button) getView().findViewById(R.id.btn_dialog_confirm);
        mBtnCancel = (Button) getView().findViewById(R.id.btn_dialog_cancel);

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog when a listener is set. Without a listener,
                // as after the fragment is recreated, confirm only dismisses.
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
                // Cancel always dismisses, whether or not a listener is set.
                dismiss();
            }
        });
    }

    private void initData() {
        mTvTip.setText(mTip);
        mTvContent.setText(mContent);

        mBtnConfirm.setText(mConfirmText);

        // With mIsShowCancel false the cancel button is GONE, leaving confirm as the only action.
        if (mIsShowCancel) {
            mBtnCancel.setVisibility(View.VISIBLE);
        } else {
            mBtnCancel.setVisibility(View.GONE);
        }
    }

    /**
     * The setters only store values, which reach the views when onActivityCreated runs initData.
     * Calling them after the dialog is on screen does not change what it shows.
     */
    public void setTip(String tip) {
        this.mTip = tip;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setConfirmText(String content) {
        this.mConfirmText = content;
    }

    public void setIsShowCancel(boolean mIsShowCancel) {
        this.mIsShowCancel = mIsShowCancel;
    }


    /**
     * The listener is not written to the saved state, so it is lost when the fragment is
     * recreated.
     */
    public void setListener(OnClickListener mListener) {
        this.mListener = mListener;
    }
}
