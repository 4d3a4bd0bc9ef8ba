/*
 * Lists the user's bound bank cards and wallet, lets the user change the default collection
 * account, delete a card, edit a card, or add a card or wallet. Each onResume reloads the list
 * with myBanks and the wallet open type with myBanksOpenType. A tap on an item either returns the
 * card to the caller when changBank is set, or starts the change-default flow. For owner types 0
 * and 1, or user flag 4, a confirm dialog calls changeDefault with an empty SMS code. For owner
 * type 2, the flow goes through the agreement dialog, then submitAgreement, the SMS dialog and
 * onComplete, which calls changeDefault with the entered code. The bindId and bindOwnerType fields
 * carry the tapped card from the click handlers into these later callbacks.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.PermissionsUtils;

import utils.ConfigUtils;

import ztzy.apk.FactoryApplication;
import ztzy.apk.R;
import ztzy.apk.adapter.BankCardAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BanksInfo;
import ztzy.apk.bean.BindBankBean;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.AgreementDialog;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.FleetRadioDialog;
import ztzy.apk.widget.SmsCodeDialog;

/**
 * Serves as the callback for all three dialogs, so their submit events land in submitAgreement,
 * onComplete and startPage below.
 */
public class BankCardActivity extends BaseActivity implements AgreementDialog.SubmitCallBack, SmsCodeDialog.SubmitCallBack, FleetRadioDialog.SubmitCallBack {
  AgreementDialog agreementDialog;
  private BankCardAdapter bankCardAdapter;
  /**
   * Owner type of the card last tapped; onComplete reads it after the SMS step, so it must be set
   * before the agreement dialog is shown.
   */
  private int bindOwnerType;
  Button btnAddBank;
  SmsCodeDialog codeDialog;
  FleetDialog defDialog;
  private FleetRadioDialog fleetRadioDialog;
  LinearLayout llBankAdd;
  LinearLayout llBankEmpty;
  LinearLayout makeWaletBtn;
  private LinearLayoutManager manager;
  /**
   * Filled asynchronously by myBanksOpenType and stays 0 until the response arrives; value 3 sends
   * the make-wallet button to the HuaXia wallet page.
   */
  int openType;
  RecyclerView rlvBankCard;
  SmartRefreshLayout srf;
  FleetDialog untyingDialog;
  /**
   * Replaced wholesale by the list from each successful myBanks call, which is why the adapter is
   * handed the list again after every load.
   */
  private List<BindBankBean> bankList = new ArrayList<>();
  /**
   * Card id chosen by the last item tap or delete tap; the delete confirmation and changeDefault
   * both read it from here.
   */
  private String bindId = "";
  /**
   * A non-blank value puts the screen in selection mode, where tapping a card returns it instead
   * of changing the default.
   */
  private String changBank = "";

  @Override
  public int setView() {
    return R.layout.activity_bank_card;
  }

  @Override
  protected boolean isBindEventBus() {
    return false;
  }

