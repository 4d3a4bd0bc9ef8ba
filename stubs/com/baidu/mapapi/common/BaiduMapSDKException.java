/* Stand-in for the Baidu map SDK (a map renderer): the exception its start-up throws. */
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {

    public BaiduMapSDKException(String message) {
        super(message);
    }
}
