/* Stand-in for the ShanYan one-key login SDK (a sign-in service): the auth page theme (opaque). */
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {

    private ShanYanUIConfig() {
    }

    public static class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
