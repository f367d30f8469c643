/*
 * Opens the 店铺基本资料 sub-screen through showExtra and shows the "data" extra: a Data as its title, a
 * String as is.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 店铺基本资料
 */
public class ShopBasicInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.店铺基本资料, "data");
    }
}
