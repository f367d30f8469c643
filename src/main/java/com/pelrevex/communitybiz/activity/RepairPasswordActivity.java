/*
 * Opens the 修改密码 sub-screen through showExtra and shows the "mobile" extra: a Data as its title, a
 * String as is.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 修改密码
 */
public class RepairPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.修改密码, "mobile");
    }
}
