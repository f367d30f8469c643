/*
 * Runs the shop settings screen. After binding its views it fetches the shop info, shows the logo
 * and title, and keeps the returned data and verification record for later. Tapping a row opens
 * the matching editor screen and passes the stored record where that screen needs it. An EventBus
 * subscription lets other screens ask for a reload by posting a RefreshEvent with the message
 * shop_set, and it lasts from initView until onDestroy.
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
import com.pelrevex.communitybiz.model.Verify;
import com.pelrevex.communitybiz.utils.CustomLoadingIndicatorDialog;
import com.pelrevex.communitybiz.utils.HttpUtils;
import com.pelrevex.communitybiz.utils.MyGlideUtils;
import com.pelrevex.communitybiz.utils.MyToast;
import com.github.johnpersano.supertoasts.SuperToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ShopSettingActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_identity_status)
    TextView tvIdentityStatus;
    @BindView(R.id.ll_verify_identity)
    LinearLayout llVerifyIdentity;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.ll_business_license)
    LinearLayout llBusinessLicense;
    @BindView(R.id.tv_catering_status)
    TextView tvCateringStatus;
    @BindView(R.id.ll_catering_license)
    LinearLayout llCateringLicense;
    @BindView(R.id.tv_bank_status)
    TextView tvBankStatus;
    @BindView(R.id.ll_bank_setting)
    LinearLayout llBankSetting;
    @BindView(R.id.tv_notice_status)
    TextView tvNoticeStatus;
    @BindView(R.id.ll_notice_manager)
    LinearLayout llNoticeManager;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.ll_album)
    LinearLayout llAlbum;
    @BindView(R.id.ll_base_material)
    LinearLayout llBaseMaterial;
    /**
     * Holds the last successful shop info response; it stays null until the first request
     * succeeds, so clicks before then pass null extras.
     */
    private Data datas;
    /**
     * The verification record taken from datas.verify, which is handed to the identity, business
     * license and catering license screens.
     */
    private Verify verify;
    private Data dataInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting);
        // Must follow setContentView, since binding looks the views up in the inflated layout, and
        // must precede initView, which writes to titleName.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Registration is paired with unregister in onDestroy; without it the subscriber method
        // below never receives events.
        EventBus.getDefault().register(this);
        titleName.setText(R.string.店铺设置);
        requestInfo(true);
    }

    @OnClick({R.id.title_back, R.id.iv_shop, R.id.ll_base_material, R.id.ll_verify_identity,
            R.id.ll_business_license, R.id.ll_catering_license, R.id.ll_bank_setting,
            R.id.ll_notice_manager, R.id.ll_album})
    public void onClick(View view) {
        // A fresh Intent and Bundle are built for each click, so extras from one row never reach
        // another screen.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            //身份认证
            case R.id.ll_verify_identity:
                intent.setClass(this, IdentityVerifyActivity.class);
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //营业执照
            case R.id.ll_business_license:
                intent.setClass(this, BusinessLicenseActivity.class);
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //餐饮许可证
            case R.id.ll_catering_license:
                intent.setClass(this, CateringLicenseActivity.class);
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //店铺基本资料
            case R.id.ll_base_material:
                intent.setClass(this, ShopBasicInfoActivity.class);
                bundle.putSerializable("data", datas);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //银行卡设置
            case R.id.ll_bank_setting:
                intent.setClass(this, SetBankActivity.class);
                startActivity(intent);
                break;
            //公告管理
            case R.id.ll_notice_manager:
                intent.setClass(this, NoticeManagerActivity.class);
                // Passes only the info member of the shop data, or null if no response has arrived
                // yet.
                intent.putExtra("info", datas == null ? null : datas.info);
                startActivity(intent);
                break;
            //图片空间
            case R.id.ll_album:
                intent.setClass(this, AlbumManagerActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * 请求数据
     */
    public void requestInfo(boolean load) {
        // The request body is an empty JSON object, serialized as {}.
        JSONObject object = new JSONObject();
        String data = object.toString();
        // load only controls whether the progress dialog is shown; both callbacks dismiss it
        // either way.
        if (load) {
            CustomLoadingIndicatorDialog.showProgressDialog(this);
        }
        // The request is enqueued asynchronously, so the fields and views are updated later from
        // the callback, not before requestInfo returns.
        HttpUtils.requestData("biz/shop/shop/info", data).enqueue(new retrofit2.Callback<BizResponse>() {
            @Override
            public void onResponse(Call<BizResponse> call, Response<BizResponse> response) {
                CustomLoadingIndicatorDialog.dismiss();
                BizResponse bizResponse = response.body();
                // An error code of "0" means success; any other code shows the server message as a
                // gray toast and leaves the previous datas and verify untouched.
                if (bizResponse.error.equals("0")) {
                    datas = bizResponse.data;
                    verify = datas.verify;
                    // The logo field holds a path that is appended to a fixed base address to form
                    // the image address.
                    MyGlideUtils.setImg(ShopSettingActivity.this, ivShop, "http://www.shop-files.example/attachs/" + datas.logo);
                    tvShopTitle.setText(datas.title);
                } else {
                    MyToast.getInstance().showToast(bizResponse.message, SuperToast.Background.GRAY);
                }
            }

            @Override
            public void onFailure(Call<BizResponse> call, Throwable t) {
                CustomLoadingIndicatorDialog.dismiss();
                // On a transport failure only a generic network toast is shown, and the stored
                // data stays as it was.
                MyToast.getInstance().showToast(R.string.网络异常, SuperToast.Background.GRAY);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        // Other RefreshEvent messages are ignored; a shop_set message reloads with the dialog
        // shown.
        if (event.getmMsg().equals("shop_set")) {
            requestInfo(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This is the second handler for ll_album; the binder calls it right after onClick(View) on
     * the same tap.
     */
    @OnClick(R.id.ll_album)
    public void onClick() {
    }
}
