package com.pelrevex.communitybiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.pelrevex.communitybiz.model.RefreshEvent;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class WaimaiDeliverActivityTest extends AppTest {

    private WaimaiDeliverActivity loaded() throws Exception {
        reply(ok("{\"title\":\"张记小吃\",\"logo\":\"logo.png\",\"tmpl_type\":\"1\"}"));
        WaimaiDeliverActivity activity = start(WaimaiDeliverActivity.class, new Intent());
        request("biz/waimai/info");
        await(() -> "张记小吃".contentEquals(activity.tvShopInfo.getText()));
        return activity;
    }

    @Test
    public void infoIsShownAndReloadedOnlyOnItsEvent() throws Exception {
        WaimaiDeliverActivity activity = loaded();
        reply(ok("{\"title\":\"张记小吃二店\",\"logo\":\"logo.png\",\"tmpl_type\":\"1\"}"));
        EventBus.getDefault().post(new RefreshEvent("setting"));
        EventBus.getDefault().post(new RefreshEvent("out_deliver_info"));
        request("biz/waimai/info");
        await(() -> "张记小吃二店".contentEquals(activity.tvShopInfo.getText()));
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void httpErrorIsReportedAndTheDeliveryTypeRowStillOpens() throws Exception {
        replyError();
        WaimaiDeliverActivity activity = start(WaimaiDeliverActivity.class, new Intent());
        awaitToast("网络异常");
        click(activity.llDeliverTypeSetting);
        assertEquals("", content(startNext(activity, OutDeliverTypeSelectActivity.class)));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        WaimaiDeliverActivity activity = loaded();
        click(activity.llDeliverShopInfo);
        assertEquals("张记小吃", content(startNext(activity, BasicInfoActivity.class)));
        click(activity.llDeliverTypeSetting);
        assertEquals("1", content(startNext(activity, OutDeliverTypeSelectActivity.class)));

        View[] rows = {activity.llDeliverManager, activity.llProductManager, activity.llProductCateManager,
                activity.llEvaluationManager, activity.llSongManager, activity.llDiscountSetting};
        Class<?>[] screens = {OutDeliverManagerActivity.class, OutDeliverProductManagerActivity.class,
                ProductCategoryManagerActivity.class, OutDeliverEvaluationActivity.class,
                PeiSongManagerActivity.class, OutDeliverDiscountSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertNotNull(next(activity, screens[i]));
        }
    }
}
