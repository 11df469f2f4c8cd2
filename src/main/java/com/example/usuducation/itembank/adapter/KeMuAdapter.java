/*
 * Shows a list of KeMuBean.ResultBean entries as item_one_class rows, each showing its entry's
 * name. A tap on a row's container reports the bound position and the whole list to the listener
 * given through setSetOnItemClickListener. ViewHolder relies on ButterKnife to fill its view
 * fields. The adapter reads the list it was handed, so changes to that list appear only after the
 * owner notifies the adapter.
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
import com.example.usuducation.itembank.bean.KeMuBean;

import java.util.List;

public final class KeMuAdapter extends RecyclerView.Adapter<KeMuAdapter.ViewHolder> {

    /**
     * Used only to obtain the LayoutInflater for new rows.
     */
    private Context context;

    /**
     * Only stored and returned through the getter and setter; binding here never reads it.
     */
    private int thisPosition = 0;

    private List<KeMuBean.ResultBean> fenLeiBeanData;

    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }

    private SetOnItemClickListener setOnItemClickListener;

    /**
     * Keeps the caller's list reference, so the caller and the adapter share one list.
     */
    public KeMuAdapter(Context context, List<KeMuBean.ResultBean> fenLeiBeanData) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_one_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // position indexes fenLeiBeanData directly, which holds as long as getItemCount reports
        // that same list's size.
        holder.oneClassName.setText(fenLeiBeanData.get(position).getName());
        holder.rlOneClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check is made, so setSetOnItemClickListener must be called before any
                // row can be tapped; position is the value captured when this row was bound.
                setOnItemClickListener.onItemClick(position, fenLeiBeanData);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The list must be non-null, or the RecyclerView fails when it asks for the count.
        return fenLeiBeanData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_rl_one_class)
        RelativeLayout rlOneClass;
        @BindView(R.id.tv_one_class_name)
        TextView oneClassName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills rlOneClass and oneClassName before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);

        }

    }

    public interface SetOnItemClickListener {
        void onItemClick(int position, List<KeMuBean.ResultBean> fenLeiBeanData);
    }
}
