/*
 * Opens the 公告管理 sub-screen through showExtra and shows the "info" extra: a Data as its title, a
 * String as is.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 公告管理
 */
public class NoticeManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.公告管理, "info");
    }
}
