/*
 * Opens the 配送方式设置 sub-screen through showExtra and shows the "tmpl_type" extra: a Data as its
 * title, a String as is.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 配送方式设置
 */
public class OutDeliverTypeSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.配送方式设置, "tmpl_type");
    }
}
