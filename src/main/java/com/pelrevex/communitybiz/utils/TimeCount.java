/*
 * Counts down on an SMS-code button, disabling it and showing the seconds left, then restores its
 * label and enables it again.
 */
package com.pelrevex.communitybiz.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.pelrevex.communitybiz.R;

/**
 * Description: 验证码按钮倒计时, 倒计时中按钮不可点, 结束后恢复
 */
public class TimeCount extends CountDownTimer {
    private Button button;
    private Context context;
    private CharSequence text;

    public TimeCount(long millisInFuture, long countDownInterval, Button button, Context context) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.context = context;
        // Captured here, so construct the timer before changing the label; onFinish puts this text
        // back.
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled from the first tick, which arrives once the looper runs after start.
        button.setEnabled(false);
        // Integer division floors, so 59400 ms left shows 59.
        button.setText(context.getString(R.string.秒后重发, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        button.setText(text);
        button.setEnabled(true);
    }
}
