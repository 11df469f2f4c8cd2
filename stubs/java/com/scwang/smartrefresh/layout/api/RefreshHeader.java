// Stand-in for SmartRefreshLayout 1.x (not served by any registry reachable here): the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** A view shown above the content while refreshing. */
public interface RefreshHeader {
    void onStateChanged(boolean active);
}
