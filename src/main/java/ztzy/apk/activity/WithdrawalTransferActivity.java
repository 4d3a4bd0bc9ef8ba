/*
 * Shows a withdrawal tab and a transfer tab, each backed by its own fragment in frame_layout, and
 * labels the tabs with the user's two balances fetched from the server. onCreate first recovers
 * any fragments the system restored and then shows the withdrawal fragment. initData starts the
 * balance request and wires the radio group so that each check change hides both fragments and
 * shows or adds the chosen one. The two fragment fields are shared by the switch methods and are
 * created lazily. An event bus message FENZHANG_CHANGEMONEY fetches the balances again.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import butterknife.BindView;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.bean.UserInfoBean;
import ztzy.apk.fragment.TransferFragment;
import ztzy.apk.fragment.WithdrawalFragment;

public class WithdrawalTransferActivity extends BaseActivity {
    @BindView(R.id.rg_bar)
    RadioGroup rg_bar;
    @BindView(R.id.tab_withdrawal)
    RadioButton tab_withdrawal;
    @BindView(R.id.tab_transfer)
    RadioButton tab_transfer;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;

    /**
     * Null until first shown or recovered after recreation; the switch methods treat null as "not
     * yet added to the manager".
     */
    WithdrawalFragment withdrawalFragment;
    TransferFragment transferFragment;

    /**
     * A new transaction is stored here on every switch and is used only within that switch.
     */
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;


    @Override
    public int setView() {
        return R.layout.acitivty_withdrawal_transfer;
    }

    @Override
    public void initData() {

        // The request is asynchronous; the tab labels change later, in onSuccess.
        getUserInfo();

        // Only check changes after this point switch fragments, and any id other than the two tabs
        // is ignored; the first fragment is shown by onCreate, not by this listener.
        rg_bar.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tab_withdrawal: // 提现
                    switchToWithdrawalFragment();
                    break;
                case R.id.tab_transfer: // 转账
                    switchToTransferFragment();
                    break;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recovery must come before the first switch, so that fragments restored after recreation
        // are shown instead of new copies being added on top of them.
        initFragment(savedInstanceState);
        switchToWithdrawalFragment();
    }

    private void initFragment(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // On a fresh start there is nothing to recover, so both fields stay null and the switch
        // methods add new fragments.
        if (savedInstanceState != null) {
            // Reuse the fragments restored by the system instead of adding new ones
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Only the two fragment types are picked up and other fragments are ignored; if a type
            // appears twice, the last one in the list is kept.
            for (Fragment fragment : fragments) {
                if (fragment instanceof WithdrawalFragment) {
                    withdrawalFragment = (WithdrawalFragment) fragment;
                } else if (fragment instanceof TransferFragment) {
                    transferFragment = (TransferFragment) fragment;
                }
            }
        }
    }

    /**
     * 切换到提现
     */
    private void switchToWithdrawalFragment() {
        // Both fragments are hidden in the same transaction before one is shown, so only the
        // chosen fragment is visible after the commit.
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (withdrawalFragment != null) {
            fragmentTransaction.show(withdrawalFragment);
        } else {
            withdrawalFragment = new WithdrawalFragment();
            // The fragment is added only once; later switches show the existing instance, so the
            // fragment stays alive while its tab is hidden.
            fragmentTransaction.add(R.id.frame_layout, withdrawalFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, but that change may be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Fragments that have not been created yet are skipped.
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (withdrawalFragment != null) {
            fragmentTransaction.hide(withdrawalFragment);
        }
        if (transferFragment != null) {
            fragmentTransaction.hide(transferFragment);
        }
    }

    /**
     * 切换到转账
     */
    private void switchToTransferFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (transferFragment != null) {
            fragmentTransaction.show(transferFragment);
        } else {
            transferFragment = new TransferFragment();
            fragmentTransaction.add(R.id.frame_layout, transferFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void getUserInfo() {

        OkGo.<QueryVoLzyResponse<UserInfoBean>>post("https://www.freight.example/wlhy-web/user/api/v1/tmsUser/findMyInfo")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfoBean>>(this, false) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Only the error path shows a toast; the fail and no-data paths just defer
                        // to the base callback.
                        WithdrawalTransferActivity.this.showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<UserInfoBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfoBean>> response, String msg) {
                        UserInfoBean userInfoBean = response.body().getData();
                        // The labels are updated only when the user flag equals 4; for any other
                        // flag the tabs keep their current text.
                        if (userInfoBean.getUserFlag() == 4) {
                            double transferTransactionBalance = userInfoBean.getTransferTransactionBalance();//	转账余额
                            double withdrawTransactionBalance = userInfoBean.getWithdrawTransactionBalance();// 提现余额

                            // The balances are appended as doubles, so 12.5 shows as "12.5" and
                            // 100 shows as "100.0".
                            tab_withdrawal.setText("提现余额：" + withdrawTransactionBalance);
                            tab_transfer.setText("转账余额：" + transferTransactionBalance);
                        }
                    }
                });
    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true subscribes this activity to event bus messages, which arrive in Event
        // below.
        return true;
    }

    @Override
    public void Event(BaseEventMessage messageEvent) {
        super.Event(messageEvent);
        // Any other message string is handled only by the base class.
        if (messageEvent.getStr().equals("FENZHANG_CHANGEMONEY")) {
            getUserInfo();
        }
    }
}
