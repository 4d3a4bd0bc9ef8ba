/*
 * Checks FormToJsonInterceptor by sending requests through an OkHttpClient that holds it and
 * reading what a MockWebServer received. setUp makes a fresh RSA key pair and puts the private key
 * in the sign.private.key system property, so a test can check X-Signature with the public key. A
 * form POST and a GET to a listV2 path arrive as POSTs with JSON bodies, and the form one is
 * signed. A plain GET, a JSON body and a multipart body arrive unchanged and without X-Signature.
 * The version header is expected on converted and unconverted requests alike.
 */
package ztzy.apk.uitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B5: what the server receives once the app's interceptor has rewritten a request. */
@RunWith(RobolectricTestRunner.class)
public class FormToJsonInterceptorTest {

    private MockWebServer server;
    private OkHttpClient client;
    private KeyPair keys;

    @Before
    public void setUp() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        // The key goes in as Base64 of its PKCS#8 encoding, and the check in
        // formPostBecomesSignedJsonPost only succeeds if the interceptor signed with this same
        // key.
        System.setProperty("sign.private.key",
                Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
        server = new MockWebServer();
        server.start();
        client = new OkHttpClient.Builder()
                .addInterceptor(new FormToJsonInterceptor(RuntimeEnvironment.getApplication()))
                .build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(Request request) throws Exception {
        // One answer is queued per call, before execute. takeRequest blocks until the server has
        // received a request, and close releases the response.
        server.enqueue(new MockResponse().setBody("{}"));
        client.newCall(request).execute().close();
        return server.takeRequest();
    }

    @Test
    public void formPostBecomesSignedJsonPost() throws Exception {
        RequestBody form = new FormBody.Builder().add("mobile", "13800000000").add("page", "2").build();
        // The query and the form overlap on page: query page=1&kind=a with form mobile and page=2
        // gives JSON mobile 13800000000, page 2, kind a.
        RecordedRequest recorded = send(new Request.Builder()
                .url(server.url("/wlhy-web/order/list?page=1&kind=a")).post(form).build());

        assertEquals("POST", recorded.getMethod());
        assertEquals("/wlhy-web/order/list", recorded.getPath());
        assertEquals("1.10.17", recorded.getHeader("version"));
        assertTrue(recorded.getHeader("Content-Type").startsWith("application/json"));
        String body = recorded.getBody().readUtf8();
        JSONObject json = JSONObject.parseObject(body);
        assertEquals("13800000000", json.getString("mobile"));
        assertEquals("2", json.getString("page")); // the form value wins over the query's
        assertEquals("a", json.getString("kind"));

        String timestamp = recorded.getHeader("Timestamp");
        // The signed text is the Timestamp header, a space-bar-space, then the body with every
        // double quote removed: timestamp T and body {"page":"2"} give T | {page:2}.
        String plain = timestamp + " | " + body.replace("\"", "");
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(keys.getPublic());
        verifier.update(plain.getBytes());
        assertTrue(verifier.verify(Base64.getDecoder().decode(recorded.getHeader("X-Signature"))));
    }

    @Test
    public void v2GetIsConvertedOtherGetsPassUnchanged() throws Exception {
        RecordedRequest v2 = send(new Request.Builder().url(server.url("/a/listV2?page=3")).build());
        assertEquals("POST", v2.getMethod());
        assertEquals("3", JSONObject.parseObject(v2.getBody().readUtf8()).getString("page"));

        RecordedRequest plain = send(new Request.Builder().url(server.url("/a/list?page=3")).build());
        assertEquals("GET", plain.getMethod());
        assertEquals("/a/list?page=3", plain.getPath());
        assertNull(plain.getHeader("X-Signature"));
        assertEquals("1.10.17", plain.getHeader("version"));
    }

    @Test
    public void jsonAndMultipartBodiesPassUnsigned() throws Exception {
        // A JSON body reaches the server byte for byte and, unlike the form POST, carries no
        // X-Signature.
        RecordedRequest json = send(new Request.Builder().url(server.url("/a/save"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"x\":1}")).build());
        assertEquals("{\"x\":1}", json.getBody().readUtf8());
        assertNull(json.getHeader("X-Signature"));

        RecordedRequest multipart = send(new Request.Builder().url(server.url("/a/upLoadImg"))
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("type", "1").build()).build());
        assertTrue(multipart.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertNull(multipart.getHeader("X-Signature"));
    }
}
