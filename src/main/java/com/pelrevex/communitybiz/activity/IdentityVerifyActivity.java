/*
 * Opens the 身份认证 sub-screen through showExtra and shows the "verify" extra only if it is a Data or
 * a String.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 身份认证
 */
public class IdentityVerifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.身份认证, "verify");
    }
}
