package com.example.usuducation.courses;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.usuducation.AppTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


/** Helpers of the home and course tests. */
public abstract class CoursesAppTest extends AppTest {

    /** Rows the adapter holds. */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The index-th child, once the list has laid it out. */
    static View row(ViewGroup list, int index) {
        waitFor(() -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    /** Drags over a refresh layout: down (dy > 0) refreshes at the top, up loads more at the end. */
    static void pull(SmartRefreshLayout layout, float dy) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 200 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
    }
}
