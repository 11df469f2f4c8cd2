// Stand-in for SmartRefreshLayout 1.x (not served by any registry reachable here): the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (a list). Pulling down while the content is at its top refreshes;
 * pulling up while it is at its end loads more. A load or a refresh runs until its finish call;
 * while one runs, neither starts again, and after finishLoadMoreWithNoMoreData no load starts
 * until the next refresh.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private boolean refreshing, loading, noMoreData;
    private float downY;
    private int pull; // 1: pulled down, -1: pulled up

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is taken as the content whatever its type, unlike the library, which tells
        // header, content and footer children apart.
        content = getChildAt(0);
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (footer == null) setRefreshFooter(new ClassicsFooter(getContext()));
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView((View) header);
        header = newHeader;
        addView((View) header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) removeView((View) footer);
        footer = newFooter;
        addView((View) footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        // The header is hidden at once here, where the library animates it back.
        header.onStateChanged(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        footer.onStateChanged(false, noMoreData);
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    /** Starts loading more unless a load or refresh runs, or there is no more data. */
    @Override
    public boolean autoLoadMore() {
        if (refreshing || loading || noMoreData || loadMoreListener == null) return false;
        loading = true;
        footer.onStateChanged(true, false);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    private void refresh() {
        if (refreshing || loading || refreshListener == null) return;
        refreshing = true;
        noMoreData = false;
        footer.onStateChanged(false, false);
        header.onStateChanged(true);
        refreshListener.onRefresh(this);
    }

    private boolean pulled(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View target = content != null ? content : this;
        if (dy > touchSlop && !target.canScrollVertically(-1)) pull = 1;
        else if (dy < -touchSlop && !target.canScrollVertically(1)) pull = -1;
        return pull != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulled(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) pulled(ev);
                break;
            case MotionEvent.ACTION_UP:
                // A refresh starts on release after any pull past the touch slop, and the content
                // never moves with the finger. The library drags the content and refreshes only
                // when it is pulled past the header's trigger height.
                if (pull == 1) refresh();
                else if (pull == -1) autoLoadMore();
                pull = 0;
                break;
        }
        return true;
    }
}
