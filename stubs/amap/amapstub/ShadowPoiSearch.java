/*
 * Stand-in for AMap's POI search service, which can't be had here and needs a key that is not made.
 * A Robolectric shadow of the real PoiSearch (robolectric.properties names it): a keyword query is
 * answered from the small table below, through the listener on the main looper, as the service would.
 */
package amapstub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PoiSearch.class)
public class ShadowPoiSearch {
    /** id, title, address (the snippet), latitude, longitude (GCJ-02). */
    private static final String[][] POIS = {
            {"B000A60DA1", "天安门", "北京市东城区长安街", "39.908692", "116.397477"},
            {"B000A83M61", "王府井百货", "北京市东城区王府井大街255号", "39.914337", "116.410728"},
            {"B00140TB9X", "广州塔", "广东省广州市海珠区阅江西路222号", "23.105684", "113.324519"},
            {"B0FFFAB6J2", "深圳湾公园", "广东省深圳市南山区滨海大道", "22.507712", "113.945328"},
    };

    private PoiSearch.Query query;
    private PoiSearch.OnPoiSearchListener listener;

    @Implementation
    protected void __constructor__(Context context, PoiSearch.Query query) {
        this.query = query;
    }

    @Implementation
    protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void searchPOIAsyn() {
        final String keyword = query.getQueryString();
        final ArrayList<PoiItem> found = new ArrayList<>();
        for (String[] poi : POIS) {
            if (!keyword.isEmpty() && (poi[1].contains(keyword) || poi[2].contains(keyword))) {
                LatLonPoint point = new LatLonPoint(Double.parseDouble(poi[3]), Double.parseDouble(poi[4]));
                found.add(new PoiItem(poi[0], point, poi[1], poi[2]));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (keyword.isEmpty()) {
                    listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                } else {
                    listener.onPoiSearched(PoiResult.createPagedResult(query, null, new ArrayList<String>(),
                            null, query.getPageSize(), 1, found), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
