/*
 * Shows the user's name and phone number and lets the user change each: the name through a dialog
 * and a network update, the phone through RepairMobileActivity, the password through
 * RepairPasswordActivity. onCreate sets the layout, binds the views and fills the labels from the
 * "user" string list in the launch intent, where index 0 is the name and index 1 the phone. The
 * phone and password rows pass the stored phone on as "mobile", and a successful phone change
 * comes back through onActivityResult and replaces that entry. A successful name change posts
 * RefreshEvent("setting") and closes the screen.
 */
package com.pelrevex.communitybiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.dialog.SetUserDialog;
import com.pelrevex.communitybiz.model.BizResponse;
import com.pelrevex.communitybiz.model.RefreshEvent;
import com.pelrevex.communitybiz.utils.CustomLoadingIndicatorDialog;
import com.pelrevex.communitybiz.utils.HttpUtils;
import com.pelrevex.communitybiz.utils.MyToast;
import com.github.johnpersano.supertoasts.SuperToast;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 用户设置
 */
public class UserSettingActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_repair_name)
    LinearLayout llRepairName;
    @BindView(R.id.ll_repair_phone)
    LinearLayout llRepairPhone;
    @BindView(R.id.ll_repair_password)
    LinearLayout llRepairPassword;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;

    /**
     * Index 0 holds the name and index 1 the phone; initData replaces this list with the one from
     * the intent.
     */
    public ArrayList<String> userInfo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        // Runs after setContentView because each bound view is looked up in that layout; initData
        // then uses the bound fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText(R.string.我的账号);

        userInfo = getIntent().getStringArrayListExtra("user");
        // A missing or empty extra leaves both labels as the layout defines them.
        if (userInfo != null && userInfo.size()!= 0){
            tvUserName.setText(userInfo.get(0));
            tvUserPhone.setText(userInfo.get(1));
        }
    }

    /**
     * These four ids are the views the binder gives this listener, and the switch below tells them
     * apart.
     */
    @OnClick({R.id.title_back, R.id.ll_repair_name,R.id.ll_repair_phone, R.id.ll_repair_password})
    public void onClick(View view) {
        // One intent serves every case.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.ll_repair_name://修改用户名字
                showSetUserDialog();
                break;

            case R.id.ll_repair_phone://修改手机号
                intent.setClass(UserSettingActivity.this, RepairMobileActivity.class);
                // Request code 1 is the one onActivityResult checks to pick up the new number.
                intent.putExtra("mobile", userInfo.get(1));
                startActivityForResult(intent, 1);
                break;

            case R.id.ll_repair_password://修改密码
                intent.setClass(UserSettingActivity.this, RepairPasswordActivity.class);
                intent.putExtra("mobile", userInfo.get(1));
                // Started without a result, so a password change sends nothing back to this
                // screen.
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1 updates the phone text and the stored number that the
        // phone and password rows hand on. A cancelled return leaves both unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String mobile = data.getStringExtra("mobile");
            tvUserPhone.setText(mobile);
            userInfo.set(1, mobile);
        }
    }

    /**
     * @Description: 修改用户名字的Dialog
     */
    public void showSetUserDialog() {
        final SetUserDialog dialog = new SetUserDialog(UserSettingActivity.this);
        // The positive button closes the dialog only when a name was entered; an empty field
        // leaves it open with a toast.
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = dialog.etUserName.getText().toString();
                // isEmpty is true for null or zero length, so a name made only of spaces still
                // passes and is sent.
                if (TextUtils.isEmpty(userName)) {
                    MyToast.getInstance().showToast("用户名不能为空!", SuperToast.Background.BLUE);
                } else {
                    // The dialog closes before the request, and the loading indicator shown in
                    // requestData takes its place.
                    dialog.dismiss();
                    requestData(userName);
                }
            }
        });
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
    * @Description: 请求修改用户名的网络请求
    * @params [userName]
    */
    public void requestData(String userName){
        // The request body is a JSON object with the new name under "contact".
        JSONObject object = new JSONObject();
        try {
            object.put("contact", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = object.toString();

        // The indicator opened here is dismissed in both onResponse and onFailure, so either
        // outcome closes it.
        CustomLoadingIndicatorDialog.showProgressDialog(this);
        // enqueue runs the call in the background; Retrofit on Android delivers these callbacks on
        // the main thread, so they may touch views.
        HttpUtils.requestData("biz/shop/shop/updatecontact", data).enqueue(new Callback<BizResponse>() {
            @Override
            public void onResponse(Call<BizResponse> call, Response<BizResponse> response) {
                BizResponse bizResponse = response.body();
                CustomLoadingIndicatorDialog.dismiss();
                // An error field of "0" marks success; any other value shows the server's message
                // and keeps the screen open.
                if (bizResponse.error.equals("0")) {

                    // Subscribers to RefreshEvent receive "setting" so they can reload the name;
                    // this screen closes without updating its own label.
                    EventBus.getDefault().post(new RefreshEvent("setting"));

                    MyToast.getInstance().showToast(R.string.修改成功, SuperToast.Background.BLUE);
                    finish();
                } else {
                    MyToast.getInstance().showToast(bizResponse.message, SuperToast.Background.BLUE);
                }
            }

            @Override
            public void onFailure(Call<BizResponse> call, Throwable t) {
                CustomLoadingIndicatorDialog.dismiss();
                // A transport failure shows a network message, and the user must open the dialog
                // again to retry.
                MyToast.getInstance().showToast(R.string.网络异常, SuperToast.Background.BLUE);
            }
        });
    }

}
