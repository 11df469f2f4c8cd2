/*
 * Callback pair for swiper results; failure passes only a message string.
 */
package com.example.usuducation.presenter.listener;

public interface GetSwiperListener<T> {
    void getSwiperSuccess(T responseObj);
    void getSwiperFinal(String emsg);
}
