/* Stand-in for OkGo's HttpHeaders (see com.lzy.okgo.OkGo): the headers of one request. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/**
 * Keeps headers in order, skips null entries, finds names ignoring case.
 */
public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }

    public String get(String key) {
        for (String name : headersMap.keySet()) {
            if (name.equalsIgnoreCase(key)) {
                return headersMap.get(name);
            }
        }
        return null;
    }
}
