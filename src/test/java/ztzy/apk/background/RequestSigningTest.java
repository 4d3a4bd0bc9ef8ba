/*
 * Checks that a V2 query issued by the home tab reaches the server as a signed JSON POST. After
 * logging in, the test starts the main screen and picks the runListV2 request whose body holds
 * shippingId. It then checks the method, the missing query string, the JSON content type, the body
 * fields and the version header. Finally it verifies X-Signature with the public half of the test
 * signing key.
 */
package ztzy.apk.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.Base64;

import ztzy.apk.Host;
import ztzy.apk.TestData;
import ztzy.apk.Keys;
import ztzy.apk.MainActivity;

/**
 * B5: a screen's request goes through the HTTP client the application installs, whose interceptor
 * turns it into a signed JSON POST.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSigningTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host(TestData.copy("background"));
        host.login();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theHomeTabsWaybillQueryArrivesAsASignedJsonPost() throws Exception {
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        // HomeFragment: GET runListV2?driverId=..&shippingId= (a V2 query)
        BackendServer.Recorded sent = null;
        // Several runListV2 calls may be recorded; the loop keeps the last one whose body names
        // shippingId.
        for (BackendServer.Recorded recorded : host.requests("shipping/runListV2")) {
            if (recorded.body.contains("shippingId")) {
                sent = recorded;
            }
        }
        assertEquals("POST", sent.method);
        // The query parameters move into the body, so no query string remains.
        assertEquals(null, sent.query);
        assertTrue(sent.contentType.startsWith("application/json"));
        JsonObject body = new JsonParser().parse(sent.body).getAsJsonObject();
        assertEquals("100517", body.get("driverId").getAsString());
        // An empty parameter stays in the body as an empty string rather than being dropped.
        assertEquals("", body.get("shippingId").getAsString());
        assertEquals("1.10.17", sent.header("version"));

        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(Keys.signing.getPublic());
        // The signed text is the Timestamp header, " | ", then the body with every double quote
        // removed; {"driverId":"100517"} becomes {driverId:100517}.
        verifier.update((sent.header("Timestamp") + " | " + sent.body.replace("\"", "")).getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.getDecoder().decode(sent.header("X-Signature"))));
    }
}
