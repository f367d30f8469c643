/*
 * Opens the 图片空间 sub-screen through showExtra with a null key, so only the title is set by code.
 */
package com.pelrevex.communitybiz.activity;

import android.os.Bundle;

import com.pelrevex.communitybiz.R;

/**
 * Description: 图片空间
 */
public class AlbumManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExtra(R.string.图片空间, null);
    }
}
