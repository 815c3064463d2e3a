// Stand-in for Baidu location's com.baidu.location.LocationClientOption (no registry serves the SDK, and
// the location service is not rebuilt): the options a LocationClient starts with; with no fix, none apply.
package com.baidu.location;

public class LocationClientOption {

    public void setIsNeedAddress(boolean needAddress) {
    }
}
