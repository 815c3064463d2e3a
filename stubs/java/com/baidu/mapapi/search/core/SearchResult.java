// Stand-in for Baidu map's com.baidu.mapapi.search.core.SearchResult (no registry serves the SDK): how
// a search ended.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
