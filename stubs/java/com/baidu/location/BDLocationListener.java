// Stand-in for Baidu location's com.baidu.location.BDLocationListener (no registry serves the SDK):
// told a location answer.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
