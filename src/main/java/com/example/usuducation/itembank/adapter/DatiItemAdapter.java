/*
 * Serves a list of fragments that the caller builds to a ViewPager, one page per entry in list
 * order. The page count and each page come straight from that list, so the caller decides what the
 * pages are and in what order they appear.
 */
package com.example.usuducation.itembank.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.usuducation.itembank.bean.TopicBean;

import java.util.List;

/** One answering page (FM_DaTi) per question of the set. */
public class DatiItemAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments;
    private final TopicBean mTopicBean;

    public DatiItemAdapter(List<Fragment> fragments, TopicBean topicBean, FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state, and the pages the pager keeps beside it stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTopicBean = topicBean;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
