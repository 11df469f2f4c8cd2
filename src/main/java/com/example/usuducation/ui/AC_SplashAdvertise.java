/*
 * Shows a four-page ViewPager of inflated splash layouts with a row of four grey dots and a
 * separate highlighted dot that slides over them as the pages scroll. The slide step mDistance is
 * measured once after layout as the gap between the left edges of the first two dots. Each scroll
 * callback then sets the highlight's leftMargin to that step times the fractional page position.
 * On the last page the dot row is hidden and the tv_tiyan button is shown; tapping it opens
 * AC_Login, records the first-enter flag and closes this screen.
 */
package com.example.usuducation.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;

import java.util.ArrayList;
import java.util.List;

public class AC_SplashAdvertise extends AC_UI {
    @BindView(R.id.in_viewpager)
    ViewPager inViewpager;
    @BindView(R.id.in_ll)
    LinearLayout mIn_ll;
    @BindView(R.id.iv_light_dots)
    ImageView mLight_dots;
    @BindView(R.id.rl_dots)
    RelativeLayout rlDots;
    @BindView(R.id.tv_tiyan)
    TextView tvTiyan;
    /**
     * Pixel step between neighbouring dots; it stays 0 until the first global layout, so scrolls
     * before that leave the highlight at the left.
     */
    private int mDistance;
    /**
     * Holds all four page views for the activity's lifetime; the adapter re-adds the same
     * instances when pages come back.
     */
    private List<View> mViewList;
    private ImageView mOne_dot;
    private ImageView mTwo_dot;
    private ImageView mThree_dot;
    private ImageView mFour_dot;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_splashadvertise;
    }

    @Override
    protected void initView() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        //第一页
        inflater = LayoutInflater.from(this);
        View v1 = inflater.inflate(R.layout.splash_v1, null);
        //第二页
        View v2 = inflater.inflate(R.layout.splash_v2, null);
        //第三页
        View v3 = inflater.inflate(R.layout.splash_v3, null);
        //第四页
        View v4 = inflater.inflate(R.layout.splash_v4, null);

        mViewList.add(v1);
        mViewList.add(v2);
        mViewList.add(v3);
        mViewList.add(v4);

        // The adapter uses this same list, so its count is 4 and position 3 is the last page.
        inViewpager.setAdapter(new ViewPagerAdatper(mViewList));

        //实现小点的逻辑
        addDots();
        moveDots();
    }

    @Override
    protected void initData() {

    }

    /**
     * 高亮点的移动
     */
    private void moveDots() {
        //拿到移动的距离
        mLight_dots.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Needs at least two children in mIn_ll, which addDots supplies before layout
                // runs; for example, a dot 20 px wide plus the 40 px margin gives 60. The listener
                // is then removed so later layouts, such as the visibility toggles below, don't
                // measure again.
                mDistance = mIn_ll.getChildAt(1).getLeft() - mIn_ll.getChildAt(0).getLeft();
                //移除
                mLight_dots.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        inViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //拿到移动的坐标点
                float moveDis = mDistance * (position + positionOffset);
                // With mDistance 60, position 1 and offset 0.5 give moveDis 90 and leftMargin 90,
                // halfway between the second and third dots.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLight_dots
                        .getLayoutParams();

                params.leftMargin = (int) moveDis;
                mLight_dots.setLayoutParams(params);
                // position is the page at the left of the viewport, so it reaches 3 only once the
                // last page fills the screen; while dragging from the third to the fourth page it
                // is 2 and the dots stay visible.
                if (position == 3) {
                    tvTiyan.setVisibility(View.VISIBLE);
                    rlDots.setVisibility(View.GONE);
                } else {
                    tvTiyan.setVisibility(View.GONE);
                    rlDots.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Snaps to a whole step when a page is chosen; for example, page 2 with step 60
                // sets the margin to 120.
                float moveDis = mDistance * position;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLight_dots
                        .getLayoutParams();
                params.leftMargin = (int) moveDis;
                mLight_dots.setLayoutParams(params);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 小圆点
     */
    private void addDots() {
        mOne_dot = new ImageView(this);
        mOne_dot.setImageResource(R.drawable.indicator_yd_unfocused);
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is shared by all four dots, so each dot gets the 40 px right gap that
        // mDistance measures.
        params.setMargins(0, 0, 40, 0);
        mIn_ll.addView(mOne_dot, params);

        mTwo_dot = new ImageView(this);
        mTwo_dot.setImageResource(R.drawable.indicator_yd_unfocused);
        mIn_ll.addView(mTwo_dot, params);

        mThree_dot = new ImageView(this);
        mThree_dot.setImageResource(R.drawable.indicator_yd_unfocused);
        mIn_ll.addView(mThree_dot, params);

        mFour_dot = new ImageView(this);
        mFour_dot.setImageResource(R.drawable.indicator_yd_unfocused);

        mIn_ll.addView(mFour_dot, params);

    }

    /**
     * 填充ViewPager
     */
    public class ViewPagerAdatper extends PagerAdapter {
        private List<View> mViewList;

        public ViewPagerAdatper(List<View> mViewList) {
            this.mViewList = mViewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the already inflated view and returns that same view as the page key, which
            // isViewFromObject checks by identity.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view but keeps it in the list, so a later instantiateItem can add it
            // again.
            container.removeView(mViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @OnClick(R.id.tv_tiyan)
    public void onViewClicked() {
        startAC(AC_Login.class);
        // Records the first-enter flag only when this button is tapped.
        SharedPreferenceUtils.saveISFIRSTENTER();
        // finish removes this screen, so pressing back in AC_Login does not return here.
        finish();
    }
}
