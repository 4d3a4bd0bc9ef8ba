/* Stand-in for OkGo's Converter (see com.lzy.okgo.OkGo): turns the HTTP answer into T. */
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
