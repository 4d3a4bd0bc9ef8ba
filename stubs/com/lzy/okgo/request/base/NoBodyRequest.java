/* Stand-in for OkGo's NoBodyRequest (see com.lzy.okgo.OkGo): parameters go in the query string. */
package com.lzy.okgo.request.base;

import okhttp3.HttpUrl;

public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {

    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl.Builder builder = urlBuilder();
        appendQuery(builder);
        return withHeaders(new okhttp3.Request.Builder().url(builder.build())).get().build();
    }
}