  @Override
  public void initData() {
    this.changBank = getIntent().getStringExtra("changBank");
    this.agreementDialog = new AgreementDialog(this);
    this.agreementDialog.setCallBack(this);
    this.srf.setRefreshHeader(new ClassicsHeader(this));
    this.srf.setEnableLoadMore(false);
    this.fleetRadioDialog = new FleetRadioDialog(this);
    this.fleetRadioDialog.setCallBack(this);
    // A refresh fires myBanks and closes the header at once, without waiting for the request; the
    // list updates when the response arrives.
    this.srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        BankCardActivity.this.myBanks();
        BankCardActivity.this.srf.finishRefresh();
        BankCardActivity.this.srf.finishLoadMore();
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is disabled above, so this only closes any indicator.
        BankCardActivity.this.srf.finishRefresh();
        BankCardActivity.this.srf.finishLoadMore();
      }
    });
    this.manager = new LinearLayoutManager(this);
    // 1 is RecyclerView's vertical orientation.
    this.manager.setOrientation(1);
    this.rlvBankCard.setLayoutManager(this.manager);
    this.bankCardAdapter = new BankCardAdapter(this, this.bankList);
    if (StringUtils.isNotBlank(this.changBank)) {
      this.bankCardAdapter.setRightImage(1);
    }
    this.rlvBankCard.setAdapter(this.bankCardAdapter);
    this.bankCardAdapter.setOnItemClickListener(pos -> {
      System.out.println(pos);
      BindBankBean bankBean = this.bankList.get(pos);
      if (StringUtils.isNotBlank(this.changBank)) {
        // Opened for choosing a card: hand the selected card back to the caller
        Intent intent = new Intent();
        intent.putExtra("bankBean", bankBean);
        setResult(RESULT_OK, intent);
        finish();
      } else if (this.bankList.size() > 1) {
        this.bindId = bankBean.getBindId();
        this.bindOwnerType = bankBean.getBindOwnerType();
        int ownerType = this.bindOwnerType;
        // Wallet (0) and type 1 entries, and any entry for user flag 4, need only a confirmation;
        // the SMS code is sent empty.
        if (ownerType == 1 || ownerType == 0 || ConfigUtils.getUserFlag() == 4) {
          sedDefDialog(this.bindId, this.bindOwnerType, "");
          return;
        }
        int currentOwnerType = this.bindOwnerType;
        // Type 2 needs the collection agreement first; the dialog is rebuilt when it is null.
        // Owner types other than 0, 1 and 2 fall through with no action.
        if (currentOwnerType == 2) {
          AgreementDialog agreementDialog = this.agreementDialog;
          if (agreementDialog != null) {
            agreementDialog.setContent("https://www.freight.example/wlhy-web/index.html#/collectionAgreement");
            return;
          }
          this.agreementDialog = new AgreementDialog(this);
          this.agreementDialog.setCallBack(this);
          this.agreementDialog.setContent("https://www.freight.example/wlhy-web/index.html#/collectionAgreement");
        }
      }
    });
    this.bankCardAdapter.setOnDelClickListener(pos -> {
      this.bindId = this.bankList.get(pos).getBindId();
      untyingDialog();
    });
    // Finds the card by matching the displayed bank name and number text; if several match, the
    // last wins. With no match, the ids stay empty and the owner type stays -1, so the add or edit
    // page opens without ids.
    this.bankCardAdapter.setOnLongClickListener(v -> {
      TextView tvCardNum = (TextView) v.findViewById(R.id.tv_cardNum);
      TextView tvBankName = (TextView) v.findViewById(R.id.tv_bankName);
      String bankName = tvBankName.getText().toString();
      String cardNum = tvCardNum.getText().toString();
      String bindBankId = "";
      String bindId = "";
      String branchName = "";
      String realName = "";
      int bindOwnerType = -1;
      Integer channelType = -1;
      for (int i = 0; i < this.bankList.size(); i++) {
        if (this.bankList.get(i).getBankName().equals(bankName) && this.bankList.get(i).getBindBankAccount().equals(cardNum)) {
          bindId = this.bankList.get(i).getBindId();
          branchName = this.bankList.get(i).getBankBranchName();
          realName = this.bankList.get(i).getBindBankRealname();
          bindBankId = this.bankList.get(i).getBindBankId();
          channelType = this.bankList.get(i).getChannelType();
          bindOwnerType = this.bankList.get(i).getBindOwnerType();
        }
      }
      // Only a wallet entry (owner 0) on channel 3 opens the HuaXia wallet page in edit mode
      // (isEdit 1); everything else opens the card editor prefilled with the matched values.
      if (bindOwnerType == 0 && channelType.intValue() == 3) {
        Intent intent = new Intent(this, MakeHuaXiaWalletActivity.class);
        intent.putExtra("isEdit", 1);
        startActivity(intent);
      } else {
        Intent intent2 = new Intent(this, BankCardAddActivity.class);
        intent2.putExtra("bindId", bindId);
        intent2.putExtra("bankName", bankName);
        intent2.putExtra("cardNum", cardNum);
        intent2.putExtra("bindBankId", bindBankId);
        intent2.putExtra("bankBranchName", branchName);
        intent2.putExtra("bindBankRealname", realName);
        startActivity(intent2);
      }
      return true;
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    myBanks();
    myBanksOpenType();
  }

  public void onViewClicked(View view) {
    // The add button and the add row share one path through the camera permission. makeWalletBtn
    // branches on openType, and any other id is ignored.
    int id = view.getId();
    if (id != R.id.btn_add_bank && id != R.id.ll_bank_add) {
      if (id == R.id.makeWalletBtn) {
        if (this.openType == 3) {
          Intent intent = new Intent(this, MakeHuaXiaWalletActivity.class);
          intent.putExtra("isEdit", 0);
          startActivity(intent);
          return;
        }
        selectBankInfo();
        return;
      }
      return;
    }
    applyCameraPermission();
  }

  @Override
  public void startPage(int code) {
    if (code == 1) {
      selectBankInfo();
    } else {
      startActivity(BusinessAuthActivity.class);
    }
  }

  /**
   * Requests camera and storage permissions, then opens MakeWalletActivity without prefilled data.
   */
  private void openMakeWalletPage() {
    String[] permissions = {PermissionsUtils.CAMERA, PermissionsUtils.WRITE_EXTERNAL_STORAGE, PermissionsUtils.READ_EXTERNAL_STORAGE};
    CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), permissions, "手机相机", "相机权限", "用于OCR识别等场景", new CreditPermissionUtil.PermissionCallback() {
      @Override
      public void onGrant() {
        BankCardActivity.this.startActivity(MakeWalletActivity.class);
      }
    });
  }

  /**
   * The add-card page opens only after camera and storage permissions are granted; if they are
   * refused, nothing starts.
   */
  private void applyCameraPermission() {
    String[] permissions = {PermissionsUtils.CAMERA, PermissionsUtils.WRITE_EXTERNAL_STORAGE, PermissionsUtils.READ_EXTERNAL_STORAGE};
    CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), permissions, "手机相机", "相机和存储权限", "用于上传银行卡信息", new CreditPermissionUtil.PermissionCallback() {
      @Override
      public void onGrant() {
        BankCardActivity.this.startActivity(BankCardAddActivity.class);
      }
    });
  }

  /**
   * Reuses one dialog and resets its text and callback on every call, so the confirm button
   * deletes whatever bindId the latest delete tap stored.
   */
  private void untyingDialog() {
    if (this.untyingDialog == null) {
      this.untyingDialog = new FleetDialog(this);
    }
    this.untyingDialog.setContent("提示", "确定要解绑该卡片吗？", "确定");
    this.untyingDialog.setCallBack(new FleetDialog.SubmitCallBack() {
      @Override
      public void submit() {
        Bundle bundle = new Bundle();
        bundle.putString("bindId", BankCardActivity.this.bindId);
        BankCardActivity.this.delBank();
      }
    });
  }

  /**
   * Fetches pre-sign identity data and passes it to MakeWalletActivity as strings; the card list
   * is serialised to a JSON string because the bundle carries it as a single string value.
   */
  private void selectBankInfo() {
    OkGo.post("https://www.freight.example/wlhy-web/user/api/v1/register/getPreSignBind").execute(new QueryVoDialogCallback<QueryVoLzyResponse<BanksInfo>>(this, true) {
      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<BanksInfo>> response, String msg) {
        super.onSuccessNotData(response, msg);
      }

      @Override
      public void onFail(int code, String msg) {
        super.onFail(code, msg);
        BankCardActivity.this.showToast(code, msg);
      }

      @Override
      public void onError(String errMsg) {
        super.onError(errMsg);
        BankCardActivity.this.showToast(0, errMsg);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<BanksInfo>> response, String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", response.body().data.getMobile());
        bundle.putString("personName", response.body().data.getPersonName());
        bundle.putString("certNo", response.body().data.getCertNo());
        bundle.putString("certValidDateStart", response.body().data.getCertValidDateStart());
        bundle.putString("certValidDateEnd", response.body().data.getCertValidDateEnd());
        bundle.putString("cardNoList", JSON.toJSONString(response.body().data.getCardNoList()));
        bundle.putString("certFrontFileId", response.body().data.getCertFrontFileId());
        bundle.putString("certBackFileId", response.body().data.getCertBackFileId());
        BankCardActivity.this.startActivity(MakeWalletActivity.class, bundle);
        System.out.println(1);
      }
    });
  }

  /**
   * Both success paths show the message and close the screen rather than reloading the list.
   */
  private void delBank() {
    HttpParams params = new HttpParams();
    params.put("bindId", this.bindId, new boolean[0]);
    ((PostRequest) OkGo.post("https://www.freight.example/wlhy-web/user/api/v1/tmsUserBindBanks/del").params(params)).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
        super.onSuccessNotData(response, msg);
        BankCardActivity.this.showToast(0, msg);
        BankCardActivity.this.finish();
      }

      @Override
      public void onFail(int code, String msg) {
        super.onFail(code, msg);
        BankCardActivity.this.showToast(code, msg);
      }

      @Override
      public void onError(String errMsg) {
        super.onError(errMsg);
        BankCardActivity.this.showToast(errMsg);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
        BankCardActivity.this.showToast(0, msg);
        BankCardActivity.this.finish();
      }
    });
  }

  /**
   * Builds a new dialog on each call; the message differs between a wallet (owner 0) and a bank
   * card. Confirming passes the captured id, type and code to changeDefault.
   */
  private void sedDefDialog(final String bindId, final int ownerType, final String smsCode) {
    this.defDialog = new FleetDialog(this);
    if (ownerType == 0) {
      this.defDialog.setContent("提示", "确定要更换钱包为默认收款方式吗？", "确定");
    } else {
      this.defDialog.setContent("提示", "确定要更换该卡为运费收款银行卡吗？", "确定");
    }
    this.defDialog.setCallBack(new FleetDialog.SubmitCallBack() {
      @Override
      public void submit() {
        BankCardActivity.this.changeDefault(bindId, ownerType, smsCode);
      }
    });
  }

  /**
   * Sends the chosen id, owner type, the stored mobile number and the SMS code. Either success
   * path reloads the list so the new default shows.
   */
  private void changeDefault(final String bindId, int idType, String smsCode) {
    HttpParams params = new HttpParams();
    params.put("bindId", bindId, new boolean[0]);
    params.put("bindOwnerType", idType, new boolean[0]);
    params.put("mobile", ConfigUtils.getUserMoble(), new boolean[0]);
    params.put("smsCode", smsCode, new boolean[0]);
    ((PostRequest) OkGo.post("https://www.freight.example/wlhy-web/user/api/v1/tmsUserBindBanks/changeDefaultV2").params(params)).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, false) {
      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
        super.onSuccessNotData(response, msg);
        BankCardActivity.this.showToast(0, msg);
        BankCardActivity.this.myBanks();
      }

      @Override
      public void onFail(int code, String msg) {
        super.onFail(code, msg);
        BankCardActivity.this.showToast(code, msg);
      }

      @Override
      public void onError(String errMsg) {
        super.onError(errMsg);
        BankCardActivity.this.showToast(0, errMsg);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
        BankCardActivity.this.myBanks();
      }
    });
  }

  /**
   * Only stores the returned integer; it decides which wallet page the make-wallet button opens.
   */
  private void myBanksOpenType() {
    HttpParams params = new HttpParams();
    ((GetRequest) OkGo.get("https://www.freight.example/wlhy-web/pay/api/v1/virtualAccount/getVirtualOpenType").params(params)).execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(this, true) {
      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String msg) {
        super.onSuccessNotData(response, msg);
      }

      @Override
      public void onFail(int code, String msg) {
        super.onFail(code, msg);
        BankCardActivity.this.showToast(code, msg);
      }

      @Override
      public void onError(String errMsg) {
        super.onError(errMsg);
        BankCardActivity.this.showToast(0, errMsg);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String msg) {
        BankCardActivity.this.openType = response.body().getData().intValue();
      }
    });
  }

  /**
   * Fetches the bound accounts and resets the adapter. On failure or error only a toast is shown,
   * and the previous list stays on screen.
   */
  private void myBanks() {
    HttpParams params = new HttpParams();
    ((GetRequest) OkGo.get("https://www.freight.example/wlhy-web/user/api/v1/tmsUserBindBanks/myBanksV2").params(params)).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BindBankBean>>>(this, true) {
      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<List<BindBankBean>>> response, String msg) {
        // A success without data is treated as an empty list: it is cleared and the empty view is
        // shown.
        super.onSuccessNotData(response, msg);
        BankCardActivity.this.bankList.clear();
        BankCardActivity.this.llBankEmpty.setVisibility(View.VISIBLE);
        BankCardActivity.this.bankCardAdapter.setBankList(BankCardActivity.this.bankList);
        BankCardActivity.this.bankCardAdapter.notifyDataSetChanged();
      }

      @Override
      public void onFail(int code, String msg) {
        super.onFail(code, msg);
        BankCardActivity.this.showToast(code, msg);
      }

      @Override
      public void onError(String errMsg) {
        super.onError(errMsg);
        BankCardActivity.this.showToast(0, errMsg);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<List<BindBankBean>>> response, String msg) {
        BankCardActivity.this.bankList = response.body().getData();
        // Order by owner type so the wallet (type 0) comes first
        Collections.sort(BankCardActivity.this.bankList, (bean1, bean2) -> {
          return Integer.compare(bean1.getBindOwnerType(), bean2.getBindOwnerType());
        });
        if (BankCardActivity.this.bankList.size() > 0) {
          BankCardActivity.this.srf.setVisibility(View.VISIBLE);
          BankCardActivity.this.llBankEmpty.setVisibility(View.GONE);
          // The make-wallet button is hidden as soon as any wallet entry exists.
          for (int i = 0; i < BankCardActivity.this.bankList.size(); i++) {
            if (BankCardActivity.this.bankList.get(i).getBindOwnerType() == 0) {
              BankCardActivity.this.makeWaletBtn.setVisibility(View.GONE);
            }
          }
        } else {
          // Clearing the list keeps the adapter's data consistent with the empty view shown below.
          BankCardActivity.this.bankList.clear();
          BankCardActivity.this.srf.setVisibility(View.GONE);
          BankCardActivity.this.llBankEmpty.setVisibility(View.VISIBLE);
        }
        BankCardActivity.this.bankCardAdapter.setBankList(BankCardActivity.this.bankList);
        BankCardActivity.this.bankCardAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void submitAgreement() {
    if (this.codeDialog == null) {
      this.codeDialog = new SmsCodeDialog(this);
      this.codeDialog.setCallBack(this);
    }
    String mobile = ConfigUtils.getUserMoble();
    if (StringUtils.isNotBlank(mobile)) {
      this.codeDialog.setContent(mobile);
    }
  }

  @Override
  public void onComplete(String code) {
    this.codeDialog = null;
    changeDefault(this.bindId, this.bindOwnerType, code);
  }

  @Override
  protected void onDestroy() {
    // The agreement dialog's web view is cancelled before the activity is torn down, and the field
    // is cleared so a late click cannot reuse it.
    AgreementDialog agreementDialog = this.agreementDialog;
    if (agreementDialog != null) {
      agreementDialog.webViewCancel();
      this.agreementDialog = null;
    }
    super.onDestroy();
  }
}
