/*
 * Dialog with one name field; the caller wires the commit and cancel buttons and reads etUserName
 * itself. Clicks do not dismiss the dialog, so each listener must call dismiss when the dialog
 * should close.
 */
package com.pelrevex.communitybiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.pelrevex.communitybiz.R;

/**
 * Description: 修改用户名字的Dialog, 按钮的动作由调用者设置
 */
public class SetUserDialog extends Dialog {
    public EditText etUserName;

    public SetUserDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_set_user);
        etUserName = findViewById(R.id.et_user_name);
    }

    public void setPositiveButton(View.OnClickListener listener) {
        findViewById(R.id.bt_commit).setOnClickListener(listener);
    }

    public void setNegativeButton(View.OnClickListener listener) {
        findViewById(R.id.bt_cancel).setOnClickListener(listener);
    }
}
