/*
 * Shows the answer options of one question in a RecyclerView without attaching any click handlers
 * to the rows. Each bind restores the option letter and renders the HTML description. When isDo is
 * true, it then marks the row at thisPosition as right or wrong and shows the correct answer on
 * every other row. After that, is_do 1 or 2 overwrites those markers; with isDo false and is_do
 * outside 1 and 2, this method sets no background. The caller sets isDo and thisPosition, and they
 * take effect when rows are bound again.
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
 *
 * OptionsRcNewAdapter rc新接口
 * 这里控制 true 恒定 但会显示隐藏
 *   当做单选处理
 */
public class OptionsRcNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TopicBean.ResultBean.OptionBean> mLists;
    private Context mContext;
    /**
     * Fixed at construction; only the values 1 and 2 change the result, and both are applied after
     * the isDo stage.
     */
    private int is_do;//0 说明模拟考试--1提示过---2显示过
    private boolean isDo=false;//false 正常可以显示   true 不可点击显示选中和正确答案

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

    /**
     * Defaults to 0, so until it is set the first row is treated as the chosen one whenever isDo
     * is true.
     */
    private int thisPosition;

    public OptionsRcNewAdapter(Context context, List<TopicBean.ResultBean.OptionBean> lists,int is_do) {
        this.mLists = lists;
        this.mContext = context;
        this.is_do=is_do;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_option, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The letter is set again on every bind because later steps clear it with setText(""), and
        // a recycled holder would otherwise keep the empty text.
        viewHolder.ctv.setText(mLists.get(position).getName());

        // mContext must be an Activity or this cast throws ClassCastException. Double quotes and
        // backslashes are stripped before the HTML is rendered.
        HtmlFromUtils.setTextFromHtml((Activity) mContext, viewHolder.option, mLists.get(position).getDesc().replace("\"", "").replace("\\", ""));

        if(isDo()){
            //选中直接显示区别对错
            if (position==getThisPosition()) {
                viewHolder.ctv.setText("");
                if (mLists.get(position).getIs_true()==1) {
                    viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_true);//选中
                } else {
                    viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);
                }
            }else{
                //未选择 展示正确选项
                if (mLists.get(position).getIs_true()==1) {
                    viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_true);
                    viewHolder.ctv.setText("");

                } else {
                    viewHolder.ctv.setBackgroundResource(R.mipmap.ic_weizuo);

                }
            }

        }





        // Runs after the isDo stage: in mode 1, every correct option shows ic_is_true and every
        // other one ic_weizuo, whatever thisPosition holds.
        if (is_do==1){
            //显示 正确的
            if (mLists.get(position).getIs_true() == 1) {
                viewHolder.ctv.setText("");
                viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_true);
            }else{
                viewHolder.ctv.setBackgroundResource(R.mipmap.ic_weizuo);
            }
        }else if (is_do==2){
            //显示 答对的
            if (mLists.get(position).getIs_select().equals("1")) {
                //已选择 展示错误
                viewHolder.ctv.setText("");
                // is_select must not be null. In mode 2, any option whose is_select is "1" gets
                // ic_is_folse; of the rest, only correct ones get ic_is_true.
                viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_folse);
            } else {
                //未选择 展示正确选项
                if (mLists.get(position).getIs_true() == 1) {

                        viewHolder.ctv.setText("");
                        viewHolder.ctv.setBackgroundResource(R.mipmap.ic_is_true);

                } else {
                    viewHolder.ctv.setBackgroundResource(R.mipmap.ic_weizuo);

                }
            }
        }



    }






    @Override
    public int getItemCount() {
        // mLists must be non-null; the constructor keeps the caller's list reference rather than a
        // snapshot.
        return mLists.size();
    }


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
