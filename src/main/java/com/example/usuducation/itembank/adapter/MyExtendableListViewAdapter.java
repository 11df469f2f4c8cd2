/*
 * Backs a two-level ExpandableListView. Each ClassBean.ResultBean is a group row showing its name
 * and an icon for its expand state. Each entry of a group's getSection() list is a child row
 * showing its name, done and total counts, a horizontal bar and a round bar. Both row builders
 * reuse convertView through a holder stored in the view's tag, so each recycled row is inflated
 * and searched with findViewById once. flashData swaps in a new list and calls
 * notifyDataSetChanged, which makes the list view ask again for counts and rows.
 */
package com.example.usuducation.itembank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.usuducation.R;
import com.example.usuducation.itembank.bean.ClassBean;
import com.example.usuducation.itembank.widget.CustomHorizontalProgresNoNum;
import com.example.usuducation.itembank.widget.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

public class MyExtendableListViewAdapter extends BaseExpandableListAdapter {

    private Context mcontext;
    /**
     * Every group must carry a non-null getSection() list, because getChildrenCount, getChild and
     * getChildView call it without a check.
     */
    private List<ClassBean.ResultBean> mClassBean;


    public MyExtendableListViewAdapter(Context mcontext, List<ClassBean.ResultBean> mClassBean) {
        this.mcontext = mcontext;
        this.mClassBean = mClassBean;
    }

    //刷新数据
    public void flashData(ArrayList<ClassBean.ResultBean> mClassBean){
        // The old list is replaced, not merged; without the notify call below the list view would
        // keep showing rows built from the old list.
        this.mClassBean = mClassBean;
        notifyDataSetChanged();

    }

    /**
     * 获取顶级item个数
     */
    @Override
    public int getGroupCount() {
        return mClassBean.size();
    }

    /**
     * 获取二级item个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with an empty section list reports 0 children, so expanding it shows nothing
        // beneath it.
        return mClassBean.get(groupPosition).getSection().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mClassBean.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mClassBean.get(groupPosition).getSection().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 获取顶级布局item
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView means a fresh row: it is inflated, its views are looked up once, and
        // the holder goes into the tag. Otherwise the holder saved on an earlier pass is read back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.elistview_partent_item, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.label_group_normal);
            holder.ivJiaoBiao = convertView.findViewById(R.id.iv_jiaobiao);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(mClassBean.get(groupPosition).getName());
        // Both branches set the icon because a recycled row may still show the icon of the state
        // it last had.
        if (isExpanded) {
            holder.ivJiaoBiao.setBackgroundResource(R.mipmap.ic_xia);
        } else {
            holder.ivJiaoBiao.setBackgroundResource(R.mipmap.ic_shang);
        }
        return convertView;
    }

    /**
     * 获取二级entendlistview布局
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.elistview_child_item, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle =  convertView.findViewById(R.id.tv_title);
            holder.tvNumIs =  convertView.findViewById(R.id.tv_num_is);
            holder.tvNumAll =  convertView.findViewById(R.id.tv_num_all);
            holder.tvJindu0 =  convertView.findViewById(R.id.tv_0jindu);
            holder.hProgressBar = convertView.findViewById(R.id.horizontalProgress);
            holder.rProgressBar =  convertView.findViewById(R.id.roundProgressBar);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Each line below looks up the same section object by groupPosition and childPosition.
        holder.tvTitle.setText(mClassBean.get(groupPosition).getSection().get(childPosition).getName());
        holder.tvNumAll.setText(String.valueOf(mClassBean.get(groupPosition).getSection().get(childPosition).getTotal_num()));
        holder.tvNumIs.setText(String.valueOf(mClassBean.get(groupPosition).getSection().get(childPosition).getDo_num()));
        // The bar's max is total_num and its progress is do_num, so a section with total_num 10
        // and do_num 3 gets progress 3 against max 10.
        holder.hProgressBar.setMax(mClassBean.get(groupPosition).getSection().get(childPosition).getTotal_num());
        // tvJindu0 is shown only when pre is 0 or less. Both branches set visibility, since a
        // recycled row keeps whatever state it had before.
        if (mClassBean.get(groupPosition).getSection().get(childPosition).getPre() > 0) {
            holder.tvJindu0.setVisibility(View.GONE);
        }else {
            holder.tvJindu0.setVisibility(View.VISIBLE);
        }
        // Both branches set progress, and do_num 0 sets 0, so a recycled row never keeps the
        // previous section's bar.
        if (mClassBean.get(groupPosition).getSection().get(childPosition).getDo_num() != 0) {
            holder.hProgressBar.setProgress(mClassBean.get(groupPosition).getSection().get(childPosition).getDo_num());
        }else {
            holder.hProgressBar.setProgress(0);
        }
        // The round bar takes pre as given, apart from the do_num and total_num pair used above.
        holder.rProgressBar.setProgress(mClassBean.get(groupPosition).getSection().get(childPosition).getPre());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 顶级item布局View
     */
    static class GroupViewHolder {
        TextView tvTitle;
        ImageView ivJiaoBiao;
    }

    /**
     * 二级entendlistview布局View
     */
    static class ChildViewHolder {
        TextView tvTitle;
        TextView tvNumIs;
        TextView tvNumAll;
        TextView tvJindu0;
        CustomHorizontalProgresNoNum hProgressBar;
        RoundProgressBar rProgressBar;
    }
}
