package com.example.usuducation.itembank.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.usuducation.itembank.bean.ThreeClassBean;

import java.util.List;

/** TODO(area C): the second and third class levels of AC_OneClass. */
public class TwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ThreeClassBean.ResultBean.ItemBean> mList;

    public TwoAdapter(Context context, List<ThreeClassBean.ResultBean.ItemBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
