/*
 * Renders each second-level class as a row: its name above a GridView of its third-level names,
 * built from the item_two_class and item_three_class layouts. A grid tap sends the row's full
 * third-level list, the row name and the tapped cell index to the hosting activity, which works
 * out the chosen class.
 */
package com.example.usuducation.itembank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.usuducation.R;
import com.example.usuducation.itembank.ac.AC_OneClass;
import com.example.usuducation.itembank.bean.ThreeClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The right side of AC_OneClass: one row per second-level class, its name over a grid of its
 * classes; tapping one hands it to AC_OneClass.OnClickListener.
 */
public class TwoAdapter extends RecyclerView.Adapter<TwoAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ThreeClassBean.ResultBean.ItemBean> mList;

    /**
     * context must be an AC_OneClass, because the grid tap handler casts it. Any other Context
     * throws ClassCastException on the first tap, not at construction.
     */
    public TwoAdapter(Context context, List<ThreeClassBean.ResultBean.ItemBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_two_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the anonymous grid listener can capture the item of this particular
        // row.
        final ThreeClassBean.ResultBean.ItemBean item = mList.get(position);
        holder.tvName.setText(item.getName());
        // The names are copied in getItems() order, so grid index i matches index i of getItems().
        // For example, with items [A, B, C], tapping the third cell gives i = 2, which points to
        // C.
        List<String> names = new ArrayList<>();
        // getItems() must not be null, because the for-each loop would throw NullPointerException
        // here.
        for (ThreeClassBean.ResultBean.ItemBean.ItemsBean items : item.getItems()) {
            names.add(items.getName());
        }
        // A fresh ArrayAdapter is built on every bind and replaces the grid contents of a recycled
        // row.
        holder.gvItems.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_three_class, names));
        // The grid listener is reset on every bind, so it always closes over this row's item.
        holder.gvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                ((AC_OneClass) mContext).OnClickListener(item.getItems(), item.getName(), i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final GridView gvItems;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_two_name);
            gvItems = itemView.findViewById(R.id.gv_items);
        }
    }
}
