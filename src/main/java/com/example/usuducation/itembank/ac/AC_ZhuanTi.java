/*
 * Shows two fragments, FM_ChongCi and FM_YiCuo, in a swipeable pager with a sliding tab strip
 * under a toolbar titled 专题提高. It supplies the AC_UI hooks: a layout id, the toolbar setup, and
 * data setup that builds the fragment list and attaches it to the bound pager and tabs.
 */
package com.example.usuducation.itembank.ac;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.example.usuducation.R;
import com.example.usuducation.adapter.MyPagerAdapter;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.fm.FM_ChongCi;
import com.example.usuducation.itembank.fm.FM_YiCuo;
import com.example.usuducation.view.MyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 专题提高
 */
public final class AC_ZhuanTi extends AC_UI {

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles match mFragments by index: "考前冲刺" labels FM_ChongCi and "易错易考" labels FM_YiCuo.
     */
    private final String[] mTitles = {"考前冲刺", "易错易考"};


    @Override
    protected int initLayoutId() {
        return R.layout.ac_zhuanti;
    }

    @Override
    protected void initView() {
        initToolbar("专题提高");
    }

    @Override
    protected void initData() {

        mFragments.add(FM_ChongCi.newInstance());
        mFragments.add(FM_YiCuo.newInstance());
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

        viewpager.setAdapter(mAdapter);
        // The tab strip reads its pages and titles from the pager's adapter, so the adapter has to
        // be set first.
        tabs.setViewPager(viewpager);
    }

}
