// Stand-in for Baidu map's com.baidu.mapapi.search.poi.PoiCitySearchOption (no registry serves the
// SDK): what to search for, and in which city.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city;
    String keyword;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
