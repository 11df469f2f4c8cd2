package com.example.baselib.okhttp3;

/** The reply of an IOkHttpClient request, delivered on the main thread. */
public interface DisposeDataListener<T> {
    void onSuccess(T responseObj);

    void onFailure(OkHttpException reasonObj);
}
