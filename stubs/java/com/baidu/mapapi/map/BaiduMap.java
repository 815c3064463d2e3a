// Stand-in for Baidu map's com.baidu.mapapi.map.BaiduMap (no registry serves the SDK, and the map
// service is not rebuilt): the map of a MapView, on which nothing is drawn.
package com.baidu.mapapi.map;

public class BaiduMap {
    private boolean myLocationEnabled;

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }
}
