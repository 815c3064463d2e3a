// Stand-in for Baidu map's com.baidu.mapapi.SDKInitializer (no registry serves the SDK, and the map
// service is not rebuilt): nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
