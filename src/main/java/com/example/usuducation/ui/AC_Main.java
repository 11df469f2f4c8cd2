/*
 * Main screen with four tabs in a BottomBar: home, study, question bank and mine, each tied to a
 * fragment class, a title and a pair of icons. The framelayout view serves as the bar's container,
 * and initData does nothing.
 */
package com.example.usuducation.ui;

import butterknife.BindView;

import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.FM_ItemBank2;
import com.example.usuducation.ui.curriculum.FM_Curriculum;
import com.example.usuducation.ui.home.FM_Home;
import com.example.usuducation.ui.mine.FM_Mine;
import com.example.usuducation.view.BottomBar;

public class AC_Main extends AC_UI {

    @BindView(R.id.bottombar)
    BottomBar bottombar;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_main;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Looks the bar up directly, replacing whatever the bound field held, so it is non-null
        // before configuration.
        bottombar = findViewById(R.id.bottombar);
        // The setters chain, with build() after the four addItem calls; each addItem takes the
        // fragment class, the tab title, then the icon before and the icon after selection.
        bottombar.setContainer(R.id.framelayout)
                //设置容器的id
                .setTitleBeforeAndAfterColor("#8a8a8a", "#541B85")
                //设置文字选中前与选中后的颜色
                .setTitleSize(12)
                .addItem(FM_Home.class, "首页", R.mipmap.home_no, R.mipmap.home)
                .addItem(FM_Curriculum.class, "学习", R.mipmap.curriculum_no, R.mipmap.curriculum)
                .addItem(FM_ItemBank2.class, "题库", R.mipmap.itemback_no, R.mipmap.itemback)
                .addItem(FM_Mine.class, "我的", R.mipmap.mine_no, R.mipmap.mine)
                .build();
    }

}
