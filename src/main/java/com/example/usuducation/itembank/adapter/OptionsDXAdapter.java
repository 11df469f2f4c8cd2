/*
 * Shows the options of one question as rows, each with a label and an HTML-rendered description.
 * Each label's background icon is chosen from the option's is_select and is_true fields. The is_do
 * value fixed at construction picks the mode. With is_do 0, rows may be clickable, and the isDo
 * flag set through setDo decides whether the icons below replace the base ones. With any other
 * is_do, rows show only result icons and their listeners are left untouched. Clicks reach
 * OnItemClickListener as the row position.
 */
package com.example.usuducation.itembank.adapter;

import android.app.Activity;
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
import com.example.usuducation.itembank.bean.TopicBean;
import com.example.usuducation.itembank.utils.HtmlFromUtils;

import java.util.List;

//单选，判断适配


public class OptionsDXAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so changes the caller makes to option fields show after the adapter is
     * told to rebind.
     */
    private List<TopicBean.ResultBean.OptionBean> mLists;
    private boolean isTrue = true,isDo = false;
    private Context mContext;
    /**
     * Only stored and returned through the getter and setter; binding never reads it.
     */
    private int thisPosition;
    /**
     * Set once in the constructor; 0 selects the clickable mode and any other value the
     * result-only mode.
     */
    private int is_do;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;


    /**
     * context must be an Activity, because onBindViewHolder casts it for HTML rendering.
     */
    public OptionsDXAdapter(Context context, List<TopicBean.ResultBean.OptionBean> dataLists,int is_do){

        mLists = dataLists;
        mContext =context;
        this.is_do = is_do;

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_option,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder baseHolder, final int position) {
         final ViewHolder holder = (ViewHolder) baseHolder;
            // The label text is set on every bind before the branches below may clear it, so a
            // recycled row never keeps an empty label from its last option.
            holder.ctv.setText(mLists.get(position).getName());
            // Double quotes and backslashes are stripped from desc before it is rendered as HTML.
            HtmlFromUtils.setTextFromHtml((Activity) mContext,holder.option,mLists.get(position).getDesc().replace("\"","").replace("\\",""));


        if (is_do == 0){
            // getIs_select and getIs_click must not return null, since equals is called on them.
            // The base icon is ic_is_true with the label cleared when is_select is "1", and
            // ic_weizuo with the label kept otherwise.
            if (mLists.get(position).getIs_select().equals("1")){

                holder.ctv.setBackgroundResource(R.mipmap.ic_is_true);
                holder.ctv.setText("");

            }else {
                holder.ctv.setBackgroundResource(R.mipmap.ic_weizuo);
            }
            // With isDo set, the base icon is overwritten. A selected option shows ic_is_true when
            // is_true is 1.0 and ic_is_folse otherwise. An unselected option shows ic_is_folse
            // when is_true is 1.0 and ic_weizuo otherwise, so a selected option with is_true 0
            // ends as ic_is_folse.
            if (isDo){
                if (mLists.get(position).getIs_select().equals("1")){

                    if (mLists.get(position).getIs_true() == 1.0){

                        holder.ctv.setBackgroundResource(R.mipmap.ic_is_true);
                        holder.ctv.setText("");

                    }else {

                        holder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);
                        holder.ctv.setText("");

                    }

                }else {

                    if (mLists.get(position).getIs_true() == 1.0){
                        holder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);
                        holder.ctv.setText("");
                    }else {

                        holder.ctv.setBackgroundResource(R.mipmap.ic_weizuo);
                    }

                }

            }


            // Row and description get listeners only when is_click is "1"; otherwise both are
            // cleared, so a recycled row cannot keep a listener left over from a clickable option.
            if (mLists.get(position).getIs_click().equals("1")){

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (onItemClickListener != null) {
                            // The null check lets rows be tapped before a listener is set;
                            // position is the value captured at bind time.
                            onItemClickListener.onItemClick(position);
                        }

                    }
                });


                holder.option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position);
                        }
                    }
                });

            } else {
                holder.itemView.setOnClickListener(null);
                holder.option.setOnClickListener(null);
            }

        }else {


            // In result-only mode an unselected option shows ic_is_folse if is_true is 1.0 and
            // ic_weizuo otherwise. A selected option shows ic_is_true if is_true is 1.0 and
            // ic_is_folse otherwise.
            if (mLists.get(position).getIs_select().equals("0")){

                if (mLists.get(position).getIs_true() == 1.0){

                    holder.ctv.setText("");
                    holder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);

                }else {

                    holder.ctv.setBackgroundResource(R.mipmap.ic_weizuo);
                }

            }else {

                if (mLists.get(position).getIs_true() == 1.0){

                    holder.ctv.setText("");
                    holder.ctv.setBackgroundResource(R.mipmap.ic_is_true);

                }else {
                    holder.ctv.setText("");
                    holder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);
                }

            }
        }



    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public static class ViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.ctv_name)
        CheckedTextView ctv;
        @BindView(R.id.tv_option)
        TextView option;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills ctv and option before onBindViewHolder casts the holder and uses them.
            ButterKnife.bind(this, itemView);
        }



    }

    public interface OnItemClickListener{
            void onItemClick(int position);
    }
}
