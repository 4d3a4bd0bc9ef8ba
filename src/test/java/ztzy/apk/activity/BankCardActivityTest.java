/*
 * Exercises the bank-card screens over a fresh copy of the 'wallet' data for each test. It covers
 * adding a card from a gallery photo, picking a branch through a search picker, making a card the
 * default, unbinding, editing by long press, pick mode that hands a card back to the caller, and
 * the unbind screen's keypad. Most tests enter through openBankCards and read list rows by
 * position, so the order wallet, own card, another person's card matters to every row call.
 * Assertions read posted JSON bodies, the toast and the current screen. A test may rewrite a
 * canned answer in the data partway through to change what later requests return.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.MainActivity;
import ztzy.apk.Pictures;
import ztzy.apk.R;
import ztzy.apk.TestData;
import ztzy.apk.bean.BindBankBean;

/** Add a bank card from its photo, manage the cards (default, unbind, pick). */
@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest {

    /**
     * A private copy, so a test can rewrite its answers without affecting other tests.
     */
    private File data;
    private Host host;

    @Before
    public void setUp() throws Exception {
        Host.grantAll();
        data = TestData.copy("wallet");
        host = Host.loggedIn(data);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** MainActivity, tab "我的", then "银行卡": the list holds wallet, own card, another's card. */
    private void openBankCards() throws Exception {
        host.openTab("tab_mine");
        host.step("click mine_bank");
        assertTrue(host.current() instanceof BankCardActivity);
    }

    private View row(int position) throws Exception {
        return host.row("rlv_bank_card", position);
    }

    /**
     * Takes the most recent request for the path, unlike requests(path).get(0), so repeated
     * searches read the newest body.
     */
    private JSONObject lastBody(String path) throws Exception {
        return new JSONObject(host.last(path).body);
    }

    @Test
    public void aCardIsAddedFromItsPhotoAndBranch() throws Exception {
        openBankCards();
        host.step("click btn_add_bank");
        Activity add = host.current();
        assertTrue(add instanceof BankCardAddActivity);

        // the user picks the card's photo in the gallery
        host.step("click iv_bank_add_img");
        host.step("click tv_take_pic");
        // Picking the photo uploads it straight away, and the reply fills the card number and bank
        // name checked below.
        Pictures.gallery(host, Pictures.jpeg("IMG_0815.jpg"));
        String upload = host.requests("pub/upload/upLoadImg").get(0).body;
        assertTrue(upload.contains("filename=\"IMG_0815.jpg\"") && upload.contains("name=\"type\""));
        assertEquals("6228480018765432179", host.text("et_bank_card_code"));
        assertEquals("中国农业银行", host.text("tv_bank_card_name"));

        // the branch: search the bank's branches, take the second
        host.step("click tv_bank_zh_name");
        host.step("click searchBtn");
        // The branch search is limited to the recognised bank's name.
        assertEquals("中国农业银行", lastBody("bank-code/selectBankListByType").getString("bankName"));
        ((NumberPicker) host.find("options1")).setValue(1);
        // Value 1 is the second branch in the picker; its number and name then go into the save
        // request.
        host.step("click tv_confirm");

        host.step("click btn_add");
        JSONObject saved = lastBody("tmsUserBindBanks/saveBankV2");
        assertEquals("6228480018765432179", saved.getString("bindBankAccount"));
        assertEquals("王建国", saved.getString("bindBankRealname"));
        // bindBankId here holds the bank's code, 103, while cards themselves are named by bindId
        // values such as B3302.
        assertEquals("103", saved.getString("bindBankId"));
        assertEquals("103491002089", saved.getString("bankNumber"));
        assertEquals("中国农业银行郑州经三路支行", saved.getString("bankBranchName"));
        // The URL from the upload reply is saved with the card as its image.
        assertEquals("https://img.freight.example/bank/20561/card-0815.jpg", saved.getString("bindBankImg"));
        // The save request carries the logged-in token as a Bearer authorization header.
        assertEquals("Bearer tok-wallet-3", host.requests("saveBankV2").get(0).authorization);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // After saving, the add form closes back to the card list.
        assertTrue(host.current() instanceof BankCardActivity);
    }

    @Test
    public void withoutABankNothingIsSaved() throws Exception {
        openBankCards();
        // ll_bank_add opens the add form with no photo, so no bank gets recognised.
        host.step("click ll_bank_add");
        host.step("type et_bank_card_code 6228480018765432179");
        host.step("click btn_add");

        // No bank was recognised or picked, so btn_add stops at the bank check and the form stays
        // open.
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof BankCardAddActivity);
    }

    @Test
    public void ownCardBecomesDefaultAndAnotherIsUnbound() throws Exception {
        openBankCards();
        // sorted by owner type: wallet, own card, another person's card
        assertEquals("融宝钱包", Host.text(row(0), R.id.tv_bankName));

        // Tapping a row first asks for confirmation before that card becomes the default.
        host.tap(row(1));
        assertEquals("确定要更换该卡为运费收款银行卡吗？", host.text("tv_content"));
        host.step("click tv_sure");
        JSONObject def = lastBody("changeDefaultV2");
        assertEquals("B3302", def.getString("bindId"));
        assertEquals("1", def.getString("bindOwnerType"));
        assertEquals("13912345678", def.getString("mobile"));
        // Own card, bindOwnerType 1, needs no SMS code, so smsCode is sent empty.
        assertEquals("", def.getString("smsCode"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // On row 2, rl_def leads to the unbind prompt, whose confirmation posts del with that
        // card's bindId.
        host.tap(row(2).findViewById(R.id.rl_def));
        assertEquals("确定要解绑该卡片吗？", host.text("tv_content"));
        host.step("click tv_sure");
        assertEquals("B3303", lastBody("tmsUserBindBanks/del").getString("bindId"));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // After unbinding, the app ends up on MainActivity.
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void anotherPersonsCardNeedsTheAgreementAndAnSmsCode() throws Exception {
        openBankCards();
        // A tap on another person's card first shows the collection agreement.
        host.tap(row(2));
        host.step("click tv_sure");  // the collection agreement
        // Agreeing requests an SMS code for the account's mobile.
        assertEquals("mobile=13912345678", host.requests("sms/bankCode").get(0).query);
        ViewGroup code = (ViewGroup) host.find("vcv_code");
        // Every EditText inside the code view gets the full six digits; once settled,
        // changeDefaultV2 has been posted carrying 482913.
        for (int i = 0; i < code.getChildCount(); i++) {
            if (code.getChildAt(i) instanceof EditText) {
                ((EditText) code.getChildAt(i)).setText("482913");
            }
        }
        host.settle();
        JSONObject def = lastBody("changeDefaultV2");
        assertEquals("B3303", def.getString("bindId"));
        // bindOwnerType 2 marks another person's card, which is why the SMS code is sent.
        assertEquals("2", def.getString("bindOwnerType"));
        assertEquals("482913", def.getString("smsCode"));
    }

    @Test
    public void aLongPressEditsTheCardsBranch() throws Exception {
        openBankCards();
        // A long press opens the add form filled from that row, in edit mode.
        row(2).performLongClick();
        host.settle();
        assertTrue(host.current() instanceof BankCardAddActivity);
        assertEquals("6228480018765400321", host.text("et_bank_card_code"));
        assertEquals("中国农业银行新乡平原路支行", host.text("tv_bank_zh_name"));

        host.step("click tv_bank_zh_name");
        // The typed text goes into the search body as bankBranchName.
        host.step("type et 花园路");
        host.step("click searchBtn");
        assertEquals("花园路", lastBody("bank-code/selectBankListByType").getString("bankBranchName"));
        host.step("type et ");
        host.step("click tv_confirm");
        host.step("click btn_add");
        // Editing posts updateV2 with the row's bindId, and saveBankV2 is not called in this test.
        JSONObject update = lastBody("tmsUserBindBanks/updateV2");
        assertEquals("B3303", update.getString("bindId"));
        assertEquals("103", update.getString("bindBankId"));
        assertEquals("103491002013", update.getString("bankNumber"));
        assertEquals("中国农业银行郑州花园路支行", update.getString("bankBranchName"));
        assertTrue(host.requests("saveBankV2").isEmpty());
        assertTrue(host.current() instanceof BankCardActivity);
    }

    @Test
    public void aBranchSearchWithoutRowsKeepsTheShownBranches() throws Exception {
        openBankCards();
        row(2).performLongClick();
        host.settle();
        host.step("click tv_bank_zh_name");
        host.step("click searchBtn");
        // After a first search has filled the picker, the answer to the next search is replaced
        // with an empty list.
        TestData.answer(data, "wlhy-web/user/api/v1/bank-code/selectBankListByType",
                "{\"code\":200,\"msg\":\"成功\",\"data\":{\"list\":[]}}");
        host.step("type et 不存在");
        host.step("click searchBtn");
        host.step("click tv_confirm");

        // The empty result leaves the earlier branches in the picker, so confirming still takes
        // one of them and the form stays open.
        assertEquals("中国农业银行郑州花园路支行", host.text("tv_bank_zh_name"));
        assertTrue(host.current() instanceof BankCardAddActivity);
    }

    @Test
    public void pickModeHandsThePickedCardBack() throws Exception {
        // The changBank extra starts the list in pick mode; it is started directly, not through
        // the mine tab.
        Activity banks = host.start(new Intent(RuntimeEnvironment.getApplication(), BankCardActivity.class)
                .putExtra("changBank", "changBank"));
        // Clicking row 1 hands back its card instead of changing the default.
        row(1).performClick();

        assertTrue(banks.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(banks).getResultCode());
        BindBankBean card = (BindBankBean) shadowOf(banks).getResultIntent().getSerializableExtra("bankBean");
        assertEquals("B3302", card.getBindId());
        // Pick mode posts nothing.
        assertTrue(host.requests("changeDefaultV2").isEmpty());
    }

    @Test
    public void theUnbindScreenSendsTheCodeTypedOnItsKeyboard() throws Exception {
        // The unbind screen is started with the card's bindId as an extra.
        host.start(new Intent(RuntimeEnvironment.getApplication(), BankCardUntyingActivity.class)
                .putExtra("bindId", "B3303"));
        // Each digit is entered with a 'tap' step by its key label; the del request is read after
        // the sixth.
        for (char key : "930527".toCharArray()) {
            host.step("tap " + key);
        }

        JSONObject sent = lastBody("tmsUserBindBanks/del");
        assertEquals("B3303", sent.getString("bindId"));
        assertEquals("930527", sent.getString("payPwd"));
    }
}
