// Stand-in for Baidu map's com.baidu.mapapi.search.poi.PoiSearch (no registry serves the SDK, and the
// map service is not rebuilt): there is no place data, so a search answers, on the main thread, the
// typed words as the one place (no position known), so that the user can pick what they typed; an
// empty keyword finds nothing.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final PoiResult result = new PoiResult();
        if (!TextUtils.isEmpty(option.keyword)) {
            PoiInfo typed = new PoiInfo();
            typed.name = option.keyword;
            typed.city = option.city;
            typed.address = TextUtils.isEmpty(option.city) ? option.keyword : option.city + option.keyword;
            result.getAllPoi().add(typed);
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
