package com.example.baselib.slideadapter;

/** Fills the header row of a SlideAdapter. */
public interface HeaderBind {
    void onBind(ItemView view, int position);
}
