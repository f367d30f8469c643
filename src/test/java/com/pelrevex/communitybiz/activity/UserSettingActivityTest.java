package com.pelrevex.communitybiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.dialog.SetUserDialog;
import com.pelrevex.communitybiz.model.Global;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class UserSettingActivityTest extends AppTest {

    private UserSettingActivity open() {
        Intent intent = new Intent().putStringArrayListExtra("user", new ArrayList<>(Arrays.asList("张三", "13800138000")));
        return start(UserSettingActivity.class, intent);
    }

    @Test
    public void showsNameAndPhone() {
        UserSettingActivity activity = open();
        assertEquals("张三", activity.tvUserName.getText().toString());
        assertEquals("13800138000", activity.tvUserPhone.getText().toString());
    }

    @Test
    public void renameNeedsANameThenPostsItAndTheHomeReloads() throws Exception {
        Global.mobile = "13800138000";
        reply(ok(ShopingActivityTest.SHOP));
        ShopingActivity home = start(ShopingActivity.class, new Intent());
        request("biz/shop/shop/info");
        TextView title = home.findViewById(R.id.tv_shop_title);
        await(() -> title.length() > 0);
        click(home.findViewById(R.id.ll_user_setting));
        UserSettingActivity activity = startNext(home, UserSettingActivity.class);

        click(activity.llRepairName);
        SetUserDialog dialog = (SetUserDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.bt_commit));
        awaitToast("用户名不能为空!");
        assertTrue(dialog.isShowing());
        assertEquals(1, server.getRequestCount());

        reply(ok("{}"));
        reply(ok(ShopingActivityTest.SHOP.replace("张记小吃", "李记小吃")));
        dialog.etUserName.setText("李四");
        click(dialog.findViewById(R.id.bt_commit));
        assertEquals("李四", request("biz/shop/shop/updatecontact").getString("contact"));
        awaitToast("修改成功");
        assertTrue(activity.isFinishing());
        request("biz/shop/shop/info");
        await(() -> "李记小吃".contentEquals(title.getText()));
    }

    @Test
    public void newPhoneComesBackCheckedAndShown() throws Exception {
        UserSettingActivity activity = open();
        click(activity.llRepairPhone);
        Intent intent = next(activity, RepairMobileActivity.class);
        assertEquals("13800138000", intent.getStringExtra("mobile"));
        RepairMobileActivity repair = start(RepairMobileActivity.class, intent);
        EditText phone = repair.findViewById(R.id.et_user_phone);
        phone.setText("2390000000");
        click(repair.findViewById(R.id.bt_commit));
        awaitToast("手机号长度为11位");
        assertFalse(repair.isFinishing());
        phone.setText("13900139000");
        click(repair.findViewById(R.id.bt_commit));
        assertTrue(repair.isFinishing());

        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertEquals("13800138000", activity.tvUserPhone.getText().toString());
        shadowOf(activity).receiveResult(intent, shadowOf(repair).getResultCode(), shadowOf(repair).getResultIntent());
        assertEquals("13900139000", activity.tvUserPhone.getText().toString());
        click(activity.llRepairPassword);
        assertEquals("13900139000", next(activity, RepairPasswordActivity.class).getStringExtra("mobile"));
    }

    @Test
    public void renameHttpErrorIsReported() throws Exception {
        UserSettingActivity activity = open();
        click(activity.llRepairName);
        SetUserDialog dialog = (SetUserDialog) ShadowDialog.getLatestDialog();
        dialog.etUserName.setText("李四");
        replyError();
        click(dialog.findViewById(R.id.bt_commit));
        awaitToast("网络异常");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void passwordScreenGetsThePhone() {
        UserSettingActivity activity = open();
        click(activity.llRepairPassword);
        assertEquals("13800138000", content(startNext(activity, RepairPasswordActivity.class)));
    }
}
