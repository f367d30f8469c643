/*
 * Opens the 配送管理 sub-screen through showExtra with a null key, so only the title is set by code.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 配送管理
 */
public class OutDeliverManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.配送管理, null);
    }
}
