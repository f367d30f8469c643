/*
 * Presents a shop management screen: it loads the shop's logo and title from the server, then
 * routes each row tap to the screen that manages that area. onCreate sets the layout, binds the
 * views and calls initData, which registers with EventBus and starts the first shop-info request.
 * The loaded Data is kept in dataInfo and passed to the shop-info and delivery-type screens. A
 * RefreshEvent carrying "out_deliver_info" triggers a fresh request, and onDestroy unregisters
 * from EventBus.
 */
package com.pelrevex.communitybiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.model.BizResponse;
import com.pelrevex.communitybiz.model.Data;
import com.pelrevex.communitybiz.model.RefreshEvent;
import com.pelrevex.communitybiz.utils.CustomLoadingIndicatorDialog;
import com.pelrevex.communitybiz.utils.HttpUtils;
import com.pelrevex.communitybiz.utils.MyGlideUtils;
import com.pelrevex.communitybiz.utils.MyToast;
import com.github.johnpersano.supertoasts.SuperToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 外卖配送
 */
public class WaimaiDeliverActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop_info)
    TextView tvShopInfo;
    @BindView(R.id.ll_deliver_shop_info)
    LinearLayout llDeliverShopInfo;
    @BindView(R.id.tv_identity_status)
    TextView tvIdentityStatus;
    @BindView(R.id.ll_deliver_manager)
    LinearLayout llDeliverManager;
    @BindView(R.id.ll_product_manager)
    LinearLayout llProductManager;
    @BindView(R.id.ll_product_cate_manager)
    LinearLayout llProductCateManager;
    @BindView(R.id.ll_evaluation_manager)
    LinearLayout llEvaluationManager;
    @BindView(R.id.ll_song_manager)
    LinearLayout llSongManager;
    @BindView(R.id.ll_discount_setting)
    LinearLayout llDiscountSetting;
    @BindView(R.id.ll_deliver_type_setting)
    LinearLayout llDeliverTypeSetting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waimai_deliver);

        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Paired with unregister in onDestroy; without that the bus would keep a reference to the
        // finished activity.
        EventBus.getDefault().register(this);

        titleName.setText(R.string.外送管理);

        requestData();
    }

    /**
     * Null until the first successful response, so rows that pass it on pass null before then.
     */
    public Data dataInfo;
    public void requestData() {
        // The request takes no parameters, so the body is the empty JSON object "{}".
        JSONObject object = new JSONObject();
        String data = object.toString();

        CustomLoadingIndicatorDialog.showProgressDialog(this);
        HttpUtils.requestData("biz/waimai/info", data).enqueue(new Callback<BizResponse>() {
            @Override
            public void onResponse(Call<BizResponse> call, Response<BizResponse> response) {
                // Dismissed before the body is read, so the indicator closes on both success and
                // error replies.
                CustomLoadingIndicatorDialog.dismiss();
                BizResponse bizResponse = response.body();
                // Only error "0" replaces dataInfo; an error reply keeps any earlier data and
                // shows the server's message.
                if (bizResponse.error.equals("0")) {
                    dataInfo = bizResponse.data;

                    // logo is a path appended to a fixed asset address to form the image URL
                    // passed to MyGlideUtils.
                    MyGlideUtils.setImg(WaimaiDeliverActivity.this, ivShop, "http://www.shop-assets.example/attachs/" + dataInfo.logo);
                    tvShopInfo.setText(dataInfo.title);

                } else {
                    MyToast.getInstance().showToast(bizResponse.message, SuperToast.Background.GRAY);
                }
            }

            @Override
            public void onFailure(Call<BizResponse> call, Throwable t) {
                CustomLoadingIndicatorDialog.dismiss();
                MyToast.getInstance().showToast(R.string.网络异常, SuperToast.Background.GRAY);
            }
        });
    }

    /**
     * All nine ids reach this method through the binder, and the switch on the view id tells them
     * apart.
     */
    @OnClick({R.id.title_back,  R.id.ll_product_manager, R.id.ll_deliver_shop_info,
            R.id.ll_deliver_manager, R.id.ll_deliver_type_setting,
            R.id.ll_product_cate_manager, R.id.ll_evaluation_manager,
            R.id.ll_song_manager, R.id.ll_discount_setting})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_back://返回
                finish();
                break;

            case R.id.ll_product_manager://商品管理
                intent.setClass(WaimaiDeliverActivity.this, OutDeliverProductManagerActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_deliver_shop_info://店铺信息
                intent.setClass(WaimaiDeliverActivity.this, BasicInfoActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable needs Data to be Serializable; before the first load this puts
                // null.
                bundle.putSerializable("data", dataInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.ll_deliver_manager://配送管理
                intent.setClass(WaimaiDeliverActivity.this, OutDeliverManagerActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_deliver_type_setting://配送方式设置
                intent.setClass(WaimaiDeliverActivity.this, OutDeliverTypeSelectActivity.class);
                // The null check is needed because dataInfo is not loaded yet if the row is tapped
                // before the first response.
                intent.putExtra("tmpl_type",dataInfo == null ? null : dataInfo.tmpl_type);
                startActivity(intent);
                break;

            case R.id.ll_product_cate_manager://分类管理
                intent.setClass(WaimaiDeliverActivity.this, ProductCategoryManagerActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_evaluation_manager://评价管理
                intent.setClass(WaimaiDeliverActivity.this, OutDeliverEvaluationActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_song_manager://配送员管理
                intent.setClass(WaimaiDeliverActivity.this, PeiSongManagerActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_discount_setting://优惠信息
                intent.setClass(WaimaiDeliverActivity.this, OutDeliverDiscountSettingActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /*========= 接受发送来的数据 =========*/
    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        // Only "out_deliver_info" reloads; other messages, such as the "setting" event
        // UserSettingActivity posts, are ignored here.
        String msg = event.getmMsg();
        if (msg.equals("out_deliver_info")
                ) {
            // requestData shows the loading indicator again and overwrites dataInfo on success.
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so no further RefreshEvent reaches this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
