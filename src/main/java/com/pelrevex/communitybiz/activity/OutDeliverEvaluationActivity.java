/*
 * Opens the 评价管理 sub-screen through showExtra with a null key, so only the title is set by code.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 评价管理
 */
public class OutDeliverEvaluationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.评价管理, null);
    }
}
