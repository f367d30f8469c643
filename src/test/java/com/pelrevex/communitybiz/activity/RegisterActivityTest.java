package com.pelrevex.communitybiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;

public class RegisterActivityTest extends AppTest {

    /** The launcher that the manifest declares: a new shop owner's first screen. */
    private RegisterActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return start(RegisterActivity.class, intent);
    }

    @Test
    public void smsCodeChecksThePhoneThenCountsDownAndSendsIt() throws Exception {
        RegisterActivity activity = launch();
        click(activity.btObtainCode);
        awaitToast("手机号为空");
        activity.etUserPhone.setText("1380013800");
        click(activity.btObtainCode);
        awaitToast("手机号长度为11位");
        assertEquals(0, server.getRequestCount());

        reply("{\"error\":\"1\",\"message\":\"发送过于频繁\"}");
        activity.etUserPhone.setText("13800138000");
        click(activity.btObtainCode);
        assertFalse(activity.btObtainCode.isEnabled());
        assertEquals("13800138000", request("magic/sendsms").getString("mobile"));
        awaitToast("发送过于频繁");
    }
}
