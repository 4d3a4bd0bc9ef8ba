package ztzy.apk.uitl;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;
import utils.ConfigUtils;

/**
 * Server-sent events (text/event-stream) from the message stream: a GET with the parameters in
 * the query and "Authorization: Bearer <token>", over OkGo's OkHttp client (no read timeout),
 * sent to the "okgo.server" server when that system property is set, as every OkGo request.
 * Each connection reads on a thread of its own; callbacks come on that thread:
 * onEvent(type, data) per event ("message" when it has no "event:" line, data lines joined by
 * "\n"), onError when the connection fails or answers with an HTTP error, onClosed when the
 * server ends the stream. After disconnect() nothing more is reported.
 */
public class SSEClient {

    public interface SSECallback {
        void onEvent(String type, String data);

        void onError(Throwable t);

        void onClosed();
    }

    private final String url;
    private final HttpParams params;
    private final SSECallback callback;
    private Call call;
    private volatile boolean closed;

    public SSEClient(String url, HttpParams params, SSECallback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    /** Opens the stream (again, after the server closed it). */
    public synchronized void connect() {
        closed = false;
        if (call != null) {
            call.cancel();
        }
        OkHttpClient client = OkGo.getInstance().getOkHttpClient().newBuilder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        final Call current = client.newCall(buildRequest());
        call = current;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(current);
            }
        }, "SSEClient");
        reader.setDaemon(true);
        reader.start();
    }

    public synchronized void disconnect() {
        closed = true;
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    private Request buildRequest() {
        HttpUrl target = HttpUrl.get(url);
        HttpUrl.Builder builder = target.newBuilder();
        String server = System.getProperty("okgo.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl base = HttpUrl.get(server);
            builder.scheme(base.scheme()).host(base.host()).port(base.port());
        }
        if (params != null) {
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    builder.addQueryParameter(entry.getKey(), value);
                }
            }
        }
        Request.Builder request = new Request.Builder().url(builder.build())
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache");
        String token = ConfigUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            request.header("Authorization", "Bearer " + token);
        }
        return request.build();
    }

    private void read(Call current) {
        Response response = null;
        try {
            response = current.execute();
            if (!response.isSuccessful()) {
                report(current, new IOException("HTTP " + response.code()));
                return;
            }
            BufferedSource source = response.body().source();
            String type = null;
            StringBuilder data = null;
            String line;
            while ((line = source.readUtf8Line()) != null) {
                if (line.isEmpty()) {
                    // a blank line ends one event
                    if (data != null && !isStale(current)) {
                        callback.onEvent(type == null ? "message" : type, data.toString());
                    }
                    type = null;
                    data = null;
                } else if (line.startsWith(":")) {
                    // comment / keep-alive
                } else {
                    int colon = line.indexOf(':');
                    String field = colon < 0 ? line : line.substring(0, colon);
                    String value = colon < 0 ? "" : line.substring(colon + 1);
                    if (value.startsWith(" ")) {
                        value = value.substring(1);
                    }
                    if ("event".equals(field)) {
                        type = value;
                    } else if ("data".equals(field)) {
                        data = data == null ? new StringBuilder(value) : data.append('\n').append(value);
                    }
                }
            }
            if (!isStale(current)) {
                callback.onClosed();
            }
        } catch (IOException e) {
            report(current, e);
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    private void report(Call current, Throwable t) {
        if (!isStale(current)) {
            callback.onError(t);
        }
    }

    /** True once disconnect() or a newer connect() replaced this call. */
    private synchronized boolean isStale(Call current) {
        return closed || call != current;
    }
}
