/*
 * RecyclerView adapter set up by chained calls and attached by into. With a header layout set,
 * position 0 is the header row and each data row sits one position later. Item rows are bound
 * through ItemBind with the list element and its list index, and the header through HeaderBind.
 * padding only takes effect if it is set before into, which converts it to pixels and adds a
 * bottom offset to every row.
 */
package com.example.baselib.slideadapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter built by a chain: load(data).item(layout).bind(itemBind)
 * [.header(layout).bind(headerBind)][.padding(dp)].into(recyclerView). The list is held by
 * reference; with a header the data rows follow position 0.
 */
public class SlideAdapter extends RecyclerView.Adapter<ItemView> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    private final List<?> data;
    private int itemLayout;
    private int headerLayout;
    private ItemBind itemBind;
    private HeaderBind headerBind;
    private int padding;

    private SlideAdapter(List<?> data) {
        this.data = data;
    }

    public static SlideAdapter load(List<?> data) {
        return new SlideAdapter(data);
    }

    public SlideAdapter item(int layoutRes) {
        itemLayout = layoutRes;
        return this;
    }

    public SlideAdapter header(int layoutRes) {
        headerLayout = layoutRes;
        return this;
    }

    public SlideAdapter bind(ItemBind bind) {
        itemBind = bind;
        return this;
    }

    public SlideAdapter bind(HeaderBind bind) {
        headerBind = bind;
        return this;
    }

    /** Space in dp below each row. */
    public SlideAdapter padding(int dp) {
        padding = dp;
        return this;
    }

    public SlideAdapter into(RecyclerView recyclerView) {
        // For example, 8 dp at density 2.75 rounds to 22 px; 0 dp or less adds no decoration.
        final int px = Math.round(padding * recyclerView.getResources().getDisplayMetrics().density);
        if (px > 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = px;
                }
            });
        }
        recyclerView.setAdapter(this);
        return this;
    }

    private boolean hasHeader() {
        // A layout id of 0 means the header was never set, since Android resource ids are nonzero.
        return headerLayout != 0;
    }

    @Override
    public int getItemViewType(int position) {
        return hasHeader() && position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? headerLayout : itemLayout;
        return new ItemView(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemView holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            if (headerBind != null) headerBind.onBind(holder, position);
            return;
        }
        // With a header and three items the count is 4, and position 2 binds data index 1.
        int index = hasHeader() ? position - 1 : position;
        if (itemBind != null) itemBind.onBind(holder, data.get(index), index);
    }

    @Override
    public int getItemCount() {
        // Read each time, so changes to the held list show up after a notify call.
        return data.size() + (hasHeader() ? 1 : 0);
    }
}
