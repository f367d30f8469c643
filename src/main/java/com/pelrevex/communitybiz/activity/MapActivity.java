/*
 * Lets the user search places by keyword with the AMap POI search, lists them as title and
 * snippet, and hands the tapped PoiItem back to the caller as "item" with RESULT_OK. Each tap on
 * search starts a new asynchronous query whose reply comes to onPoiSearched, which replaces both
 * the place list and the rows.
 */
package com.pelrevex.communitybiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.utils.MyToast;
import com.github.johnpersano.supertoasts.SuperToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 选择地址, 关键字搜索 POI, 点中的 PoiItem 以 "item" 返回
 */
public class MapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    private EditText etKeyword;
    private ArrayAdapter<String> adapter;
    /**
     * Kept in the same order as the adapter rows, so a tapped position indexes the matching
     * PoiItem; empty until the first search succeeds.
     */
    private List<PoiItem> pois = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.layout.activity_map, R.string.选择地址);
        etKeyword = findViewById(R.id.et_keyword);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView lvPoi = findViewById(R.id.lv_poi);
        lvPoi.setAdapter(adapter);
        lvPoi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index, so tapping row 0 returns pois.get(0) and closes the
                // screen.
                setResult(RESULT_OK, new Intent().putExtra("item", pois.get(position)));
                finish();
            }
        });
        findViewById(R.id.bt_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed keyword is the only criterion; type and city are left empty.
                PoiSearch poiSearch = new PoiSearch(MapActivity.this,
                        new PoiSearch.Query(etKeyword.getText().toString().trim(), "", ""));
                poiSearch.setOnPoiSearchListener(MapActivity.this);
                poiSearch.searchPOIAsyn();
            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // On a failed search the old list and rows stay, so taps still return the earlier places.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            MyToast.getInstance().showToast(R.string.网络异常, SuperToast.Background.GRAY);
            return;
        }
        // pois is replaced before the rows are rebuilt, so both stay aligned.
        pois = result.getPois();
        adapter.clear();
        for (PoiItem item : pois) {
            adapter.add(item.getTitle() + "  " + item.getSnippet());
        }
    }

    /**
     * No single-item search is started here, so this callback has nothing to do.
     */
    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }
}
