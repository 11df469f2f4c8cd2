/*
 * Sends form or multipart POST requests with OkHttp and turns the JSON reply into a result for a
 * DisposeDataListener. post and uploadImg only build the body. send adds the saved token header,
 * enqueues the call on OkHttp's threads and sorts the reply into a success or a coded failure.
 * deliver then moves that outcome onto the main looper. The client, handler and Gson are static
 * and shared by every request.
 */
package com.example.baselib.okhttp3;

import android.os.Handler;
import android.os.Looper;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POSTs to the v2 API with the saved token in the header "token". A reply {code, msg, result}
 * with code 200 is parsed into the given class and goes to onSuccess; any other code, an HTTP
 * error, a network or a parse error goes to onFailure. Both run on the main thread.
 */
public class IOkHttpClient {
    /**
     * One client serves every request so they share its connection pool; connect, read and write
     * each time out after 30 seconds.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    public static void post(String url, IRequestParams params, Class<?> clazz, DisposeDataListener listener) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
                // A null value leaves its key out of the form entirely.
                if (entry.getValue() != null) body.add(entry.getKey(), entry.getValue());
            }
        }
        send(url, body.build(), clazz, listener);
    }

    public static void uploadImg(String url, String fileField, String filePath, Class<?> clazz, DisposeDataListener listener) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(fileField, file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        send(url, body, clazz, listener);
    }

    private static void send(String url, RequestBody body, final Class<?> clazz, final DisposeDataListener listener) {
        Request request = new Request.Builder().url(url)
                .header("token", SharedPreferenceUtils.getToken())
                .post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection, timeout and cancel failures all become code -1 with a fixed message.
                deliver(listener, null, new OkHttpException(-1, "网络连接失败，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(listener, null, new OkHttpException(response.code(), "服务器错误：" + response.code()));
                        return;
                    }
                    // The body is read in full here; the finally block closes the response on
                    // every path, including the early return.
                    String json = response.body().string();
                    JsonObject reply = gson.fromJson(json, JsonObject.class);
                    int code = reply.get("code").getAsInt();
                    if (code == 200) {
                        // The whole reply, not just result, is parsed into clazz, so clazz should
                        // declare the code, msg and result fields it needs.
                        deliver(listener, gson.fromJson(reply, clazz), null);
                    } else {
                        // For example, a reply with code 401 and msg expired becomes
                        // OkHttpException(401, expired); a missing or null msg gives an empty
                        // message.
                        deliver(listener, null, new OkHttpException(code,
                                reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : ""));
                    }
                } catch (Exception e) {
                    // Malformed JSON, a missing code field or a body that does not fit clazz all
                    // land here as code -1.
                    deliver(listener, null, new OkHttpException(-1, "数据解析失败"));
                } finally {
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(final DisposeDataListener listener, final Object result, final OkHttpException error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The error decides the branch, so exactly one listener method runs for each
                // delivered outcome.
                if (error == null) {
                    listener.onSuccess(result);
                } else {
                    listener.onFailure(error);
                }
            }
        });
    }
}
