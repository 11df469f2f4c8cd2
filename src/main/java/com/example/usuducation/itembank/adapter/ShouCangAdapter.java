/*
 * Binds question summaries to RecyclerView rows inflated from item_shou_cang. Each row shows a
 * type text and a title rendered as HTML. The list is stored as given, not copied, so loadMore
 * grows the caller's own list and rows always read its current contents. Taps go to whichever
 * listener is registered at the moment of the tap.
 */
package com.example.usuducation.itembank.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.usuducation.R;
import com.example.usuducation.itembank.bean.DantiBean;
import com.example.usuducation.itembank.utils.HtmlFromUtils;

import java.util.List;

/**
 * Rows of the wrong-question and collection lists: the question's type and title. A tap hands the
 * row's position and the list to the listener.
 */
public class ShouCangAdapter extends RecyclerView.Adapter<ShouCangAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The very list object passed to the constructor. loadMore appends to it, and each tap hands
     * the whole list out.
     */
    private final List<DantiBean.ResultBean> mList;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position, List<DantiBean.ResultBean> list);
    }

    /**
     * context must be an Activity, because onBindViewHolder casts it for HtmlFromUtils. Any other
     * Context fails with ClassCastException on the first bind.
     */
    public ShouCangAdapter(Context context, List<DantiBean.ResultBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Appends a further page. */
    public void loadMore(List<DantiBean.ResultBean> list) {
        mList.addAll(list);
        // Refreshes every row, not only the appended range, so rows already on screen are bound
        // again.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shou_cang, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvType.setText(mList.get(position).getType());
        HtmlFromUtils.setTextFromHtml((Activity) mContext, holder.tvTitle, mList.get(position).getTitle());
        // A new click handler is set on every bind and replaces the one left from the view's
        // earlier position, so a recycled row never reports its old item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered yet, taps do nothing.
                if (mListener != null) {
                    // getAdapterPosition gives the position at tap time rather than the bound one,
                    // so it stays right after items shift. It is NO_POSITION (-1) while the
                    // adapter is in the middle of an update.
                    mListener.onItemClick(holder.getAdapterPosition(), mList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvType;
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
