// Stand-in for Baidu map's com.baidu.mapapi.search.core.PoiInfo (no registry serves the SDK): one place
// of a search's answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    /** null when the place's position is not known. */
    public LatLng location;
}
