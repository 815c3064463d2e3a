/*
 * Adapter for POI search results. Its binding matches NearAddressAdapter: the row shows
 * PoiInfo.name and PoiInfo.address.
 */
package example.com.fristsquare.bandumap.adapter;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;

import example.com.fristsquare.R;
import example.com.fristsquare.bandumap.adapter.base.BaseViewHolder;
import example.com.fristsquare.bandumap.adapter.base.MyBaseAdapter;

import java.util.List;

public class SearchAddressAdapter extends MyBaseAdapter<PoiInfo> {

    public SearchAddressAdapter(Context context, int layoutId, List<PoiInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void setConvert(BaseViewHolder holder, PoiInfo item) {
        // Both text fields are shown as the PoiInfo carries them, so a null name or address is
        // passed straight to the holder.
        holder.setTextView(R.id.item_address_name_tv, item.name);
        holder.setTextView(R.id.item_address_detail_tv, item.address);
    }
}
