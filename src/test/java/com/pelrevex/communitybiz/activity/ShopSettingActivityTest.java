package com.pelrevex.communitybiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelrevex.communitybiz.model.RefreshEvent;
import com.pelrevex.communitybiz.model.Verify;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class ShopSettingActivityTest extends AppTest {

    private ShopSettingActivity loaded() throws Exception {
        reply(ok(ShopingActivityTest.SHOP));
        ShopSettingActivity activity = start(ShopSettingActivity.class, new Intent());
        request("biz/shop/shop/info");
        await(() -> "张记小吃".contentEquals(activity.tvShopTitle.getText()));
        return activity;
    }

    @Test
    public void infoIsShownAndReloadedOnShopSet() throws Exception {
        ShopSettingActivity activity = loaded();
        assertNotNull("logo not requested", activity.ivShop.getTag());

        reply("{\"error\":\"1\",\"message\":\"店铺不存在\"}");
        EventBus.getDefault().post(new RefreshEvent("shop_set"));
        request("biz/shop/shop/info");
        awaitToast("店铺不存在");
        assertEquals("张记小吃", activity.tvShopTitle.getText().toString());
    }

    @Test
    public void httpErrorIsReportedAndTheNoticeRowStillOpens() throws Exception {
        replyError();
        ShopSettingActivity activity = start(ShopSettingActivity.class, new Intent());
        awaitToast("网络异常");
        click(activity.llNoticeManager);
        assertEquals("", content(startNext(activity, NoticeManagerActivity.class)));
    }

    @Test
    public void rowsOpenTheirScreensWithWhatWasLoaded() throws Exception {
        ShopSettingActivity activity = loaded();
        View[] verifyRows = {activity.llVerifyIdentity, activity.llBusinessLicense, activity.llCateringLicense};
        Class<?>[] verifyScreens = {IdentityVerifyActivity.class, BusinessLicenseActivity.class, CateringLicenseActivity.class};
        for (int i = 0; i < verifyRows.length; i++) {
            click(verifyRows[i]);
            assertTrue(next(activity, verifyScreens[i]).getSerializableExtra("verify") instanceof Verify);
        }
        click(activity.llBankSetting);
        next(activity, SetBankActivity.class);
        click(activity.llAlbum);
        next(activity, AlbumManagerActivity.class);

        click(activity.llBaseMaterial);
        assertEquals("张记小吃", content(startNext(activity, ShopBasicInfoActivity.class)));
        click(activity.llNoticeManager);
        NoticeManagerActivity notice = startNext(activity, NoticeManagerActivity.class);
        assertEquals("今日八折", content(notice));
        click(notice.findViewById(com.pelrevex.communitybiz.R.id.title_back));
        assertTrue(notice.isFinishing());
        click(activity.titleBack);
        assertTrue(activity.isFinishing());
    }
}
