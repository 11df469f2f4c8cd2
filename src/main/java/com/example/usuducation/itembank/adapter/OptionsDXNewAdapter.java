/*
 * Shows the answer options of one question in a RecyclerView, each row pairing a CheckedTextView
 * for the option letter with a TextView for the HTML description. Every bind restores the letter
 * text and renders the description. It then picks a background image from is_do, the isDo flag and
 * the option's is_select and is_true values, and clears the letter wherever a marker image is
 * shown. is_do is fixed at construction, while isDo can be changed later and takes effect only
 * when rows are bound again.
 */
package com.example.usuducation.itembank.adapter;

import android.annotation.SuppressLint;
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

/**
 * OptionsDXNewAdapter 单选多选区分
 */
public class OptionsDXNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TopicBean.ResultBean.OptionBean> mLists;
    private Context mContext;
    /**
     * Mode chosen at construction: 0 takes the first branch of onBindViewHolder, and any other
     * value takes the second, which reveals the correct answers.
     */
    private int is_do;//0 说明模拟考试--1提示过---2显示过

    public boolean isDo() {
        return isDo;
    }

    public void setDo(boolean aDo) {
        isDo = aDo;
    }

    /**
     * Read only inside the is_do == 0 branch; when true it replaces the plain selected or
     * unselected markers with right or wrong markers.
     */
    private boolean isDo = false;//false 正常可以显示   true 不可点击显示选中和正确答案
    private int thisPosition;


    public OptionsDXNewAdapter(Context context, List<TopicBean.ResultBean.OptionBean> lists, int is_do) {
        this.mLists = lists;
        this.mContext = context;
        this.is_do = is_do;
    }

    private boolean isTrue = true;



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_option, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The letter is set again on every bind because the branches below clear it with
        // setText(""), and a recycled holder would otherwise keep the empty text.
        viewHolder.ctv.setText(mLists.get(position).getName());

        // mContext must be an Activity or this cast throws ClassCastException. Double quotes and
        // backslashes are removed first, so escaped quotes around the description never reach the
        // HTML helper.
        HtmlFromUtils.setTextFromHtml((Activity) mContext, viewHolder.option, mLists.get(position).getDesc().replace("\"", "").replace("\\", ""));





        // is_select is compared as a string and must not be null; only "1" counts as selected. The
        // plain markers are set first and, when isDo is true, overwritten just below.
        if (is_do == 0) {
            //0.模拟考试【只显示是否选中 隐藏对错】

            if (mLists.get(position).getIs_select().equals("1")) {
                viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_true);//选中
                viewHolder.ctv.setText("");
            } else {
                viewHolder.ctv.setBackgroundResource(R.mipmap.ic_weizuo);
            }

            // Trace with isDo true: selected with is_true 1 gives ic_is_true, selected with
            // is_true 0 gives ic_is_folse, unselected with is_true 1 gives ic_is_folse, and
            // unselected with is_true 0 gives ic_weizuo.
            if(isDo()){
                //选中直接显示区别对错
                if (mLists.get(position).getIs_select().equals("1")) {

                    if (mLists.get(position).getIs_true()==1) {
                        viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_true);//选中
                        viewHolder.ctv.setText("");
                    } else {
                        viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);
                        viewHolder.ctv.setText("");
                    }
                }else{
                    //未选择 展示正确选项
                    if (mLists.get(position).getIs_true()==1) {
                        viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);
                        viewHolder.ctv.setText("");

                    } else {
                        viewHolder.ctv.setBackgroundResource(R.mipmap.ic_weizuo);

                    }
                }



            }


        }
        else {
            //显示 正确的
            if (mLists.get(position).getIs_select().equals("0")) {

                //是正确答案
                if (mLists.get(position).getIs_true() == 1) {
                    // Reached when is_do is not 0 and is_select is "0": a correct option gets
                    // ic_is_folse with its letter cleared, and a wrong one keeps its letter on
                    // ic_weizuo.
                    viewHolder.ctv.setText("");
                    viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);
                }else{
                    viewHolder.ctv.setBackgroundResource(R.mipmap.ic_weizuo);

                }
            } else {

                    // Any is_select other than "0" counts as selected in this branch, unlike mode
                    // 0, which tests for "1". Such options show ic_is_true when correct and
                    // ic_is_folse when wrong.
                    if (mLists.get(position).getIs_true() == 1) {
                        viewHolder.ctv.setText("");
                        viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_true);
                    } else {
                        viewHolder.ctv.setText("");
                        viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);
                    }

            }
        }

    }


    @Override
    public int getItemCount() {
        // mLists must be non-null; the constructor keeps the caller's list reference, so each bind
        // reads that list as it is at that moment.
        return mLists.size();
    }

    public int getThisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    /**
     * Holds the two row views. ButterKnife.bind fills ctv and option by id, so list_item_option
     * must contain ctv_name and tv_option.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ctv_name)
        CheckedTextView ctv;
        @BindView(R.id.tv_option)
        TextView option;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
