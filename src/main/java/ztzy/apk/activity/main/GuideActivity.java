/*
 * Shows one of four static guide screens, picked by the integer "type" intent extra: the scrolling
 * newcomer guide or one of three images, with the toolbar title set to match. The view fields are
 * package-private and are filled by GuideActivity_ViewBinding, so they must be bound before
 * initData uses them.
 */
package ztzy.apk.activity.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

public class GuideActivity extends BaseActivity {
    CommonToolbar title;
    ScrollView mSvGuide;
    ImageView mIvAdvance;
    ImageView mIvService;
    ImageView mIvIntroduce;

    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // When the extra is missing it defaults to 0, which selects the newcomer guide.
        mType = getIntent().getIntExtra("type", 0);
        Log.i(TAG, "type " + mType);
        // Each branch makes exactly one of the four views visible. It hides the other three with
        // GONE, so they take no layout space.
        if (mType == 0) {
            title.setTitle("新手引导");
            mSvGuide.setVisibility(View.VISIBLE);
            mIvAdvance.setVisibility(View.GONE);
            mIvService.setVisibility(View.GONE);
            mIvIntroduce.setVisibility(View.GONE);
        } else if (mType == 1) {
            title.setTitle("服务优势");
            mSvGuide.setVisibility(View.GONE);
            mIvAdvance.setVisibility(View.VISIBLE);
            mIvService.setVisibility(View.GONE);
            mIvIntroduce.setVisibility(View.GONE);
        } else if (mType == 2) {
            title.setTitle("跟单服务");
            mSvGuide.setVisibility(View.GONE);
            mIvAdvance.setVisibility(View.GONE);
            mIvService.setVisibility(View.VISIBLE);
            mIvIntroduce.setVisibility(View.GONE);
        } else {
            // Any type other than 0, 1 or 2, for example 3 or -1, falls through to the platform
            // introduction image.
            title.setTitle("平台介绍");
            mSvGuide.setVisibility(View.GONE);
            mIvAdvance.setVisibility(View.GONE);
            mIvService.setVisibility(View.GONE);
            mIvIntroduce.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_guide;
    }

}
