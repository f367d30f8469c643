/*
 * Opens the 优惠信息 sub-screen through showExtra with a null key, so only the title is set by code.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 优惠信息
 */
public class OutDeliverDiscountSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.优惠信息, null);
    }
}
