package com.pelrevex.communitybiz.utils;

import com.pelrevex.communitybiz.MyApplication;
import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.model.BizResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description: 网络请求, 以表单字段 data 向 base_url + api 发送 JSON
 */
public class HttpUtils {
    private static BizService service;

    interface BizService {
        @FormUrlEncoded
        @POST
        Call<BizResponse> request(@Url String api, @Field("data") String data);
    }

    public static Call<BizResponse> requestData(String api, String data) {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(MyApplication.context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(BizService.class);
        }
        return service.request(api, data);
    }
}
