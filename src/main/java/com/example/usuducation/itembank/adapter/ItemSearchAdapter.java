/*
 * Lists SearchClassBean.ResultBean entries as rows that show each entry's name. A tap on a row's
 * container goes to the SetOnItemClickListener with the bound position and the whole list, so the
 * listener looks up the tapped entry itself. thisPosition is stored and returned here for callers
 * that track a selected index.
 */
package com.example.usuducation.itembank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.usuducation.R;
import com.example.usuducation.itembank.bean.SearchClassBean;

import java.util.List;

/**
 * 搜索页一级adapter
 */
public final class ItemSearchAdapter extends RecyclerView.Adapter<ItemSearchAdapter.ViewHolder> {
    private List<SearchClassBean.ResultBean> fenLeiBeanData;
    private ItemSearchAdapter.SetOnItemClickListener setOnItemClickListener;
    private Context context;
    private int thisPosition = 0;

    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }

    public ItemSearchAdapter(Context context, List<SearchClassBean.ResultBean> fenLeiBeanData) {
        this.context = context;
        this.fenLeiBeanData = fenLeiBeanData;
    }

    public int getThisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.item_one_class,parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.oneClassName.setText(fenLeiBeanData.get(position).getName());
        // The listener sits on the container rather than on itemView, so only taps on that view
        // reach it. Because it is called without a null check, setSetOnItemClickListener must be
        // called before any row is tapped.
        holder.rlOneClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same list reference the adapter holds is passed along with the position.
                setOnItemClickListener.onItemClick(position, fenLeiBeanData);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor's list must not be null, because its size is read directly.
        return fenLeiBeanData.size();

    }
    //绑定控件
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_one_class_name)
        TextView oneClassName;
        @BindView(R.id.rl_rl_one_class)
        RelativeLayout rlOneClass;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface SetOnItemClickListener{
        void onItemClick(int position, List<SearchClassBean.ResultBean> fenLeiBeanData);
    }

}
