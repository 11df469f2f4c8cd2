/*
 * Shows the answer options of one question in a RecyclerView and, in mode 0, reports taps on
 * clickable rows to an OnItemClickListener. Each bind restores the option letter and renders the
 * HTML description, then runs two stages in order. First, when isDo is true, the row at
 * thisPosition gets a right or wrong marker and the other rows show the correct answers. Then the
 * is_do mode either wires click handlers (0) or overwrites the marker (1 and 2). The caller sets
 * thisPosition and isDo through the setters, and they take effect when rows are bound again.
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
 * rc 容纳 true
 */
public class OptionsRcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TopicBean.ResultBean.OptionBean> mLists;
    private Context mContext;
    /**
     * Fixed at construction: 0 wires clicks from is_click, 1 marks correct options, 2 marks by
     * is_select, and any other value adds nothing after the isDo stage.
     */
    private int is_do;//0 说明模拟考试--1提示过---2显示过
    /**
     * When true, the first stage of onBindViewHolder marks the row at thisPosition as right or
     * wrong and shows the correct answer on every other row.
     */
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
     * Compared with each bound position only while isDo is true. It defaults to 0, so the first
     * row is treated as the chosen one until this is set.
     */
    private int thisPosition;

    public OptionsRcAdapter(Context context, List<TopicBean.ResultBean.OptionBean> lists,int is_do) {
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


        // This stage runs after the isDo stage, so for is_do 1 and 2 its backgrounds replace the
        // ones just set.
        if (is_do==0){
            //0.模拟考试【只显示是否选中 隐藏对错】

                if (mLists.get(position).getIs_click().equals("1")){
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                // position is the value captured at bind time, so the listener
                                // receives the index as of the last bind; when no listener is set,
                                // the tap is ignored.
                                onItemClickListener.onItemClick(position);


                            }
                        }
                    });
                    viewHolder.option.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(position);

                            }
                        }
                    });
                } else {
                    // Clearing both listeners stops a recycled holder from keeping the handlers of
                    // a clickable row it showed before.
                    viewHolder.itemView.setOnClickListener(null);
                    viewHolder.option.setOnClickListener(null);
                }

        }else if (is_do==1){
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
                // In mode 2, any option whose is_select is "1" gets ic_is_folse whatever its
                // is_true value; of the unselected options, only correct ones get ic_is_true.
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


    /**
     * Holds the two row views. ButterKnife.bind fills ctv and option by id from list_item_option.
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
