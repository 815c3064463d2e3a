// Stand-in for Baidu map's com.baidu.mapapi.model.LatLng (no registry serves the SDK): a point.
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
