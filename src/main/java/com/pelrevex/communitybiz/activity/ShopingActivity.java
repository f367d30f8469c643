/*
 * Home screen after sign-up: loads the shop info from biz/shop/shop/info, shows its title and
 * keeps the Data for the account screen. It registers on EventBus in onCreate and unregisters in
 * onDestroy, and a RefreshEvent with "setting" reloads the info. Each row opens its own screen;
 * the account screen also gets the contact and the logged-in mobile.
 */
package com.pelrevex.communitybiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.model.BizResponse;
import com.pelrevex.communitybiz.model.Data;
import com.pelrevex.communitybiz.model.Global;
import com.pelrevex.communitybiz.model.RefreshEvent;
import com.pelrevex.communitybiz.utils.CustomLoadingIndicatorDialog;
import com.pelrevex.communitybiz.utils.HttpUtils;
import com.pelrevex.communitybiz.utils.MyToast;
import com.github.johnpersano.supertoasts.SuperToast;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 我的店铺, 注册成功后的首页
 */
public class ShopingActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvShopTitle;
    /**
     * Null until the first successful reply; each later reload replaces it.
     */
    private Data datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.layout.activity_shoping, R.string.我的店铺);
        tvShopTitle = findViewById(R.id.tv_shop_title);
        findViewById(R.id.ll_shop_setting).setOnClickListener(this);
        findViewById(R.id.ll_waimai_deliver).setOnClickListener(this);
        findViewById(R.id.ll_user_setting).setOnClickListener(this);
        // Stays registered until onDestroy, so events still reach this screen while another one is
        // on top.
        EventBus.getDefault().register(this);
        requestInfo();
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_shop_setting://店铺设置
                intent.setClass(this, ShopSettingActivity.class);
                break;
            case R.id.ll_waimai_deliver://外送管理
                intent.setClass(this, WaimaiDeliverActivity.class);
                break;
            case R.id.ll_user_setting://我的账号
                intent.setClass(this, UserSettingActivity.class);
                // The list is [contact, mobile] in that order; contact is null while no info has
                // loaded.
                intent.putStringArrayListExtra("user", new ArrayList<>(Arrays.asList(datas == null ? null : datas.contact, Global.mobile)));
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    public void requestInfo() {
        // The request sends an empty JSON object: data is "{}", form-encoded as data=%7B%7D.
        JSONObject object = new JSONObject();
        String data = object.toString();
        // Shown before enqueue and dismissed in both callbacks, so it closes whether the call
        // succeeds or fails.
        CustomLoadingIndicatorDialog.showProgressDialog(this);
        HttpUtils.requestData("biz/shop/shop/info", data).enqueue(new Callback<BizResponse>() {
            @Override
            public void onResponse(Call<BizResponse> call, Response<BizResponse> response) {
                CustomLoadingIndicatorDialog.dismiss();
                BizResponse bizResponse = response.body();
                // error "0" marks success; anything else shows the server's message and leaves the
                // title unchanged.
                if (bizResponse.error.equals("0")) {
                    datas = bizResponse.data;
                    tvShopTitle.setText(datas.title);
                } else {
                    MyToast.getInstance().showToast(bizResponse.message, SuperToast.Background.GRAY);
                }
            }

            @Override
            public void onFailure(Call<BizResponse> call, Throwable t) {
                // HTTP error statuses arrive here too, since HttpUtils turns them into an
                // IOException.
                CustomLoadingIndicatorDialog.dismiss();
                MyToast.getInstance().showToast(R.string.网络异常, SuperToast.Background.GRAY);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        // Only "setting" reloads; any other message is ignored.
        if (event.getmMsg().equals("setting")) {
            requestInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering to, and holding, the destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
