/*
 * Drives the enterprise verification form. open logs in over a named data folder, and fillIn
 * completes the form from a camera picture of the licence, a gallery picture of the legal person's
 * ID front, typed fields and every picker. Uploaded pictures are tagged by type, and their
 * recognised text fills fields such as the company name and credit code. On btn_complete, a gap is
 * named in a toast; a complete form is posted to tmsUserCar/saveV2. A refusal from the
 * 'verify/failing' data keeps the screen open. The camera picture is supplied through a system
 * property that tearDown clears.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.CameraActivity;

/** Enterprise verification for a wallet (BankCardActivity opens it for a fleet account). */
@RunWith(RobolectricTestRunner.class)
public class BusinessAuthActivityTest {

    /**
     * Created in open, since each test picks its own data folder.
     */
    private Host host;

    private void open(String data) throws Exception {
        host = Host.loggedIn(data);
        Host.grantAll();
        host.start(BusinessAuthActivity.class);
    }

    @After
    public void tearDown() {
        // Cleared so a later test's camera does not pick up this picture.
        System.clearProperty(CameraActivity.PICTURE_PROPERTY);
        host.stop();
    }

    /** The whole form: two pictures, the typed fields and every picker. */
    private void fillIn() throws Exception {
        // The licence picture is supplied to the camera through this property before camera_take
        // is clicked.
        System.setProperty(CameraActivity.PICTURE_PROPERTY, Pictures.jpeg("licence.jpg").getPath());
        host.tapTile("iv_businessLicense");
        host.step("click tv_take_photo");
        host.step("click camera_take");
        host.tapTile("iv_driver_idcard");
        host.step("click tv_take_pic");
        Pictures.gallery(host, Pictures.jpeg("legal_front.jpg"));

        host.step("type et_oprName 李娜");
        host.step("type et_oprCertNo 130102198511122039");
        host.step("type et_oprEmail lina@shundawl.cn");
        host.step("type et_oprMobile 13838012345");
        host.step("click rl_enterpriseType");
        // host.turn confirms a picker at the given wheel positions; this choice is sent as
        // enterpriseType 2.
        host.turn("确定", 1);
        host.step("click et_busValidDateStart");
        // Year, month and day given as 2023, 5, 8 show as 2023-05-08.
        host.turn("确定", 2023, 5, 8);
        host.step("click rl_busValidDatePer");
        host.turn("确定", 1);
        host.step("click rl_certMediaType");
        host.turn("确定", 0);
        host.step("type et_regCapital 500");
        host.step("click rl_busAddrProvince");
        // Province, city and area positions; this choice is sent as busAddrProvince 410000 and
        // busAddrArea 410105.
        host.turn("确定", 2, 0, 3);
        host.step("type et_busAddr 金水路88号");
        host.step("click rl_regAddrProvince");
        // The same province and city with the next area over, sent as regAddrArea 410122.
        host.turn("确定", 2, 0, 4);
        host.step("type et_regAddr 经开第八大街12号");
        host.step("type et_legalPersonCertType 身份证");
        host.step("type et_legalPersonCertNo 110105199003072813");
        host.step("click et_legalPersonCertDateStart");
        host.turn("确定", 2024, 1, 15);
        host.step("click et_legalPersonCertDateEnd");
        host.turn("确定", 2034, 1, 15);
        host.step("type et_legalPersonMobile 13903710001");
        host.step("click rl_accountType");
        host.turn("确定", 0);
        host.step("type et_bankName 中国工商银行郑州金水支行");
        host.step("type et_accountName 郑州顺达物流有限公司");
        host.step("type et_accountNo 1702020109200123456");
        host.step("type et_bankNo 102491002011");
        host.step("click rl_legalIsBene");
        host.turn("确定", 1);
    }

