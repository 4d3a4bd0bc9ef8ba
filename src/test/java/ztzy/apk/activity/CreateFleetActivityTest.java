/*
 * Runs the fleet creation flow from the fleets/newcomer data set, with the face check in the
 * middle. setUp saves an unverified user status and a mobile, grants all permissions, and points
 * the document camera at a test JPEG through a system property. It then starts CreateFleetActivity
 * directly, and tearDown clears the property again. cardsAndBankCheck photographs both cards and
 * submits the branch. The tests then either pass the face check through to the contract and the
 * created fleet, or back out of the face screen to the retry dialog.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import backend.BackendServer;

import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.R;
import ztzy.apk.widget.camerautil.camera.CameraActivity;

/**
 * The route with the face check (CreateFleetActivity, started as MyFleetActivity's
 * applyCameraPermission starts it): ID and bank card pictures, bank check, face, contract.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateFleetActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("fleets/newcomer");
        // As MineFragment saves them from findMyInfo: a user not yet verified.
        ConfigUtils.saveUserStatus("1");
        ConfigUtils.saveUserMoble("13912345678");
        Host.grantAll();
        // The document camera reads its shot from this property, so each tap on camera_take yields
        // the same card picture.
        System.setProperty(CameraActivity.PICTURE_PROPERTY, Pictures.jpeg("card.jpg").getPath());
        host.start(CreateFleetActivity.class);
    }

    @After
    public void tearDown() {
        // System properties are global to the JVM, so this one is cleared and does not reach later
        // tests.
        System.clearProperty(CameraActivity.PICTURE_PROPERTY);
        host.stop();
    }

    /** Takes both card pictures with the document camera and goes on to the face check. */
    private void cardsAndBankCheck() throws Exception {
        for (String card : new String[]{"iv_driver_idcard", "iv_driver_bankCar"}) {
            // Each card view holds its own cv_info_img, so the image is looked up inside the card
            // being shot.
            host.tap(host.find(card).findViewById(R.id.cv_info_img));
            host.step("click tv_take_photo");
            host.step("click camera_take");
        }
        host.step("type et_bank_card_address 郑州金水支行");
        host.step("click btn_next");
    }

    @Test
    public void theFaceCheckedRouteCreatesTheFleetWithTheCardDetails() throws Exception {
        cardsAndBankCheck();
        // Two uploads, one per card picture, are sent as multipart with a file part.
        assertEquals(2, host.requests("pub/upload/upLoadImg").size());
        assertTrue(host.requests("pub/upload/upLoadImg").get(1).body.contains("name=\"file\""));
        // The bank check must carry the card account, holder name and ID number of the data set.
        String check = host.requests("tmsUserBindBanks/bankCard2C").get(0).body;
        assertTrue(check, check.contains("\"bindBankAccount\":\"6222021001123456789\""));
        assertTrue(check, check.contains("\"bindBankRealname\":\"王建国\""));
        assertTrue(check, check.contains("\"bindBankIdcard\":\"410102198506152317\""));

        assertTrue(host.current() instanceof FaceActivity);
        assertEquals("王建国", host.text("tv_name"));
        ((FaceActivity) host.current()).onPreviewFrame(Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888));
        host.settle();
        BackendServer.Recorded face = host.requests("tmsUser/get/faceid").get(0);
        assertTrue(face.body.contains("name=\"img\""));
        // The face upload holds the image part and the same ID number the bank check sent.
        assertTrue(face.body.contains("410102198506152317"));

        assertTrue(host.current() instanceof ConfirmContractActivity);
        assertEquals("创建车队", host.text("btn_Agreement"));
        String page = ((WebView) ((ViewGroup) host.find("webView1")).getChildAt(0)).getUrl();
        // The contract url is checked only at its two ends, so the signDate value between them is
        // never asserted.
        assertTrue(page, page.startsWith("https://www.freight.example/wlhy-web/index.html#/apppayment?signDate="));
        assertTrue(page, page.endsWith("&captainIdcard=410102198506152317&captainBank=6222021001123456789"
                + "&captainMobile=13912345678&captainName=王建国"));
        host.step("click btn_Agreement");
        // Without the contract checkbox nothing is created; only the second tap sends
        // createTeamV2.
        assertEquals("请确认合同", ShadowToast.getTextOfLatestToast());
        host.step("click cb_confirm");
        host.step("click btn_Agreement");
        String create = host.requests("tmsGroup/createTeamV2").get(0).body;
        assertTrue(create, create.contains("\"idcardCode\":\"410102198506152317\""));
        assertTrue(create, create.contains("\"bindBankId\":\"102\""));
        assertTrue(create, create.contains("\"bindBankAccount\":\"6222021001123456789\""));
        // bindBankAddress is the branch typed in cardsAndBankCheck; the other fields come from the
        // earlier steps and answers.
        assertTrue(create, create.contains("\"bindBankAddress\":\"郑州金水支行\""));
        assertTrue(create, create.contains("\"idcardFront\":\"https://img.freight.example/idcard/5501-front.jpg\""));

        assertTrue(host.current() instanceof MyFleetSuccessActivity);
        assertEquals("R5T8W3", host.text("tv_inviteCode"));
    }

    @Test
    public void aFailedFaceCheckOffersARetry() throws Exception {
        cardsAndBankCheck();
        // Backing out of the face screen counts as a failed check, and CreateFleetActivity shows
        // the retry dialog.
        host.step("click activity_camera_title_back_view");

        assertTrue(host.current() instanceof CreateFleetActivity);
        assertEquals("人脸识别失败，请修改身份信息或重试", host.text("tv_content"));
        host.step("click tv_sure");
        // Retrying reopens FaceActivity with the same ID number as an extra, and no fleet is
        // created.
        assertTrue(host.current() instanceof FaceActivity);
        assertEquals("410102198506152317", host.current().getIntent().getStringExtra("idCard"));
        assertTrue(host.requests("createTeamV2").isEmpty());
    }

    @Test
    public void nextNeedsBothPicturesFirst() throws Exception {
        // With no picture taken, the ID card check fires first and no bank check is sent.
        host.step("click btn_next");
        assertEquals("请拍摄/上传司机身份证", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("bankCard2C").isEmpty());
    }
}
