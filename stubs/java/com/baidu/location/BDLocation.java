// Stand-in for Baidu location's com.baidu.location.BDLocation (no registry serves the SDK, and the
// location service is not rebuilt): always the answer "no fix", position and address unknown.
package com.baidu.location;

public class BDLocation {
    public static final int TypeNone = 0;

    public int getLocType() {
        return TypeNone;
    }

    public double getLatitude() {
        return Double.NaN;
    }

    public double getLongitude() {
        return Double.NaN;
    }

    public String getAddrStr() {
        return null;
    }

    public String getCity() {
        return null;
    }
}