    @Test
    public void theFormIsFilledFromPicturesAndPickersAndSent() throws Exception {
        open("verify");
        fillIn();
        // These fields were never typed; they come from recognising the uploaded pictures.
        assertEquals("郑州顺达物流有限公司", host.text("et_groupCompany"));
        assertEquals("91410100MA44T2QX8K", host.text("et_enterpriseCode"));
        assertEquals("王建国", host.text("et_legalPersonName"));
        assertEquals("河南省郑州市金水区", host.text("tv_busAddrProvince"));
        assertEquals("2023-05-08", host.text("et_busValidDateStart"));
        // Upload types: 13 for the licence, 55 for the ID front, and 56 for the back below.
        assertEquals("13", Pictures.part(host.requests("pub/upload/upLoadImg").get(0).body, "type"));
        assertEquals("55", Pictures.part(host.requests("pub/upload/upLoadImg").get(1).body, "type"));
        // the back of the ID card goes up as type 56, and a second tap on its tile shows it
        host.tapTile("iv_driver_idcard_attached");
        host.step("click tv_take_pic");
        Pictures.gallery(host, Pictures.jpeg("legal_back.jpg"));
        assertEquals("56", Pictures.part(host.requests("pub/upload/upLoadImg").get(2).body, "type"));
        // A second tap on a filled tile opens the image dialog instead of the picture picker.
        host.tapTile("iv_driver_idcard_attached");
        assertTrue(Host.showingDialog() instanceof ImageUploadDialog);
        host.step("back");

        // Kept before the click, so isFinishing can be checked once the screen has acted.
        BusinessAuthActivity screen = (BusinessAuthActivity) host.current();
        host.step("click btn_complete");
        JSONObject sent = new JSONObject(host.requests("tmsUserCar/saveV2").get(0).body);
        JSONObject company = sent.getJSONObject("tmsUserCar");
        assertEquals("郑州顺达物流有限公司", company.getString("enterpriseName"));
        assertEquals(2, company.getInt("enterpriseType"));
        assertEquals(1, company.getInt("busValidDatePer"));
        assertEquals(1, company.getInt("certMediaType"));
        assertEquals("410000", company.getString("busAddrProvince"));
        assertEquals("410105", company.getString("busAddrArea"));
        assertEquals("410122", company.getString("regAddrArea"));
        assertEquals("2034-01-15", company.getString("legalPersonCertDateEnd"));
        assertEquals(1, company.getInt("accountType"));
        assertEquals("1702020109200123456", company.getString("accountNo"));
        assertEquals(1, company.getInt("legalIsBene"));
        // The same company object is sent three times, under tmsUserCarTrailer and tmsUserCarRisk
        // as well.
        assertEquals(company.toString(), sent.getJSONObject("tmsUserCarTrailer").toString());
        assertEquals(company.toString(), sent.getJSONObject("tmsUserCarRisk").toString());
        assertEquals("企业认证资料已提交", ShadowToast.getTextOfLatestToast());
        // A successful save finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingFieldsAreNamedAndARefusalKeepsTheForm() throws Exception {
        open("verify/failing");
        host.step("click btn_complete");
        // The first empty field checked is the administrator's name.
        assertEquals("请输入管理员姓名", ShadowToast.getTextOfLatestToast());
        host.step("type et_oprName 李娜");
        host.step("type et_oprCertNo 130102198511122039");
        host.step("type et_oprEmail lina@shundawl.cn");
        host.step("type et_oprMobile 13838012345");
        host.step("type et_groupCompany 郑州顺达物流有限公司");
        host.step("click btn_complete");
        // With the admin fields and company typed, the next gap is the enterprise type, and
        // nothing is posted.
        assertEquals("请选择企业类型", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("tmsUserCar/saveV2").isEmpty());

        fillIn();
        // With the failing data, recognition answers with this error, and the legal person's name
        // is then typed by hand.
        assertEquals("图片识别失败，请上传清晰的证件照片", ShadowToast.getTextOfLatestToast());
        host.step("type et_legalPersonName 王建国");
        host.step("click btn_complete");
        // The server's refusal of the credit code is shown as the toast and the form stays open.
        assertEquals("统一社会信用代码校验失败", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof BusinessAuthActivity);
    }
}
