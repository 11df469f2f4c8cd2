/*
 * Exercises the home tab of AC_Main and the screens it links to. Each test builds its activity
 * with Robolectric, uses waitFor until the asynchronous loads have filled the lists, then clicks a
 * view and reads the intent that started returns. The counts, ids and titles asserted here are
 * what the app receives while the test runs, so a change in that data moves these numbers. Only
 * the search test installs the NoNetwork shadow, and it flips its static down flag to make a
 * single page fail.
 */
package com.example.usuducation.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.usuducation.AppTest.NoNetwork;
import com.example.usuducation.R;
import com.example.usuducation.ui.AC_Main;
import com.example.usuducation.ui.curriculum.ac.AC_Curriculum;
import com.example.usuducation.ui.curriculum.ac.AC_CurriculumDetail;
import com.example.usuducation.ui.home.AC_ReMenzx;
import com.example.usuducation.ui.home.AC_Search;
import com.example.usuducation.ui.home.AC_ZXDetails;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** 首页 jobs: the home tab, course search, news list and detail, hot courses. */
public class HomeTest extends CoursesAppTest {

    @Test
    public void homeTabShowsBannerCoursesAndArticles() {
        // A token has to be saved before setup(), because setup() is when the screen starts the
        // loads waited on below.
        login();
        AC_Main main = Robolectric.buildActivity(AC_Main.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // gv_2 can still be null until its row is bound, so the null check comes before the cast.
        // Both the 4 list rows and the 4 grid courses must be present.
        waitFor(() -> rows(list) == 4 && main.findViewById(R.id.gv_2) != null
                && ((GridView) main.findViewById(R.id.gv_2)).getAdapter().getCount() == 4);
        // The banner's first child is its ViewPager, and that pager has no adapter until the
        // banner data arrives, so the next line waits for it.
        ViewPager bannerPages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> bannerPages.getAdapter() != null);
        assertEquals(3, bannerPages.getAdapter().getCount());

        GridView grid = main.findViewById(R.id.gv_2);
        // Clicking grid position 0 must start AC_CurriculumDetail with that course's id and title
        // as string extras.
        grid.performItemClick(null, 0, 0);
        Intent detail = started(main, AC_CurriculumDetail.class);
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals("初级会计实务零基础精讲班", detail.getStringExtra("title"));
        main.findViewById(R.id.tv_kecheng_more).performClick();
        started(main, AC_Curriculum.class);
        main.findViewById(R.id.tv_zx_more).performClick();
        started(main, AC_ReMenzx.class);
        main.findViewById(R.id.tv_search).performClick();
        started(main, AC_Search.class);
        // RecyclerView only keeps view holders for bound positions, and
        // findViewHolderForAdapterPosition returns null for others, so row 1 is scrolled in and
        // awaited before it is clicked.
        list.scrollToPosition(1);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The row at adapter position 1 carries article id "1".
        assertEquals("1", started(main, AC_ZXDetails.class).getStringExtra("id"));
    }

    /**
     * instrumentedPackages lets Robolectric instrument the classes of com.example.baselib.okhttp3,
     * so the NoNetwork shadow can act on them.
     */
    @Test
    @Config(shadows = NoNetwork.class, instrumentedPackages = "com.example.baselib.okhttp3")
    public void searchPagesAndStartsAgainForNewWords() {
        AC_Search search = Robolectric.buildActivity(AC_Search.class).setup().get();
        EditText words = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // ENTER is sent before any word is typed, and the first page of results still loads 10
        // rows.
        words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> rows(list) == 10);
        SmartRefreshLayout refresh = search.findViewById(R.id.refresh_view);
        // a page that fails ends its load-more, and the next one asks for it again
        NoNetwork.down = true;
        refresh.autoLoadMore();
        // The footer is the refresh layout's last child. It turning GONE is how this wait sees
        // that the failed load-more has closed.
        waitFor(() -> refresh.getChildAt(refresh.getChildCount() - 1).getVisibility() == View.GONE);
        NoNetwork.down = false;
        refresh.autoLoadMore();
        // 18 is the first page of 10 plus a second page of 8. This only holds if the failed page
        // was requested again, not skipped.
        waitFor(() -> rows(list) == 18);
        words.setText("经济法");
        words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // New words start the results over: the list holds their 2 rows instead of adding them to
        // the 18 already shown.
        waitFor(() -> rows(list) == 2);
        list.getChildAt(0).performClick();
        // The first row of the new results carries course id "13".
        assertEquals("13", started(search, AC_CurriculumDetail.class).getStringExtra("id"));
    }

    @Test
    public void newsListRefreshesAndOpensAnArticle() {
        AC_ReMenzx news = Robolectric.buildActivity(AC_ReMenzx.class).setup().get();
        RecyclerView list = news.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = news.findViewById(R.id.refresh_view);
        waitFor(() -> rows(list) == 4);
        pull(refresh, 300);
        // Child 0 of the refresh layout is its header. It must be hidden again once the
        // pull-to-refresh has finished.
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility());
        // The count is still 4 after the refresh, so a refresh replaces the rows rather than
        // appending them.
        waitFor(() -> rows(list) == 4 && list.getChildCount() > 0);
        list.getChildAt(1).performClick();
        Intent intent = started(news, AC_ZXDetails.class);
        assertEquals("2", intent.getStringExtra("id"));

        // The intent started by the list is passed to the detail screen, so the screen loads the
        // article whose id the list sent.
        AC_ZXDetails article = Robolectric.buildActivity(AC_ZXDetails.class, intent).setup().get();
        TextView title = article.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().toString().equals("教师资格证笔试备考三步走"));
        assertTrue(((TextView) article.findViewById(R.id.tv_time)).getText().toString().startsWith("作者：李建国"));
        assertTrue(((TextView) article.findViewById(R.id.tv_content)).getText().toString().startsWith("第一步通读教材"));
    }

    @Test
    public void hotCoursesShowTheirCostPriceAndOpenTheDetail() {
        AC_Curriculum hot = Robolectric.buildActivity(AC_Curriculum.class).setup().get();
        RecyclerView list = hot.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 5 && list.getChildCount() > 0);
        // The price is shown with a currency sign, a space and two decimals.
        assertEquals("￥ 299.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        SmartRefreshLayout refresh = hot.findViewById(R.id.refresh_view);
        assertTrue(refresh.autoLoadMore()); // the whole list is shown: load-more only closes again
        // The footer, the layout's last child, is GONE again once the load-more has closed.
        assertEquals(View.GONE, refresh.getChildAt(refresh.getChildCount() - 1).getVisibility());
        list.getChildAt(0).performClick();
        // The first hot course row opens AC_CurriculumDetail with id "1".
        assertEquals("1", started(hot, AC_CurriculumDetail.class).getStringExtra("id"));
    }
}
