/*
 * Drives the sign-up screen end to end: SMS code, category and city pickers, map address and
 * submit. Lists come from queued replies, requests are read back in order, and outcomes are
 * checked as toasts, field texts and started screens. Tests read back only the requests they
 * check, while getRequestCount counts every request the server received.
 */
package com.pelrevex.communitybiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.OptionsPickerView;
import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.model.Global;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegisterActivityTest extends AppTest {
    /**
     * 美食 has two children, 快餐 (11) and 火锅 (12); 超市 has an empty childrens list, so picking it
     * gives just "超市".
     */
    private static final String CATES = "{\"cate\":[{\"title\":\"美食\",\"cate_id\":\"1\",\"childrens\":["
            + "{\"title\":\"快餐\",\"cate_id\":\"11\"},{\"title\":\"火锅\",\"cate_id\":\"12\"}]},"
            + "{\"title\":\"超市\",\"cate_id\":\"2\",\"childrens\":[]}]}";
    /**
     * 北京 has no childrens key, 广东 has 广州 and 深圳, and 上海 has an empty list, so both childless
     * provinces are shown alone.
     */
    private static final String CITIES = "{\"provinces\":[{\"province_name\":\"北京\",\"province_id\":\"10\"},"
            + "{\"province_name\":\"广东\",\"province_id\":\"20\",\"childrens\":["
            + "{\"city_name\":\"广州\",\"city_id\":\"201\"},{\"city_name\":\"深圳\",\"city_id\":\"202\"}]},"
            + "{\"province_name\":\"上海\",\"province_id\":\"30\",\"childrens\":[]}]}";

    /** The launcher that the manifest declares: a new shop owner's first screen. */
    private RegisterActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher is some other activity.
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return start(RegisterActivity.class, intent);
    }

    /** Waits for the picker, turns its two wheels to these items and confirms. */
    private static void pick(int option1, int option2) throws Exception {
        // The picker opens only after its list has loaded, which can follow a reply on another
        // thread, hence the wait.
        await(() -> ShadowDialog.getLatestDialog() instanceof OptionsPickerView
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // Relies on the picker's layout: a root whose first child holds the two NumberPicker
        // wheels and whose second child is the confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(option1);
        ((NumberPicker) wheels.getChildAt(1)).setValue(option2);
        // Confirming must close the picker, as the next line checks.
        click(root.getChildAt(1));
        assertFalse(picker.isShowing());
    }

    /** Searches the map screen for a keyword and taps the first place found. */
    private void pickAddress(RegisterActivity activity, String keyword) throws Exception {
        click(activity.ivSelectAddress);
        Intent intent = next(activity, MapActivity.class);
        // The map screen is told it was opened from sign-up.
        assertEquals("Register", intent.getStringExtra("type"));
        MapActivity map = start(MapActivity.class, intent);
        ((EditText) map.findViewById(R.id.et_keyword)).setText(keyword);
        click(map.findViewById(R.id.bt_search));
        ListView places = map.findViewById(R.id.lv_poi);
        // Waits for the search reply to fill the list.
        await(() -> places.getAdapter().getCount() > 0);
        // Taps row 0, which returns the first PoiItem as "item".
        places.performItemClick(null, 0, 0);
        assertTrue(map.isFinishing());
        // Hands the map's result back to the sign-up screen as Android would on return.
        shadowOf(activity).receiveResult(intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    /** Fills every field of the form; the shop type is 美食-火锅 (cate_id 12), the address 天安门. */
    private RegisterActivity filledForm() throws Exception {
        RegisterActivity activity = launch();
        activity.etUserName.setText("张三");
        activity.etUserPhone.setText("13800138000");
        activity.etCode.setText("123456");
        activity.etPassword.setText("secret");
        activity.etShopName.setText("张记小吃");
        activity.etShopPhone.setText("02088886666");
        activity.etIntro.setText("家常小吃");
        // Queued before the tap, so the category request finds its reply.
        reply(ok(CATES));
        click(activity.ivType);
        // Taken here, so the signup request is the next one a test reads.
        request("biz/account/cate");
        // (0, 1) picks 美食 and then its second child, 火锅.
        pick(0, 1);
        pickAddress(activity, "天安门");
        return activity;
    }

    @Test
    public void smsCodeChecksThePhoneThenCountsDownAndSendsIt() throws Exception {
        RegisterActivity activity = launch();
        click(activity.btObtainCode);
        // An empty phone is rejected first.
        awaitToast("手机号为空");
        // Ten digits, one short.
        activity.etUserPhone.setText("1380013800");
        click(activity.btObtainCode);
        awaitToast("手机号长度为11位");
        // Neither rejected attempt reaches the server.
        assertEquals(0, server.getRequestCount());

        reply("{\"error\":\"1\",\"message\":\"发送过于频繁\"}");
        activity.etUserPhone.setText("13800138000");
        click(activity.btObtainCode);
        // The countdown has started before any reply arrives.
        assertFalse(activity.btObtainCode.isEnabled());
        assertEquals("13800138000", request("magic/sendsms").getString("mobile"));
        // The error reply carries no data, and its message is shown as is.
        awaitToast("发送过于频繁");
    }

    @Test
    public void categoryIsLoadedOnceAndPickedFromTwoLevels() throws Exception {
        RegisterActivity activity = launch();
        reply(ok(CATES));
        click(activity.ivType);
        request("biz/account/cate");
        pick(0, 1);
        assertEquals("美食-火锅", activity.tvShopType.getText().toString());

        click(activity.ivType);
        // (1, 0) picks 超市; it has no children, so the text has no dash.
        pick(1, 0);
        assertEquals("超市", activity.tvShopType.getText().toString());
        // The second pick reuses the list from the first reply.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void cityIsPickedFromProvincesAndTheirCities() throws Exception {
        RegisterActivity activity = launch();
        reply(ok(CITIES));
        click(activity.ivCityType);
        request("biz/account/city");
        // (1, 0) is 广东 and then 广州.
        pick(1, 0);
        assertEquals("广东-广州", activity.etCityType.getText().toString());

        click(activity.ivCityType);
        // 北京's missing childrens and 上海's empty list both yield the province alone.
        pick(0, 0);
        assertEquals("北京", activity.etCityType.getText().toString());
        click(activity.ivCityType);
        pick(2, 0);
        assertEquals("上海", activity.etCityType.getText().toString());

        click(activity.ivCityType);
        // Back closes the open picker and leaves the sign-up screen open.
        activity.onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void httpErrorsOfTheListsAndTheSmsAreReported() throws Exception {
        RegisterActivity activity = launch();
        // Each 500 becomes onFailure through HttpUtils' interceptor, hence 网络异常 for all three
        // requests.
        replyError();
        click(activity.ivType);
        awaitToast("网络异常");
        replyError();
        click(activity.ivCityType);
        awaitToast("网络异常");
        replyError();
        activity.etUserPhone.setText("13800138000");
        click(activity.btObtainCode);
        awaitToast("网络异常");
    }

    @Test
    public void addressIsThePlaceTappedOnTheMap() throws Exception {
        RegisterActivity activity = launch();
        pickAddress(activity, "天安门");
        // The text of the tapped place fills the address.
        assertEquals("北京市东城区长安街天安门", activity.tvShopAddress.getText().toString());
    }

    @Test
    public void submitSendsEveryFieldAndOpensTheShop() throws Exception {
        RegisterActivity activity = filledForm();
        // ok("{}") is a success with empty data.
        reply(ok("{}"));
        click(activity.btCommit);
        JSONObject signup = request("biz/account/signup");
        assertEquals("张三", signup.getString("contact"));
        assertEquals("13800138000", signup.getString("mobile"));
        assertEquals("123456", signup.getString("sms_code"));
        assertEquals("secret", signup.getString("passwd"));
        assertEquals("张记小吃", signup.getString("title"));
        assertEquals("02088886666", signup.getString("phone"));
        assertEquals("家常小吃", signup.getString("intro"));
        // 12 is 火锅's cate_id from CATES.
        assertEquals("12", signup.getString("cate_id"));
        assertEquals("北京市东城区长安街天安门", signup.getString("addr"));
        // 天安门 in BD-09, as Baidu's maps give it.
        assertEquals(39.915, signup.getDouble("lat"), 0.0005);
        // Each coordinate is allowed 0.0005 degrees of difference.
        assertEquals(116.404, signup.getDouble("lng"), 0.0005);

        awaitToast("注册成功");
        // Success stores the mobile globally, opens ShopingActivity and finishes the sign-up
        // screen.
        assertEquals("13800138000", Global.mobile);
        next(activity, ShopingActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitNeedsEveryFieldAndReportsFailures() throws Exception {
        RegisterActivity empty = launch();
        click(empty.btCommit);
        // Any empty field blocks submit before a request is sent.
        awaitToast("请将信息补充完整");
        assertEquals(0, server.getRequestCount());

        RegisterActivity activity = filledForm();
        // A server error shows the server's own message.
        reply("{\"error\":\"1\",\"message\":\"验证码错误\"}");
        click(activity.btCommit);
        request("biz/account/signup");
        awaitToast("验证码错误");
        replyError();
        click(activity.btCommit);
        awaitToast("网络异常");
        // Closing the connection at once is an IOException, so it is also shown as 网络异常.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        click(activity.btCommit);
        awaitToast("网络异常");
        assertFalse(activity.isFinishing());
        // No failure opens another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
