// Stand-in for Baidu map's com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener (no registry
// serves the SDK): told a search's answer.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
