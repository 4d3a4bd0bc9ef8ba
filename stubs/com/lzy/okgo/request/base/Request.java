/*
 * Stand-in for OkGo's Request (see com.lzy.okgo.OkGo): builds one okhttp3 call from the URL,
 * parameters and headers, runs it on OkHttp's threads and hands the result to the callback on
 * the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * Sends only asynchronously through execute(Callback) and offers no cache modes, retry count or
 * tag, which the library's Request provides.
 */
public abstract class Request<T, R extends Request> {

    protected String url;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** The app's URL, or the same path and query on the server the "okgo.server" setting names. */
    protected HttpUrl.Builder urlBuilder() {
        // When the okgo.server system property is set, this stub keeps the path and query but
        // takes the scheme, host and port from that server, unlike the library, which sends to the
        // URL as given.
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("okgo.server");
        if (server == null || server.isEmpty()) {
            return target.newBuilder();
        }
        HttpUrl base = HttpUrl.get(server);
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port());
    }

    protected void appendQuery(HttpUrl.Builder builder) {
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
    }

    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder withHeaders(okhttp3.Request.Builder builder) {
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /** Sends the request; the callback's methods run on the main thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(Callback<?> rawCallback) {
        final Callback callback = rawCallback;
        final Handler delivery = OkGo.getInstance().getDelivery();
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            callback.onError(Response.error(e, null));
            callback.onFinish();
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(Response.error(e, null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(Response.error(new IOException("HTTP " + response.code()), response), false);
                        return;
                    }
                    Object body = callback.convertResponse(response);
                    deliver(Response.success(body, response), true);
                } catch (Throwable t) {
                    deliver(Response.error(t, response), false);
                } finally {
                    response.close();
                }
            }

            private void deliver(final Response result, final boolean success) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(result);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
