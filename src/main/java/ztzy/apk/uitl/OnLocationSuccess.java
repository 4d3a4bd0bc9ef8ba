/*
 * Callback pair that receives either a Baidu location result or an error message.
 */
package ztzy.apk.uitl;

import com.baidu.location.BDLocation;

public interface OnLocationSuccess {
    void getBdLocationSuccess(BDLocation location);

    void getBdLocationFailed(String error);
}
