/*
 * Callbacks for a request, given the parsed result type and a request id.
 */
package com.example.usuducation.itembank.http;

public interface OnRequestListener<T> {
    void onShowLoading();

    void onHideLoading();

    void onSuccessAndUpdateUI(int requestId, T result);

    void onNoData();

    void onError(String exceptionMessage);

    void onNoNetwork();
}
