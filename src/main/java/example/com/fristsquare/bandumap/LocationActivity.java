/*
 * Lets the user pick a place, either from the device's current position or from a keyword search
 * within the located city, and returns it to the caller. loadDatas starts the location client; its
 * callback puts one entry for the current address into the near list and remembers the city. The
 * search button runs a city search whose results replace the search list. Both lists share one
 * click handler, which packs the picked place's coordinates and address into the result intent and
 * finishes. The map view follows the activity's resume, pause and destroy calls, and the location
 * client and search are released on destroy.
 */
package example.com.fristsquare.bandumap;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import example.com.fristsquare.R;
import example.com.fristsquare.bandumap.adapter.NearAddressAdapter;
import example.com.fristsquare.bandumap.adapter.SearchAddressAdapter;
import example.com.fristsquare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 地图选点：定位后列出当前位置，或按城市搜索地点；选中一项返回 Ing（经度）、Iat（纬度）、Address（名称）、DetailedAddress（详细地址）
 */
public class LocationActivity extends BaseActivity {

    MapView mMapView;
    EditText etSearch;
    ListView lvNear;
    ListView lvSearch;
    private LocationClient locationClient;
    private PoiSearch poiSearch;
    /**
     * city stays "" until a location arrives, so a search made before then is sent with an empty
     * city.
     */
    private String city = "";
    private List<PoiInfo> nearList = new ArrayList<>();
    private List<PoiInfo> searchList = new ArrayList<>();
    private NearAddressAdapter nearAdapter;
    private SearchAddressAdapter searchAdapter;

    @Override
    public int getContentResid() {
        return R.layout.location_activity;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择地址");
        mMapView = (MapView) findViewById(R.id.mMapView);
        etSearch = (EditText) findViewById(R.id.et_search);
        lvNear = (ListView) findViewById(R.id.lv_near);
        lvSearch = (ListView) findViewById(R.id.lv_search);
        nearAdapter = new NearAddressAdapter(this, R.layout.item_address, nearList);
        searchAdapter = new SearchAddressAdapter(this, R.layout.item_address, searchList);
        lvNear.setAdapter(nearAdapter);
        lvSearch.setAdapter(searchAdapter);
        // One listener serves both lists: it reads the tapped PoiInfo from whichever list was
        // tapped, so neither list needs its own handler.
        AdapterView.OnItemClickListener pick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                back((PoiInfo) parent.getItemAtPosition(position));
            }
        };
        lvNear.setOnItemClickListener(pick);
        lvSearch.setOnItemClickListener(pick);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(etSearch.getText().toString().trim()));
            }
        });
    }

    @Override
    protected void loadDatas() {
        mMapView.getMap().setMyLocationEnabled(true);
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // The list is cleared before the error check, so a failed search shows an empty
                // list instead of stale results.
                searchList.clear();
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    searchList.addAll(result.getAllPoi());
                }
                searchAdapter.notifyDataSetChanged();
            }
        });
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                nearList.clear();
                // TypeNone means no position was found. The near list is then left empty and city
                // keeps its old value.
                if (location.getLocType() != BDLocation.TypeNone) {
                    city = location.getCity() == null ? "" : location.getCity();
                    PoiInfo here = new PoiInfo();
                    // The formatted address string fills both name and address, so this entry
                    // shows the same text twice.
                    here.name = location.getAddrStr();
                    here.address = location.getAddrStr();
                    here.city = location.getCity();
                    // LatLng takes latitude first, then longitude.
                    here.location = new com.baidu.mapapi.model.LatLng(location.getLatitude(), location.getLongitude());
                    nearList.add(here);
                }
                nearAdapter.notifyDataSetChanged();
            }
        });
        // Results arrive later through the listener registered above; nothing appears in the near
        // list until the first fix.
        locationClient.start();
    }

    private void back(PoiInfo info) {
        Intent intent = new Intent();
        // "Ing" carries the longitude and "Iat" the latitude, as decimal strings. A place without
        // coordinates sends "" for both.
        intent.putExtra("Ing", info.location == null ? "" : String.valueOf(info.location.longitude));
        intent.putExtra("Iat", info.location == null ? "" : String.valueOf(info.location.latitude));
        intent.putExtra("Address", info.name);
        // Falls back to the name when the address is empty or null.
        intent.putExtra("DetailedAddress", TextUtils.isEmpty(info.address) ? info.name : info.address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client and the search are released before the map view and before
        // super.onDestroy.
        locationClient.stop();
        poiSearch.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
