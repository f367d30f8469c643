/*
 * Gives every screen a title bar whose back arrow finishes it, and a shared sub-screen that prints
 * what the caller passed in. showExtra calls initTitle first because it looks up tv_content in the
 * layout that initTitle sets.
 */
package com.pelrevex.communitybiz.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.model.Data;

import java.io.Serializable;

/**
 * Description: 所有页面的基类
 */
public class BaseActivity extends Activity {

    /**
     * 设置页面和标题栏: 显示标题, 返回箭头关闭页面
     */
    protected void initTitle(int layout, int title) {
        // Must come before the findViewById calls, which search only this layout; the layout needs
        // title_name and title_back.
        setContentView(layout);
        ((TextView) findViewById(R.id.title_name)).setText(title);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 子页面: 显示标题和传入的 key 对应的数据 (文字原样, Data 显示其标题)
     */
    protected void showExtra(int title, String key) {
        initTitle(R.layout.activity_sub, title);
        // Any other type, or no extra at all, leaves tv_content as the layout has it.
        Serializable extra = getIntent().getSerializableExtra(key);
        TextView tvContent = findViewById(R.id.tv_content);
        if (extra instanceof Data) {
            tvContent.setText(((Data) extra).title);
        } else if (extra instanceof String) {
            tvContent.setText((String) extra);
        }
    }
}
