/*
 * Builds one shared OkHttp client and the Retrofit instances, and exposes three Retrofit service
 * proxies as static fields that callers use directly. Every request passes through LogInterceptor,
 * which adds a token header and logs the request and the response body. setsRetrofit rebuilds the
 * main Retrofit for a new base URL and replaces all three proxies, so callers must read the static
 * fields after a switch rather than keep earlier references.
 */
package com.example.usuducation.itembank.http;

import android.util.Log;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    private static final String TAG = "SingleTask";

    /**
     * Connect, read and write each time out after 5000 ms, and connection failures are retried.
     */
    private static OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new LogInterceptor())
            .retryOnConnectionFailure(true)
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            .writeTimeout(5000, TimeUnit.MILLISECONDS)
            .build();

    /**
     * Gson parses JSON replies into the bean types, and the RxJava adapter lets service methods
     * return rx Observables.
     */
    private static Retrofit sRetrofit = new Retrofit.Builder()
            .client(client)
            .baseUrl(HttpContants.BASE_URL2)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    private static Retrofit sRetrofit1 = new Retrofit.Builder()
            .client(client)
            .baseUrl(HttpContants.BASE_URL2)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    //Api 接口获取
    public static HttpUserModel httpUserModel = sRetrofit.create(HttpUserModel.class);
    public static HttpHomeModel httpHomeModel = sRetrofit.create(HttpHomeModel.class);
    public static HttpKeChengModel httpKeChengModel = sRetrofit.create(HttpKeChengModel.class);

    //获取单例
    private static ApiManager mApiManager;
    public static ApiManager getInstance() {
        if (mApiManager == null)
            mApiManager = new ApiManager();
        return mApiManager;
    }

    /**
     * Retrofit rejects a base URL whose path does not end with "/", so url must end with one.
     */
    public static void setsRetrofit(String url) {
        sRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        httpUserModel = sRetrofit.create(HttpUserModel.class);
        httpHomeModel = sRetrofit.create(HttpHomeModel.class);
        httpKeChengModel = sRetrofit.create(HttpKeChengModel.class);
    }

    /**
     * 日志拦截器
     * 输出请求日志
     */
    private static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();

            String url = request.url().toString();

            Request.Builder requestBuilder = request.newBuilder();
            // The token is read from shared preferences on each request, so a new login takes
            // effect without rebuilding the client.
            requestBuilder.addHeader("token", SharedPreferenceUtils.getToken());

            //请求信息
            Log.e(TAG, "okhttp3:" + request.toString());

            //带上 token 请求头发送一次
            Response response = chain.proceed(requestBuilder.url(url).build());
            //返回信息
            Log.e("输出返回信息", "====" + response.peekBody(Long.MAX_VALUE).string());
            // peekBody copies the body for the log and leaves the response unread, so Gson can
            // still parse it afterwards.
            return response;
        }

    }
}
