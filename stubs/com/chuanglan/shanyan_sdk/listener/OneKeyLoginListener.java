/* Stand-in for the ShanYan one-key login SDK (a sign-in service): told the login outcome. */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {

    void getOneKeyLoginStatus(int code, String result);
}
