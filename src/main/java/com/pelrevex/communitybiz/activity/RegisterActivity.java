/*
 * Shop sign-up screen. It gathers the owner's name, phone, SMS code and password plus shop
 * details, then posts them to biz/account/signup. Category and city come from two-level pickers
 * whose options are fetched from the server on first tap. The shop address and coordinates come
 * back from MapActivity through onActivityResult. Every request sends a JSON string through
 * HttpUtils and treats a reply whose error equals "0" as success, showing the server message
 * otherwise. A successful signup stores the phone in Global.mobile, opens ShopingActivity and
 * finishes this screen.
 */
package com.pelrevex.communitybiz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.model.BizResponse;
import com.pelrevex.communitybiz.model.Cate;
import com.pelrevex.communitybiz.model.Childrens;
import com.pelrevex.communitybiz.model.Global;
import com.pelrevex.communitybiz.utils.CustomLoadingIndicatorDialog;
import com.pelrevex.communitybiz.utils.HttpUtils;
import com.pelrevex.communitybiz.utils.MyToast;
import com.pelrevex.communitybiz.utils.TimeCount;
import com.pelrevex.communitybiz.utils.Utils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.github.johnpersano.supertoasts.SuperToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_obtain_code)
    Button btObtainCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.passwordlinear)
    LinearLayout passwordlinear;
    @BindView(R.id.user_linear)
    LinearLayout userLinear;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_shop_phone)
    EditText etShopPhone;
    @BindView(R.id.et_shop_type)
    TextView tvShopType;
    @BindView(R.id.et_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.iv_select_address)
    ImageView ivSelectAddress;
    @BindView(R.id.ll_shop_linear)
    LinearLayout llShopLinear;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.et_intro)
    EditText etIntro;
    /**
     * Built in initView and started by sendVerifyCode after the phone number passes validation.
     */
    private TimeCount time;
    /**
     * Empty until the first category reply arrives. onClick treats an empty list as "not loaded
     * yet".
     */
    private List<Cate> cates = new ArrayList<>();
    private List<Cate> provinces = new ArrayList<>();
    private List<Childrens> childrenses = new ArrayList<>();
    private List<Childrens> provinceschild = new ArrayList<>();
    /**
     * options1Items and options2Items are parallel: index i holds a category's title, and the list
     * at the same index holds its children's titles.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Province names and, at the same index in optionsCity2Items, that province's city names.
     */
    private ArrayList<String> optionsCity1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsCity2Items = new ArrayList<>();

    private OptionsPickerView pvOptions;
    private OptionsPickerView pvCityOptions;
    /**
     * Set only by the category picker. Submission is refused while it is empty.
     */
    private String cate_id;
    /**
     * Set by the city picker to either a city id or a province id.
     */
    private String city_id;

    /**
     * Holds the code field of a successful sendsms reply.
     */
    private String mCode;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_city_type)
    ImageView ivCityType;
    @BindView(R.id.et_city_type)
    TextView etCityType;
    /**
     * Latitude and longitude of the picked shop location. Both are 0.0 until MapActivity returns a
     * result.
     */
    private double shoplat;
    private double shoplng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        // Binding must come before initView, which reads titleName and btObtainCode.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleName.setText(R.string.我要开店);
        pvOptions = new OptionsPickerView(this);
        pvCityOptions = new OptionsPickerView(this);
        pvOptions.setCancelable(true);
        pvCityOptions.setCancelable(true);
        // Receives 60000, 1000 and the obtain-code button. It is created once here so repeated
        // taps reuse the same instance.
        time = new TimeCount(60000, 1000, btObtainCode, this);
    }

    /**
     * One handler for the six bound views. Both picker buttons load lazily: the first tap fetches
     * the data and the reply opens the picker, while later taps show the already-filled picker
     * directly.
     */
    @OnClick({R.id.title_back, R.id.bt_obtain_code, R.id.iv_type, R.id.bt_commit, R.id.iv_select_address,R.id.iv_city_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                String userName = etUserName.getText().toString().trim();
                // Saved to a field rather than a local, because the signup callback copies it into
                // Global.mobile after the request returns.
                userPhone = etUserPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String shopName = etShopName.getText().toString().trim();
                String shopPhone = etShopPhone.getText().toString().trim();
                String content = etIntro.getText().toString().trim();
                String address = tvShopAddress.getText().toString().trim();
                // Shop phone and city are not required here; every other text field and cate_id
                // must be non-empty. For example, a fully typed form with no category chosen shows
                // the fill-in toast and sends nothing.
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPhone)
                        && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password)
                        && !TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(content)
                        && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(cate_id)) {
                    requst(userName, userPhone, code, shopName, shopPhone, cate_id, city_id, content, password, address);
                } else {
                    MyToast.getInstance().showToast(getString(R.string.请将信息补充完整), SuperToast.Background.BLUE);
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_obtain_code:
                sendVerifyCode();
                break;

            case R.id.iv_type:
                // Empty means the categories have not been loaded. requestData shows the picker
                // itself once its reply arrives.
                if (cates == null || cates.size() <= 0) {
                    requestData();
                } else {
                    pvOptions.show();
                }
                break;

            case R.id.iv_city_type:
                // Same lazy pattern as the category picker, keyed on provinces.
                if (provinces == null || provinces.size() <= 0) {
                    requestCity();
                } else {
                    pvCityOptions.show();
                }
                break;
            case R.id.iv_select_address:
                // The "type" extra tells MapActivity which screen opened it. Request code 0 is
                // never checked, because onActivityResult switches only on the result code.
                Intent intent = new Intent(this, MapActivity.class);
                intent.putExtra("type","Register");
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Posts an empty JSON object and turns the province list in the reply into the two columns of
     * the city picker.
     */
    private void requestCity() {
        JSONObject object = new JSONObject();
        String data = object.toString();
        // The loading dialog is dismissed in both callbacks, so it closes on success, on server
        // error and on network failure.
        CustomLoadingIndicatorDialog.showProgressDialog(this);
        HttpUtils.requestData("biz/account/city", data).enqueue(new Callback<BizResponse>() {
            @Override
            public void onResponse(Call<BizResponse> call, final Response<BizResponse> response) {
                CustomLoadingIndicatorDialog.dismiss();
                BizResponse data = response.body();
                if (data.error.equals("0")) {
                    // Kept as a field because the select listener maps picked indices back through
                    // this same list.
                    provinces = data.data.provinces;
                    for (int i = 0; i < provinces.size(); i++) {
                        optionsCity1Items.add(provinces.get(i).province_name);
                        provinceschild = provinces.get(i).childrens;
                        ArrayList<String> childItems = new ArrayList<>();
                        // A province with a null city list always gets one empty entry. A
                        // non-empty list contributes its city names. For example, provinces [A
                        // with cities x and y, B with null] give [A, B] and [[x, y], [""]].
                        if (provinceschild != null) {
                            for (int j = 0; j < provinceschild.size(); j++) {
                                childItems.add(provinceschild.get(j).city_name);
                            }
                            // With an empty but non-null list, only the first province receives
                            // the placeholder.
                            if (i == 0 && childItems.size() == 0) {
                                childItems.add("");
                            }
                        } else {
                            childItems.add("");
                        }

                        optionsCity2Items.add(childItems);
                    }
                    // The picker is filled and shown only when at least one province came back, so
                    // the tap that triggered the load still ends with the picker open.
                    if (optionsCity1Items.size() != 0) {
                        pvCityOptions.setPicker(optionsCity1Items, optionsCity2Items, true);
                        pvCityOptions.setCyclic(false, false, false);
                        pvCityOptions.show();
                    }
                    pvCityOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3) {
                            // If the chosen province has cities, the picked city's id is used and
                            // the label reads province-city. Otherwise the province's own id and
                            // name are used. For example, options1=2 and option2=0 select the
                            // first city of the third province.
                            if (provinces.get(options1) != null & provinces.get(options1).childrens != null
                                    && provinces.get(options1).childrens.size() != 0) {
                                city_id = provinces.get(options1).childrens.get(option2).city_id;
                                etCityType.setText(provinces.get(options1).province_name+"-"+provinces.get(options1).childrens.get(option2).city_name);
                            } else {
                                city_id = provinces.get(options1).province_id;
                                etCityType.setText(provinces.get(options1).province_name);
                            }
                        }
                    });
                } else {
                    MyToast.getInstance().showToast(data.message, SuperToast.Background.GRAY);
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
     * Validates the typed phone before anything else, so a rejected number neither starts the
     * countdown nor sends a request.
     */
    private void sendVerifyCode() {
        String mPhone = etUserPhone.getText().toString().trim();
        if (mPhone.equals("")) {
            MyToast.getInstance().showToast(getString(R.string.手机号为空), SuperToast.Background.BLUE);
        } else if (!Utils.isMobileNumber(mPhone)) {
            MyToast.getInstance().showToast(getString(R.string.手机号长度为11位), SuperToast.Background.BLUE);
        } else {
            // The countdown starts before the request is sent and runs whatever the reply turns
            // out to be.
            time.start();
            sendSMS("magic/sendsms", mPhone);
        }
    }

    /**
     * Sends {"mobile": phone} to the given url. It shows no loading dialog, unlike the other
     * requests.
     */
    public void sendSMS(String url, String mPhone) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("mobile", mPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = obj.toString();
        HttpUtils.requestData(url, data).enqueue(new Callback<BizResponse>() {
            @Override
            public void onResponse(Call<BizResponse> call, final Response<BizResponse> response) {
                BizResponse data = response.body();
                if (data.error.equals("0")) {
                    // Stored only on error "0". A failed reply leaves any earlier value in place.
                    mCode = data.data.code;
                    MyToast.getInstance().showToast(getString(R.string.请稍等), SuperToast.Background.BLUE);
                } else {
                    MyToast.getInstance().showToast(data.message, SuperToast.Background.GRAY);
                }
            }

            @Override
            public void onFailure(Call<BizResponse> call, Throwable t) {
                MyToast.getInstance().showToast(R.string.网络异常, SuperToast.Background.GRAY);
            }
        });
    }

    /**
     * Written in onClick when the form is submitted and read by the signup success callback.
     */
    String userPhone;

    /**
     * Posts an empty JSON object and builds the category picker columns from the cate list in the
     * reply, the same way requestCity builds the city columns.
     */
    public void requestData() {
        JSONObject object = new JSONObject();
        String data = object.toString();
        CustomLoadingIndicatorDialog.showProgressDialog(this);
        HttpUtils.requestData("biz/account/cate", data).enqueue(new Callback<BizResponse>() {
            @Override
            public void onResponse(Call<BizResponse> call, final Response<BizResponse> response) {
                CustomLoadingIndicatorDialog.dismiss();
                BizResponse data = response.body();
                if (data.error.equals("0")) {
                    cates = data.data.cate;
                    for (int i = 0; i < cates.size(); i++) {
                        options1Items.add(cates.get(i).title);
                        // Each category's children become the second-column entries at the same
                        // index as its title.
                        childrenses = cates.get(i).childrens;
                        ArrayList<String> childItems = new ArrayList<>();
                        for (int j = 0; j < childrenses.size(); j++) {
                            childItems.add(childrenses.get(j).title);
                        }
                        // Only the first category gets an empty placeholder when it has no
                        // children. Other childless categories keep an empty list.
                        if (i == 0 && childItems.size() == 0) {
                            childItems.add("");
                        }
                        options2Items.add(childItems);
                    }
                    if (options1Items.size() != 0) {
                        pvOptions.setPicker(options1Items, options2Items, true);
                        pvOptions.setCyclic(false, false, false);
                        pvOptions.show();
                    }
                    // After a successful load, this listener maps the picked indices back through
                    // cates.
                    pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3) {
                            // A category with children yields the chosen child's cate_id and a
                            // "parent-child" label. Otherwise the parent's own cate_id and title
                            // are used. For example, options1=1 and option2=3 set cate_id to the
                            // fourth child of the second category.
                            if (cates.get(options1) != null & cates.get(options1).childrens.size() != 0) {
                                cate_id = cates.get(options1).childrens.get(option2).cate_id;
                                tvShopType.setText(cates.get(options1).title + "-" + cates.get(options1).childrens.get(option2).title);
                            } else {
                                cate_id = cates.get(options1).cate_id;
                                tvShopType.setText(cates.get(options1).title);
                            }
                        }
                    });
                } else {
                    MyToast.getInstance().showToast(data.message, SuperToast.Background.GRAY);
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
     * Builds the signup JSON from the form values. Its cate_id and city_id parameters shadow the
     * fields, though onClick passes the fields' values. It also adds lat and lng taken from
     * Utils.gaode_bd_encrypt applied to shoplat and shoplng.
     */
    public void requst(final String contact, final String mobile, final String sms_code,
                       final String title, final String phone, final String cate_id,
                       final String city_id, final String intro, final String passwd,
                       final String addr) {
        JSONObject object = new JSONObject();
        try {
            object.put("contact", contact);
            object.put("mobile", mobile);
            object.put("sms_code", sms_code);
            object.put("title", title);
            object.put("phone", phone);
            object.put("cate_id", cate_id);
            object.put("city_id",city_id);
            object.put("intro", intro);
            object.put("passwd", passwd);
            object.put("addr", addr);
            // The coordinates come from the stored map result, so they are derived from 0.0, 0.0
            // when no address was picked through MapActivity.
            object.put("lat",Utils.gaode_bd_encrypt(shoplat,shoplng).latitude);
            object.put("lng",Utils.gaode_bd_encrypt(shoplat, shoplng).longitude);
            Log.e("xxxxxxxxxxxxlat",""+ Utils.gaode_bd_encrypt(shoplat,shoplng).latitude);
            Log.e("xxxxxxxxxxlng",""+Utils.gaode_bd_encrypt(shoplat,shoplng).longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = object.toString();
        CustomLoadingIndicatorDialog.showProgressDialog(this);
        HttpUtils.requestData("biz/account/signup", data).enqueue(new Callback<BizResponse>() {
            @Override
            public void onResponse(Call<BizResponse> call, final Response<BizResponse> response) {
                CustomLoadingIndicatorDialog.dismiss();
                BizResponse data = response.body();
                // On success the phone from submit time becomes Global.mobile. ShopingActivity
                // opens, and this screen finishes so Back does not return to the filled form.
                if (data.error.equals("0")) {
                    Global.mobile = userPhone;
                    Intent intent = new Intent(RegisterActivity.this, ShopingActivity.class);
                    startActivity(intent);
                    MyToast.getInstance().showToast(getString(R.string.注册成功), SuperToast.Background.BLUE);
                    finish();
                } else {
                    MyToast.getInstance().showToast(data.message, SuperToast.Background.GRAY);
                }
            }

            @Override
            public void onFailure(Call<BizResponse> call, Throwable t) {
                CustomLoadingIndicatorDialog.dismiss();
                MyToast.getInstance().showToast(R.string.网络异常, SuperToast.Background.GRAY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                // The PoiItem under "item" supplies both the address text (snippet followed by
                // title) and the coordinates that requst later sends. Any result code other than
                // RESULT_OK changes nothing.
                PoiItem item = data.getExtras().getParcelable("item");
                tvShopAddress.setText(item.getSnippet() + item.getTitle());
                shoplat=item.getLatLonPoint().getLatitude();
                shoplng=item.getLatLonPoint().getLongitude();
                Log.e("xxxx",""+shoplat);
                Log.e("xxxxx11",""+shoplng);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open picker, checking the category picker before the city picker.
        // The screen is left only when neither is showing.
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        } else if (pvCityOptions != null && pvCityOptions.isShowing()) {
            pvCityOptions.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
