/*
 * Tests for the course flow. The picker saves the chosen category and subject to
 * SharedPreferenceUtils and finishes with RESULT_OK. The 学习 tab starts that picker for a result
 * and, once it returns, reads the saved values to title itself, fill a subject strip and page
 * courses. Paging runs through the SmartRefreshLayout's load-more, and a failed page must not lose
 * its place. FM_KeMu pages one subject's courses and must keep its subject after recreation.
 */
package com.example.usuducation.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.AppTest.NoNetwork;
import com.example.usuducation.R;
import com.example.usuducation.ui.AC_Main;
import com.example.usuducation.ui.curriculum.ac.AC_ClassIfication;
import com.example.usuducation.ui.curriculum.ac.AC_CurriculumDetail;
import com.example.usuducation.ui.curriculum.fm.FM_KeMu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 学习 jobs: the category picker and the 学习 tab. */
public class CoursesTest extends CoursesAppTest {

    @Test
    public void pickerSavesTheChosenSubjectAndMarksItWhenReopened() {
        AC_ClassIfication picker = Robolectric.buildActivity(AC_ClassIfication.class).setup().get();
        ListView left = picker.findViewById(R.id.lv_left);
        ListView right = picker.findViewById(R.id.lv_right);
        // The first left row is 职业资格. Tapping its name fills the right list, whose first row holds
        // that category's subject grid.
        row(left, 0).findViewById(R.id.tv_name).performClick();
        ViewGroup subjects = row(right, 0).findViewById(R.id.gv_item);
        ((TextView) row(subjects, 0).findViewById(R.id.tv_name)).performClick();

        // 111 and 11 are the ids of the tapped subject and its category. The subject list saved at
        // 88 holds every subject of the category, not only the tapped one, so 经济法基础 appears next
        // to the chosen 初级会计实务.
        assertEquals(111, SharedPreferenceUtils.getCLASSIFICY_3());
        assertEquals(11, SharedPreferenceUtils.getCLASSIFICY_2());
        assertEquals("职业资格", SharedPreferenceUtils.getCLASSIFICY_1());
        assertEquals("会计考试", SharedPreferenceUtils.getCLASSIFICY_2NAME());
        assertEquals("初级会计实务", SharedPreferenceUtils.getCLASSIFICY_3NAME());
        assertTrue(SharedPreferenceUtils.getKEMULIST().contains("经济法基础"));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // A fresh picker reads the saved subject back and colours it app_color. Its neighbours
        // keep their usual colour.
        AC_ClassIfication again = Robolectric.buildActivity(AC_ClassIfication.class).setup().get();
        ListView chosen = again.findViewById(R.id.lv_right);
        TextView subject = row((ViewGroup) row(chosen, 0).findViewById(R.id.gv_item), 0).findViewById(R.id.tv_name);
        assertEquals(ContextCompat.getColor(again, R.color.app_color), subject.getCurrentTextColor());
    }

    @Test
    @Config(shadows = NoNetwork.class, instrumentedPackages = "com.example.baselib.okhttp3")
    public void studyTabAsksForACategoryThenPagesCoursesBySubject() {
        login();
        AC_Main main = Robolectric.buildActivity(AC_Main.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottombar)).getChildAt(1).performClick();
        // With no category saved, the tab starts the picker for a result as soon as it appears.
        // The test takes that intent so it can answer it at 114.
        waitFor(() -> main.findViewById(R.id.lv_h) != null);
        View tab = main.getSupportFragmentManager().findFragmentByTag("学习").getView();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AC_ClassIfication.class.getName(), pick.getComponent().getClassName());

        // what the picker saves for 会计考试 / 初级会计实务
        SharedPreferenceUtils.saveCLASSIFICY_2(11);
        SharedPreferenceUtils.saveCLASSIFICY_2NAME("会计考试");
        SharedPreferenceUtils.saveCLASSIFICY_3(111);
        SharedPreferenceUtils.saveKEMULIST("[{\"id\":111,\"name\":\"初级会计实务\"},{\"id\":112,\"name\":\"经济法基础\"}]");
        // The result is delivered only after the preferences are written. The tab reads them on
        // RESULT_OK, so this order matters.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null);
        TextView title = tab.findViewById(R.id.tv_title);
        assertEquals("会计考试", title.getText().toString());
        RecyclerView strip = tab.findViewById(R.id.lv_h);
        RecyclerView courses = tab.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = (SmartRefreshLayout) courses.getParent();
        // The first page holds 10 courses.
        waitFor(() -> rows(courses) == 10);
        // There are three strip entries for the two saved subjects. Index 0 is an extra leading
        // entry, so the saved subjects start at index 1.
        assertEquals(3, rows(strip));
        assertEquals("初级会计实务", ((TextView) row(strip, 1).findViewById(R.id.tv_kemu)).getText().toString());

        NoNetwork.down = true; // a page that fails is asked for again by the next load-more
        refresh.autoLoadMore();
        // The refresh layout's last child turning GONE marks the end of the failed load-more.
        waitFor(() -> refresh.getChildAt(refresh.getChildCount() - 1).getVisibility() == View.GONE);
        NoNetwork.down = false;
        refresh.autoLoadMore();
        // The retried page adds 2 courses, 10 + 2 = 12. The footer staying GONE afterwards means
        // nothing more is offered.
        waitFor(() -> rows(courses) == 12);
        assertEquals(View.GONE, refresh.getChildAt(refresh.getChildCount() - 1).getVisibility());
        // Tapping the leading entry reloads from the first page, so the count drops back to 10.
        row(strip, 0).findViewById(R.id.tv_kemu).performClick();
        waitFor(() -> rows(courses) == 10);
        // ll_wuneir stays hidden while the list has courses.
        assertEquals(View.GONE, tab.findViewById(R.id.ll_wuneir).getVisibility());
        row(courses, 0).performClick();
        assertEquals("1", started(main, AC_CurriculumDetail.class).getStringExtra("id"));

        // The title reopens the picker for a result, so the category can be changed later.
        title.performClick();
        assertEquals(AC_ClassIfication.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        waitFor(() -> true);
    }

    @Test
    public void aSubjectsCourseGridPagesKeepsItsSubjectAndOpensTheTappedCourse() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // FM_KeMu is given subject 111 only through its constructor. After the recreate the system
        // builds it anew, so it must still find its subject and load the same 10 + 2 courses.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FM_KeMu(111), "kemu").commitNow();
        host.recreate(); // as after a rotation: the system makes the fragment anew
        Fragment kemu = host.get().getSupportFragmentManager().findFragmentByTag("kemu");
        assertNotNull(kemu);
        RecyclerView courses = kemu.getView().findViewById(R.id.recycler_view);
        waitFor(() -> rows(courses) == 10);
        ((SmartRefreshLayout) kemu.getView().findViewById(R.id.refresh_view)).autoLoadMore();
        waitFor(() -> rows(courses) == 12);
        row(courses, 0).performClick();
        assertEquals("1", started(host.get(), AC_CurriculumDetail.class).getStringExtra("id"));
    }
}
