/*
 * Shows FuFeiTiBean.ResultBean entries, one row each, with a title, a count, times done, a lock
 * icon and a round progress view. onBindViewHolder maps each bean onto the views bound by
 * ViewHolder. Row taps go to an optional OnItemClickListener with the position bound at that time.
 * getItemCount treats a null list as empty.
 */
package com.example.usuducation.itembank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.usuducation.R;
import com.example.usuducation.itembank.bean.FuFeiTiBean;
import com.example.usuducation.itembank.widget.RoundProgressBar;

import java.util.List;

/**
 * 付费提adapter
 */
public class FuFeiTiAdapter extends RecyclerView.Adapter<FuFeiTiAdapter.ViewHolder> {

    private Context mContext;
    private List<FuFeiTiBean.ResultBean> mList;
    private OnItemClickListener onItemClickListener;

    //构造函数
    public FuFeiTiAdapter(Context mContext, List<FuFeiTiBean.ResultBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    //item接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fu_fei, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvTitle.setText(mList.get(position).getTitle());
        // String.valueOf is needed because setText with a bare int would be read as a string
        // resource id.
        holder.tvTi.setText(String.valueOf(mList.get(position).getCount()));
        // For example, a do_num of 3 shows as "3次".
        holder.tvCiShu.setText(mList.get(position).getDo_num() + "次");
        // A locker of 0 hides the lock and any other value shows it. Both branches set visibility,
        // so a recycled row never keeps the previous item's state.
        if (mList.get(position).getLocker() == 0) {
            holder.ivSuo.setVisibility(View.GONE);
        } else {
            holder.ivSuo.setVisibility(View.VISIBLE);
        }

        // A pre of 0 shows the tv_0jindu label and resets the progress to 0. Any other value hides
        // the label and passes pre straight to the progress view, so a pre of 45 sets the progress
        // to 45.
        if (mList.get(position).getPre() == 0) {
            holder.tvJinDu0.setVisibility(View.VISIBLE);
            holder.RoundProgressBar.setProgress(0);
        } else {
            holder.tvJinDu0.setVisibility(View.GONE);
            holder.RoundProgressBar.setProgress(mList.get(position).getPre());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never reached with it.
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_suo)
        ImageView ivSuo;
        @BindView(R.id.tv_ti)
        TextView tvTi;
        @BindView(R.id.tv_shi_chang)
        TextView tvSC;
        @BindView(R.id.tv_lei_xing)
        TextView tvLeiXing;
        @BindView(R.id.roundProgressBar)
        RoundProgressBar RoundProgressBar;
        @BindView(R.id.tv_zheng_que_lv)
        TextView tvCiShu;
        @BindView(R.id.tv_0jindu)
        TextView tvJinDu0;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
