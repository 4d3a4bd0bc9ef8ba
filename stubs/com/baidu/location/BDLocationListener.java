/* Stand-in for the Baidu location SDK (a device): receives location reports (interface form). */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
