/* Stand-in for the ShanYan one-key login SDK (a sign-in service): told whether the auth page opened. */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {

    void getOpenLoginAuthStatus(int code, String result);
}
