/*
 * Stand-in for OkGo's BodyRequest (see com.lzy.okgo.OkGo): the body is the JSON given to
 * upJson, else the parameters: multipart when a file is among them, otherwise form-encoded
 * (content type exactly application/x-www-form-urlencoded).
 */
package com.lzy.okgo.request.base;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private String json;

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    public R upJson(org.json.JSONObject json) {
        return upJson(json.toString());
    }

    public R upJson(org.json.JSONArray json) {
        return upJson(json.toString());
    }

    protected RequestBody generateRequestBody() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
            for (File file : entry.getValue()) {
                // Every file goes as application/octet-stream; OkGo guesses each file's content
                // type from its name.
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(STREAM, file));
            }
        }
        return multipart.build();
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return withHeaders(new okhttp3.Request.Builder().url(urlBuilder().build()))
                .post(generateRequestBody()).build();
    }
}
