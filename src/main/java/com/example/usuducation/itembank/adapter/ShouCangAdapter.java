package com.example.usuducation.itembank.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.usuducation.itembank.bean.DantiBean;

import java.util.List;

/** TODO(area C): rows of the wrong-question and collection lists. */
public class ShouCangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<DantiBean.ResultBean> mList;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position, List<DantiBean.ResultBean> list);
    }

    public ShouCangAdapter(Context context, List<DantiBean.ResultBean> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void loadMore(List<DantiBean.ResultBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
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
