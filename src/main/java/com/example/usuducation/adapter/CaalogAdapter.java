/*
 * Feeds an expandable list in which each group is a chapter and each child is one of that
 * chapter's sections, all read from one shared chapter list that flashData can swap out. Group
 * rows show the chapter title and an indicator image that follows the expanded state. Child rows
 * show the section title and pick a text color and image from getIs_free() and from whether the
 * section URL equals the video URL stored in SharedPreferenceUtils. Rows are recycled through
 * small holder objects kept as view tags.
 */
package com.example.usuducation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.bean.CurriculumDetailsBean;
import com.example.usuducation.util.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

public class CaalogAdapter extends BaseExpandableListAdapter {

    /**
     * Used for color lookups and Glide loads in child rows, while inflation uses the parent's
     * context instead.
     */
    private Context mcontext;

    /**
     * Every count and lookup indexes this list directly, so it and each chapter's getSection()
     * list must be non-null.
     */
    private List<CurriculumDetailsBean.ResultBean.ChapterBean> mClassBean;

    public CaalogAdapter(Context mContext, List<CurriculumDetailsBean.ResultBean.ChapterBean> mClassBean) {
        this.mcontext = mContext;
        this.mClassBean = mClassBean;
    }

    /**
     * Keeps the given list by reference rather than copying it, so later changes the caller makes
     * to that list appear on the next redraw.
     */
    public void flashData(ArrayList<CurriculumDetailsBean.ResultBean.ChapterBean> list) {
        this.mClassBean = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mClassBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of that chapter's section list, so an empty section list
        // gives a group with no children.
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
        // Ids are plain positions: group 2 has id 2, and child 0 of any group has id 0.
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // The layout is inflated and a holder built only when there is no recycled view; otherwise
        // the holder comes back from the tag, so the setTag and getTag cast must stay paired.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caalog_p, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            groupViewHolder.ivJiaoBiao = convertView.findViewById(R.id.iv_jiaobiao);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Title and indicator are set on every call because a recycled row may still show another
        // group's values.
        groupViewHolder.tv_name.setText(mClassBean.get(groupPosition).getTitle());
        // An expanded group shows ic_xia as its background and a collapsed one shows ic_shang.
        if (isExpanded) {
            groupViewHolder.ivJiaoBiao.setBackgroundResource(R.mipmap.ic_xia);
        } else {
            groupViewHolder.ivJiaoBiao.setBackgroundResource(R.mipmap.ic_shang);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caalog_c, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tv_timm = convertView.findViewById(R.id.tv_timm);
            childViewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            childViewHolder.img = convertView.findViewById(R.id.img);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.tv_name.setText(mClassBean.get(groupPosition).getSection().get(childPosition).getTitle());
        // There are three cases: getIs_free() is 1 and the URL matches gives app_color with
        // log_play; getIs_free() is 1 without a match gives c666 with log_play_no; any other
        // value, such as 0, gives text_grayb3 with suo. Each branch sets both the color and the
        // image, so a recycled row keeps nothing from before.
        if (mClassBean.get(groupPosition).getSection().get(childPosition).getIs_free() == 1) {
            // equals is called on the stored value, so it must be non-null; a section whose URL is
            // null simply fails to match. XXJLAdapter writes this value with saveVideoURL before
            // it opens the detail screen.
            if (SharedPreferenceUtils.getVideoURL().equals(mClassBean.get(groupPosition).getSection().get(childPosition).getUrl())) {
                childViewHolder.tv_name.setTextColor(ResourcesUtils.getColor(mcontext, R.color.app_color));
                Glide.with(mcontext).load(R.mipmap.log_play).into(childViewHolder.img);
            } else {
                childViewHolder.tv_name.setTextColor(ResourcesUtils.getColor(mcontext, R.color.c666));
                Glide.with(mcontext).load(R.mipmap.log_play_no).into(childViewHolder.img);
            }
        } else {
            childViewHolder.tv_name.setTextColor(ResourcesUtils.getColor(mcontext, R.color.text_grayb3));
            Glide.with(mcontext).load(R.mipmap.suo).into(childViewHolder.img);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child returns true here, so taps on any section row reach the list's child click
        // handling.
        return true;
    }

    /**
     * Caches the findViewById results so a recycled row is not searched again.
     */
    static class GroupViewHolder {
        TextView tv_name;
        ImageView ivJiaoBiao;
    }

    static class ChildViewHolder {
        TextView tv_name;
        TextView tv_timm;
        ImageView img;
    }

}
