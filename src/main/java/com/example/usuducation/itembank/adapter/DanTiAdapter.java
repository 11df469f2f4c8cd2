/*
 * Lists a question's answer options in a RecyclerView. Each row shows the option's name and
 * description, plus a marker whose background reflects the option's is_true value. Row taps reach
 * an optional OnItemClickListener with the position bound at that time. The caller owns the option
 * list, and getItemCount reads its size directly, so the list must not be null.
 */
package com.example.usuducation.itembank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.usuducation.R;
import com.example.usuducation.itembank.bean.DantiXiangQingBean;

import java.util.List;

/**
 * 单题详情adapter
 */
public class DanTiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<DantiXiangQingBean.ResultBean.OptionBean> mLists;
    private OnItemClickListener onItemClickListener;
    private boolean isDo = false;//是否做过
    private int thisPosition;

    //构造方法
    public DanTiAdapter(Context mContext,
                        List<DantiXiangQingBean.ResultBean.OptionBean> mLists) {
        this.mLists = mLists;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public boolean isDo() {
        return isDo;
    }

    public void setDo(boolean aDo) {
        isDo = aDo;
    }

    public int getThisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //生成视图
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_option, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder mholder = (ViewHolder) holder;
        mholder.ctv.setText(mLists.get(position).getName());
        mholder.option.setText(mLists.get(position).getDesc());
        // is_true is compared as a double. 1.0 blanks the name and shows ic_is_true, 2.0 blanks
        // the name and shows ic_is_folse, and any other value, such as 0, keeps the name over
        // ic_weizuo. The name is set first, so a recycled row that was blanked gets its text back
        // in the last branch.
        if (mLists.get(position).getIs_true() == 1.0) {
            mholder.ctv.setText("");
            mholder.ctv.setBackgroundResource(R.mipmap.ic_is_true);
        } else if (mLists.get(position).getIs_true() == 2.0) {
            mholder.ctv.setText("");
            mholder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);
        } else {
            mholder.ctv.setBackgroundResource(R.mipmap.ic_weizuo);
        }
        // The listener keeps the position from this bind. With no listener set, taps do nothing.
        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    /**
     * The holder binds ctv and option once when it is created, so each bind only has to set
     * values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ctv_name)
        CheckedTextView ctv;
        @BindView(R.id.tv_option)
        TextView option;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
