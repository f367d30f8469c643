package com.pelrevex.communitybiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.model.Global;

import java.util.Arrays;

import org.junit.Test;

public class ShopingActivityTest extends AppTest {
    static final String SHOP = "{\"title\":\"张记小吃\",\"logo\":\"logo.png\",\"contact\":\"张三\","
            + "\"info\":\"今日八折\",\"verify\":{}}";

    @Test
    public void homeShowsTheShopAndOpensItsSettings() throws Exception {
        Global.mobile = "13800138000";
        reply(ok(SHOP));
        ShopingActivity home = start(ShopingActivity.class, new Intent());
        request("biz/shop/shop/info");
        TextView title = home.findViewById(R.id.tv_shop_title);
        await(() -> "张记小吃".contentEquals(title.getText()));

        click(home.findViewById(R.id.ll_shop_setting));
        assertNotNull(next(home, ShopSettingActivity.class));
        click(home.findViewById(R.id.ll_waimai_deliver));
        assertNotNull(next(home, WaimaiDeliverActivity.class));
        click(home.findViewById(R.id.ll_user_setting));
        Intent account = next(home, UserSettingActivity.class);
        assertEquals(Arrays.asList("张三", "13800138000"), account.getStringArrayListExtra("user"));
    }

    @Test
    public void httpErrorIsReportedAndTheAccountRowStillOpens() throws Exception {
        Global.mobile = "13800138000";
        replyError();
        ShopingActivity home = start(ShopingActivity.class, new Intent());
        awaitToast("网络异常");
        click(home.findViewById(R.id.ll_user_setting));
        assertEquals(Arrays.asList(null, "13800138000"), next(home, UserSettingActivity.class).getStringArrayListExtra("user"));
    }
}
