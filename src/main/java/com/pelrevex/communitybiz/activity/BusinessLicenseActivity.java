/*
 * Opens the 营业执照 sub-screen through showExtra and shows the "verify" extra only if it is a Data or
 * a String.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 营业执照
 */
public class BusinessLicenseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.营业执照, "verify");
    }
}
