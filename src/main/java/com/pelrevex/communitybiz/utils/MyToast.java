/*
 * Shows short SuperToasts through the application context, so any code can show one without an
 * activity; the single instance holds no state. The int overload resolves the string resource and
 * then delegates to the String overload.
 */
package com.pelrevex.communitybiz.utils;

import com.pelrevex.communitybiz.MyApplication;
import com.github.johnpersano.supertoasts.SuperToast;

/**
 * Description: 提示, background 为 SuperToast.Background 的颜色
 */
public class MyToast {
    private static final MyToast instance = new MyToast();

    public static MyToast getInstance() {
        return instance;
    }

    public void showToast(String text, int background) {
        SuperToast toast = SuperToast.create(MyApplication.context, text, SuperToast.Duration.SHORT);
        toast.setBackground(background);
        toast.show();
    }

    public void showToast(int resId, int background) {
        showToast(MyApplication.context.getString(resId), background);
    }
}
