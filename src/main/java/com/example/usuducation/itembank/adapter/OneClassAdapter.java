/*
 * Shows ThreeClassBean.ResultBean entries as item_one_class rows. The row at thisPosition is
 * painted white and all others gray, and a tap on a row's container hands the position and the
 * whole list to the listener. setThisPosition does not refresh any row, so a new highlight appears
 * only after the caller makes rows rebind, for example with a notify call.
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
import com.example.usuducation.itembank.bean.ThreeClassBean;

import java.util.List;

public final class OneClassAdapter extends RecyclerView.Adapter<OneClassAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is stored by reference, so index lookups during binding see the caller's
     * current contents.
     */
    private List<ThreeClassBean.ResultBean> fenLeiBeanData;
    /**
     * Index of the highlighted row; the default 0 makes the first row white until the caller sets
     * another.
     */
    private int thisPosition = 0;

    public void setSetOnItemClickListener(OneClassAdapter.SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }

    private OneClassAdapter.SetOnItemClickListener setOnItemClickListener;

    public OneClassAdapter(Context context, List<ThreeClassBean.ResultBean> fenLeiBeanData) {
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
    public OneClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_one_class, parent, false);
        return new OneClassAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OneClassAdapter.ViewHolder holder, final int position) {
        // Both branches set a background because a recycled holder keeps the color of the row it
        // last showed. With thisPosition 2, row 2 is white and rows 0, 1 and 3 are gray.
        if (position == getThisPosition()) {
            holder.rlOneClass.setBackgroundResource(R.color.white);
        }else {
            holder.rlOneClass.setBackgroundResource(R.color.bg_gray_f2);
        }
        holder.oneClassName.setText(fenLeiBeanData.get(position).getName());
        holder.rlOneClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check is made, so the listener must be set before any row can be tapped;
                // position is the value captured when this row was bound.
                setOnItemClickListener.onItemClick(position, fenLeiBeanData);
            }
        });


    }

    @Override
    public int getItemCount() {
        // fenLeiBeanData must be non-null; an empty list gives no rows.
        return fenLeiBeanData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_rl_one_class)
        RelativeLayout rlOneClass;
        @BindView(R.id.tv_one_class_name)
        TextView oneClassName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    public interface SetOnItemClickListener {
        void onItemClick(int position, List<ThreeClassBean.ResultBean> fenLeiBeanData);
    }
}
