/*
 * Lets the user type a new phone number over a hint that shows the current one from the "mobile"
 * extra, and returns it as "mobile" with RESULT_OK. An invalid number shows a toast and keeps the
 * screen open, so the caller gets a result only for a valid number.
 */
package com.pelrevex.communitybiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.utils.MyToast;
import com.pelrevex.communitybiz.utils.Utils;
import com.github.johnpersano.supertoasts.SuperToast;

/**
 * Description: 修改手机号, 新的号码以 "mobile" 返回
 */
public class RepairMobileActivity extends BaseActivity {
    private EditText etUserPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.layout.activity_repair_mobile, R.string.修改手机号);
        etUserPhone = findViewById(R.id.et_user_phone);
        etUserPhone.setHint(getIntent().getStringExtra("mobile"));
        findViewById(R.id.bt_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = etUserPhone.getText().toString().trim();
                // Needs 11 digits starting with 1: "13800138000" passes, while the 10-digit
                // "1380013800" does not.
                if (Utils.isMobileNumber(mobile)) {
                    setResult(RESULT_OK, new Intent().putExtra("mobile", mobile));
                    finish();
                } else {
                    MyToast.getInstance().showToast(R.string.手机号长度为11位, SuperToast.Background.BLUE);
                }
            }
        });
    }
}
