/*
 * Sends every request as a form POST to base_url plus the api path, with one field, data, that
 * holds a JSON string, and parses the reply into BizResponse with Gson. The Retrofit service is
 * built once on first use and is then shared by all callers.
 */
package com.pelrevex.communitybiz.utils;

import com.pelrevex.communitybiz.MyApplication;
import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.model.BizResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description: 网络请求, 以表单字段 data 向 base_url + api 发送 JSON;
 * HTTP 错误状态的回复没有 body, 交给回调的 onFailure
 */
public class HttpUtils {
    private static BizService service;

    interface BizService {
        @FormUrlEncoded
        @POST
        Call<BizResponse> request(@Url String api, @Field("data") String data);
    }

    public static Call<BizResponse> requestData(String api, String data) {
        // Built lazily because base_url is read through MyApplication.context, which is set only
        // in the application's onCreate.
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(MyApplication.context.getString(R.string.base_url))
                    .client(new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Response response = chain.proceed(chain.request());
                            if (!response.isSuccessful()) {
                                // Closing the body before throwing releases the connection.
                                response.close();
                                // OkHttp passes this IOException on to the call, so a status such
                                // as 500 reaches onFailure and never onResponse.
                                throw new IOException("HTTP " + response.code());
                            }
                            return response;
                        }
                    }).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(BizService.class);
        }
        // api is resolved against base_url, so "biz/shop/shop/info" becomes base_url followed by
        // that path.
        return service.request(api, data);
    }
}
