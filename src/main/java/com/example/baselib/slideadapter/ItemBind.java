package com.example.baselib.slideadapter;

/** Fills one data row of a SlideAdapter. */
public interface ItemBind<T> {
    void onBind(ItemView itemView, T data, int position);
}
