// Stand-in for SmartRefreshLayout 1.x (not served by any registry reachable here): the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** A view shown below the content while loading more, or when there is no more data. */
public interface RefreshFooter {
    void onStateChanged(boolean active, boolean noMoreData);
}
