/*
 * Opens the 餐饮许可证 sub-screen through showExtra and shows the "verify" extra only if it is a Data
 * or a String.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 餐饮许可证
 */
public class CateringLicenseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.餐饮许可证, "verify");
    }
}
