/*
 * Shows a list of subject names in which the selection state lives in each bean's selector flag,
 * not in the adapter. A selected item is drawn in app_color, and an unselected one in the text
 * color with a white image background. Tapping an unselected name clears the flag on every item,
 * sets it on the tapped one, passes that item to the listener and redraws the list. Tapping the
 * already selected name does nothing.
 */
package com.example.usuducation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.usuducation.R;
import com.example.usuducation.bean.GetCategoriesBean;

import java.util.ArrayList;
import java.util.List;

public class CurriculumHAdapter extends RecyclerView.Adapter<CurriculumHAdapter.MyHolder> {
    /**
     * setData copies the elements into this list, but the beans themselves are shared, so flag
     * changes made here are visible to whoever supplied them.
     */
    private List<GetCategoriesBean.ResultBean.ItemBean.SubjectBean> dataList = new ArrayList<>();
    private Context mContext;
    private OnItemDJListener listener;

    public CurriculumHAdapter(Context mContext, OnItemDJListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_hfenlei, null);
        return new MyHolder(inflate);
    }

    /**
     * A null list is ignored and the old items stay; an empty list clears the display.
     */
    public void setData(List<GetCategoriesBean.ResultBean.ItemBean.SubjectBean> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final GetCategoriesBean.ResultBean.ItemBean.SubjectBean data = dataList.get(position);
        holder.tv_kemu.setText(data.getName());
        if (data.isSelector()) {
            holder.tv_kemu.setTextColor(ContextCompat.getColor(mContext, R.color.app_color));
            holder.img.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color));
        } else {
            holder.tv_kemu.setTextColor(ContextCompat.getColor(mContext, R.color.text));
            holder.img.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // A fresh listener is attached on every bind and captures this position's bean, so a
        // recycled holder always acts on its current item.
        holder.tv_kemu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This early return keeps repeated taps on the selected item from calling the
                // listener again.
                if (data.isSelector()) {
                    return;
                } else {
                    // Every flag is cleared before the tapped one is set, so after a click exactly
                    // one item is selected, even if several came in selected from setData.
                    for (GetCategoriesBean.ResultBean.ItemBean.SubjectBean bean : dataList) {
                        bean.setSelector(false);
                    }
                    data.setSelector(true);
                    // The listener passed to the constructor is called before the redraw and must
                    // not be null.
                    listener.dianji(data);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_kemu;
        ImageView img;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_kemu = itemView.findViewById(R.id.tv_kemu);
            img = itemView.findViewById(R.id.img);
        }
    }

    public interface OnItemDJListener {
        public void dianji(GetCategoriesBean.ResultBean.ItemBean.SubjectBean data);
    }
}
