package http.model;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every server answer: {"code": int, "msg": String, "data": T}.
 * An OAuth error body ({"error": ..., "error_description": ...}) has no "msg"; its description
 * is taken as the message so that callers still see why (e.g. an invalid token).
 */
public class QueryVoLzyResponse<T> {

    private int code;
    @SerializedName(value = "msg", alternate = {"error_description"})
    private String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
