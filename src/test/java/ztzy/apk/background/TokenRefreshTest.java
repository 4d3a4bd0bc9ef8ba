/*
 * Checks renewal of a rejected token with the refresh_token grant. setUp copies the background
 * answers and logs in, which stores a token and a refresh token. Each test answers chosen
 * endpoints with a rejection or a refused grant, then runs the app. It checks the token request
 * through assertGrant, the tokens saved in ConfigUtils, and which bearer later calls carry. A
 * refused refresh must clear the token and end on the login screen.
 */
package ztzy.apk.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.TestData;
import ztzy.apk.MainActivity;
import ztzy.apk.activity.login.LoginPureActivity;

/**
 * B4: a rejected token is swapped for a new one with the refresh_token grant (at start, and when
 * a screen's call is rejected); when the refresh is refused too, the user logs in again.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    /**
     * The full answer path; requests() is queried with the shorter suffix auth/oauth/token.
     */
    private static final String TOKEN = "wlhy-web/auth/oauth/token";
    /**
     * The access token that the refresh answer issues, as later calls must send it.
     */
    private static final String NEW_BEARER = "Bearer 8a41c0de-7f25-4b93-a6d1-92e4b0f3c758";

    private final Application app = RuntimeEnvironment.getApplication();
    private File data;
    private Host host;

    @Before
    public void setUp() throws Exception {
        data = TestData.copy("background");
        host = new Host(data);
        host.login();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static String basic(String client) {
        // HTTP Basic form: the client string, given as id:secret, encoded in Base64.
        return "Basic " + Base64.getEncoder().encodeToString(client.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Every grant must carry the refresh token stored by login, with the client given as Basic
     * authorization.
     */
    private static void assertGrant(BackendServer.Recorded refresh, String client) {
        JsonObject grant = new JsonParser().parse(refresh.body).getAsJsonObject();
        assertEquals("refresh_token", grant.get("grant_type").getAsString());
        assertEquals("e0b73a59-1c6d-4f28-9a84-3d5f07c21b6e", grant.get("refresh_token").getAsString());
        assertEquals(basic(client), refresh.authorization);
    }

    private static String last(List<BackendServer.Recorded> requests) {
        // The newest request shows the retry made after the refresh, not the rejected first
        // attempt.
        return requests.get(requests.size() - 1).authorization;
    }

    @Test
    public void aReturningUserIsRefreshedAtStart() throws Exception {
        host.launch();

        // The refresh at start sends a different client string from the one sent after a rejected
        // call, and each test expects its own.
        assertGrant(host.requests("auth/oauth/token").get(0), "app:YOUR_CLIENT_SECRET");
        assertEquals("8a41c0de-7f25-4b93-a6d1-92e4b0f3c758", ConfigUtils.getToken());
        // The refresh answer also replaces the stored refresh token.
        assertEquals("f3c92b18-5e07-4ad6-b1f4-6a8d20e7c935", ConfigUtils.getRefreshToken());
        assertTrue(host.current() instanceof MainActivity);
        assertEquals(NEW_BEARER, host.requests("tmsUser/findMyInfo").get(0).authorization);
    }

    @Test
    public void aRejectedCallOnTheMineTabRenewsTheTokenAndReloads() throws Exception {
        // The cash entry of the mine tab calls this endpoint, which now always answers with a
        // rejection.
        TestData.answer(data, "wlhy-web/user/api/v1/checkSetBbPayPwdV2", TestData.read("background/expired/rejected"));
        host.start(new Intent(app, MainActivity.class));
        host.step("click tab_mine");
        host.step("click tv_mine_cash");

        assertGrant(host.requests("auth/oauth/token").get(0), "app:CLIENT_SECRET_PLACEHOLDER");
        assertEquals("8a41c0de-7f25-4b93-a6d1-92e4b0f3c758", ConfigUtils.getToken());
        assertEquals(NEW_BEARER, last(host.requests("tmsUser/findMyInfo")));
        // After renewal the screen reloads its data, and both reloads carry the new bearer.
        assertEquals(NEW_BEARER, last(host.requests("virtualAccount/driverBalanceList")));
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void aRefusedRefreshEndsTheSessionAtTheLoginScreen() throws Exception {
        TestData.answer(data, "wlhy-web/user/api/v1/tmsUser/findMyInfo", TestData.read("background/expired/rejected"));
        // The profile call is always rejected and the token endpoint refuses the grant.
        TestData.answer(data, TOKEN, TestData.read("background/expired/token"));
        host.launch();

        // One refresh at start and one more after the rejected profile call, so at least two.
        assertTrue(host.requests("auth/oauth/token").size() >= 2);   // at start, then by the rejected screen
        assertTrue(host.current() instanceof LoginPureActivity);
        // The session ends with the stored token cleared to an empty string.
        assertEquals("", ConfigUtils.getToken());
    }
}
