/* Stand-in for OkGo's Response (see com.lzy.okgo.OkGo): the converted body or the failure of one call. */
package com.lzy.okgo.model;

public class Response<T> {

    private T body;
    private Throwable throwable;
    private int code;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.code = rawResponse.code();
        return response;
    }

    public static <T> Response<T> error(Throwable throwable, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        response.code = rawResponse == null ? -1 : rawResponse.code();
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    /** The HTTP status, -1 when no answer came. */
    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }
}
