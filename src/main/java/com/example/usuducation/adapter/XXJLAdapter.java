/*
 * Lists learning records with a title and a cover image. Tapping a row stores the record's chapter
 * id and chapter URL through SharedPreferenceUtils, then opens AC_CurriculumDetail with the cover,
 * title, course id and chapter id as string extras. The stored URL is the value CaalogAdapter
 * later compares section URLs against to highlight the current one.
 */
package com.example.usuducation.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.bean.LearningRecordsBean;
import com.example.usuducation.ui.curriculum.ac.AC_CurriculumDetail;

import java.util.ArrayList;
import java.util.List;

public class XXJLAdapter extends RecyclerView.Adapter<XXJLAdapter.MyHolder> {
    private List<LearningRecordsBean.ResultBean.DataBean> dataList = new ArrayList<>();
    private Context mContext;

    public XXJLAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_xxjl_h, null);
        return new MyHolder(inflate);
    }

    /**
     * A null list is ignored; otherwise the items are copied in, so later changes to the caller's
     * list do not show here.
     */
    public void setData(List<LearningRecordsBean.ResultBean.DataBean> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final LearningRecordsBean.ResultBean.DataBean bean = dataList.get(position);
        holder.tv_name.setText(bean.getTitle());
        // The cover is loaded on every bind, which replaces whatever image a recycled holder was
        // showing.
        Glide.with(mContext).load(bean.getCover_image()).into(holder.img);
        holder.ll_xxjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("img", bean.getCover_image());
                bundle.putString("title", bean.getTitle());
                // Numeric ids become strings by concatenation with an empty string, so the detail
                // screen reads them with getString; for example, course id 12 becomes "12".
                bundle.putString("id", bean.getCourse_id() + "");
                bundle.putString("chapter_id", bean.getChapter_id() + "");
                SharedPreferenceUtils.saveJieID(bean.getChapter_id());   // 正在播放的课程节ID
                // Both values are saved before startActivity, so the detail screen finds them
                // already stored.
                SharedPreferenceUtils.saveVideoURL(bean.getChapter_url());
                Intent intent = new Intent(mContext,AC_CurriculumDetail.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView img;
        LinearLayout ll_xxjl;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            img = itemView.findViewById(R.id.img);
            ll_xxjl = itemView.findViewById(R.id.ll_xxjl);
        }
    }
}
