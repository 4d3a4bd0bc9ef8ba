package http.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import http.model.QueryVoLzyResponse;
import okhttp3.ResponseBody;
import utils.ConfigUtils;
import view.RequestDialog;

/**
 * Callback of every app request. T is the envelope, QueryVoLzyResponse<X>, taken from the type
 * argument of the anonymous subclass and parsed with Gson. Dispatch:
 * code 200 with data -> onSuccess(response, msg); code 200 without data -> onSuccessNotData;
 * other code -> onFail(response, msg, code) -> onFail(code, msg);
 * no answer, HTTP error or unreadable body -> onError(msg).
 * Messages are never null; a rejected token gives a message containing "token", which callers
 * test to refresh it. The base hooks show nothing. An answer that arrives after the screen was
 * destroyed is not dispatched.
 */
public abstract class QueryVoDialogCallback<T> extends AbsCallback<T> {

    /** The envelope's code of a successful call. */
    public static final int SUCCESS_CODE = 200;

    private static final String TOKEN_MESSAGE = "token已失效，请重新登录";

    private final Activity activity;
    private final boolean showLoading;
    private RequestDialog dialog;

    public QueryVoDialogCallback(Activity activity, boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        String token = ConfigUtils.getToken();
        if (request.getHeaders().get("Authorization") == null && !TextUtils.isEmpty(token)) {
            request.headers("Authorization", "Bearer " + token);
        }
        if (showLoading && isAlive()) {
            dialog = new RequestDialog(activity);
            dialog.show();
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        String json = body == null ? "" : body.string();
        T result;
        try {
            result = new Gson().fromJson(json, envelopeType());
        } catch (JsonParseException e) {
            throw new JsonParseException(json.toLowerCase().contains("token") ? TOKEN_MESSAGE : "数据解析失败", e);
        }
        if (result == null) {
            throw new JsonParseException("服务器未返回数据");
        }
        return result;
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (isClosed()) {
            return;
        }
        T body = response.body();
        if (!(body instanceof QueryVoLzyResponse)) {
            onError("数据解析失败");
            return;
        }
        QueryVoLzyResponse<?> envelope = (QueryVoLzyResponse<?>) body;
        String msg = envelope.getMsg() == null ? "" : envelope.getMsg();
        if (envelope.getCode() == SUCCESS_CODE) {
            if (envelope.getData() == null) {
                onSuccessNotData(response, msg);
            } else {
                onSuccess(response, msg);
            }
        } else {
            onFail(response, msg, envelope.getCode());
        }
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        if (!isClosed()) {
            onError(errorMessage(response));
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public abstract void onSuccess(Response<T> response, String msg);

    public void onSuccessNotData(Response<T> response, String msg) {
    }

    public void onFail(Response<T> response, String msg, int code) {
        onFail(code, msg);
    }

    public void onFail(int code, String msg) {
    }

    public void onError(String msg) {
    }

    /** The screen was destroyed (its views unbound): a late answer is dropped. */
    private boolean isClosed() {
        return activity != null && activity.isDestroyed();
    }

    private boolean isAlive() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The envelope type: the type argument the anonymous subclass gives this class. */
    private Type envelopeType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != QueryVoDialogCallback.class) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return QueryVoLzyResponse.class;
    }

    private static String errorMessage(Response<?> response) {
        Throwable e = response.getException();
        if (response.code() == 401) {
            return TOKEN_MESSAGE;
        }
        if (e instanceof JsonParseException && e.getMessage() != null) {
            return e.getMessage();
        }
        if (response.code() >= 300) {
            return "服务器异常(" + response.code() + ")";
        }
        return "网络连接失败，请检查网络";
    }
}
