/*
 * Turns outgoing OkHttp requests into signed JSON POSTs unless they are exempt. The constructor
 * reads formUrl.json through GetJsonDataUtil into a static list of URL patterns, and every
 * instance shares that list. intercept first stamps a version header. It passes unchanged any
 * request that matches the list, any GET that is not a V2 URL, and any JSON or multipart body.
 * Otherwise it merges query parameters and URL-encoded form fields into one JSON object, drops the
 * query string, switches the method to POST, and adds Timestamp and X-Signature headers before
 * proceeding.
 */
package ztzy.apk.uitl;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import http.utils.SHA256withRSAUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import util.GetJsonDataUtil;

public class FormToJsonInterceptor implements Interceptor {

    /**
     * Static, so each new instance replaces the list that every instance checks.
     */
    private static List<String> formUrlStrings;
    private static final String KEY_PRIVATE = "YOUR_PRIVATE_KEY";

    public FormToJsonInterceptor(Context context) {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String formUrlString = getJsonDataUtil.getJson(context, "formUrl.json");
        Type formUrlListType = new TypeToken<List<String>>(){}.getType();
        Gson gson = new Gson();
        formUrlStrings = gson.fromJson(formUrlString, formUrlListType);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // header() replaces any existing version header rather than adding a second one.
        requestBuilder.header("version", "1.10.17");
        Request request = requestBuilder.build();
        Log.i("request", "开始网络请求， method：" + request.method());
        Log.i("request", "开始网络请求， url：" + request.url());

        // 忽略form表单url
        for (String string:formUrlStrings) {
            // The whole URL string is compared, query included, so an entry "login" matches
            // ".../login" but not ".../login?x=1".
            if (request.url().toString().endsWith(string)){
                Log.i("request", "忽略form url：" + request.url());
                return chain.proceed(request); // 直接放行表单请求
            }else if (string.endsWith("/") && request.url().toString().contains(string)){
                Log.i("request", "忽略form url：" + request.url());
                return chain.proceed(request); // 直接放行表单请求
            }
        }

        // 忽略非V2的GET请求
        if ("GET".equalsIgnoreCase(request.method())
                && !request.url().toString().endsWith("V2")
                && !request.url().toString().contains("V2?")
                ){
            // A GET is converted only when its URL ends with V2 or has V2 just before the query,
            // so ".../listV2?page=1" is converted and ".../list?page=1" is not.
            Log.i("request", "忽略get不是v2的url：" + request.url());
            return chain.proceed(request);
        }

        // 开始检测请求类型
        RequestBody originalBody = request.body();
        // A request with no body, or with a null or unlisted content type, falls through to
        // conversion.
        if (originalBody != null) {
            // 检查 Content-Type
            MediaType contentType = originalBody.contentType();
            if (contentType != null) {
                String type = contentType.toString();
                if (type.contains("application/json")) {
                    Log.i("request", "请求类型: JSON");
                    return chain.proceed(request); // 直接放行JSON请求
                } else if (type.contains("application/x-www-form-urlencoded")) {
                    // There is no return here, so the form body is read and converted below.
                    Log.i("request", "请求类型: Form (URL-encoded)");
                } else if (type.contains("multipart/form-data")) {
                    Log.i("request", "请求类型: Multipart Form");
                    return chain.proceed(request); // 直接放行表单请求
                }
            }else {
                Log.i("request", "请求contentType为null");
            }
        }

        Log.i("request", "需要转post的url：" + request.url());
        // 处理 URL 参数
        JSONObject jsonObject = new JSONObject();
        HttpUrl url = request.url();
        Set<String> queryParameterNames = url.queryParameterNames();
        for (String name : queryParameterNames) {
            // queryParameter gives the first value for a name, so a repeated name keeps only its
            // first value, and a name with no "=" maps to null.
            String value = url.queryParameter(name);
            jsonObject.put(name, value);
        }

        try {
            // The body is read only when the type contains this string; otherwise the JSON holds
            // query values only.
            if (originalBody != null && originalBody.contentType() != null && originalBody.contentType().toString().contains("application/x-www-form-urlencoded")) {
                // 获取表单参数
                Buffer buffer = new Buffer();
                originalBody.writeTo(buffer);
                String formString = buffer.readUtf8();
                Log.i("request", "formString=" + formString);
                if (!"".equals(formString)){
                    String[] pairs = formString.split("&");
                    for (String pair : pairs) {
                        // A limit of 2 keeps any later "=" inside the value, and a form key
                        // replaces a query value of the same name.
                        String[] keyValue = pair.split("=", 2);
                        // URLDecoder also turns "+" into a space.
                        jsonObject.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A malformed escape such as "%zz" makes decode throw, and the original request then
            // goes out unconverted.
            return chain.proceed(request);
        }

        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Log.i("request", "开始网络请求， jsonBody：" + jsonObject.toString());

        // 构建新的json请求
        HttpUrl newUrl = request.url().newBuilder()
                .query(null) // 清除query参数
                .build();

        // Starting from the versioned request keeps its headers, including version.
        Request.Builder setBuilder = request.newBuilder();
        setBuilder.url(newUrl)
                .header("Content-Type", "application/json; charset=utf-8")
                .method("POST", jsonBody);

        //加入时间戳
        long timestamp = System.currentTimeMillis();
        setBuilder.header("Timestamp", String.valueOf(timestamp));

        //对数据加签
        String sign = "";
        try {
            // The signature covers this exact JSON text and the same timestamp sent in the header,
            // so neither may change afterwards. The key is not in the source: the setting
            // "sign.private.key" gives it.
            sign = SHA256withRSAUtil.signJSON(jsonObject.toString(), System.getProperty("sign.private.key", KEY_PRIVATE), timestamp);
        } catch (Exception e) {
            // A signing failure escapes as an unchecked exception, so the call fails instead of
            // being sent unsigned.
            throw new RuntimeException(e);
        }
        setBuilder.header("X-Signature", sign);
        Log.i("request", "重新签名完成");

        return chain.proceed(setBuilder.build());

    }
}
