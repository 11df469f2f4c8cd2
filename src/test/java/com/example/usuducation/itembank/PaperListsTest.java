/*
 * Covers the item-bank paper screens: the chapter tree of AC_Relation, the two tabs of AC_ZhuanTi,
 * AC_TrueTopic, AC_MoNi and the AC_Test picker. Each of them opens AC_DaTi with a sign and ids as
 * extras. Subject 11 has papers and subject 99 has none, which is used to check the empty tips and
 * how they give way after a later load. Locked rows go through tapLocked. Paying or unlocking
 * through AC_ZhiFu fails, and a freshly built list still treats the row as locked.
 */
package com.example.usuducation.itembank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.itembank.ac.AC_DaTi;
import com.example.usuducation.itembank.ac.AC_MoNi;
import com.example.usuducation.itembank.ac.AC_Relation;
import com.example.usuducation.itembank.ac.AC_Test;
import com.example.usuducation.itembank.ac.AC_TrueTopic;
import com.example.usuducation.itembank.ac.AC_ZhiFu;
import com.example.usuducation.itembank.ac.AC_ZhuanTi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PaperListsTest extends ItemBankBase {

    private static RecyclerView loaded(Activity screen) {
        RecyclerView papers = screen.findViewById(R.id.recyclerView);
        // The list's adapter is null until its reply arrives, so a non-null adapter marks the list
        // as loaded.
        waitFor(() -> papers.getAdapter() != null);
        return papers;
    }

    /** Taps a locked paper: the paid dialog shows and nothing opens. */
    private static Dialog tapLocked(Activity screen, int row) {
        // The dialog from before the tap is kept, so assertNotSame proves that the tap showed a
        // new dialog and did not just find an earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        clickRow(loaded(screen), row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        // The started-activity queue must be empty, because a locked row only shows the dialog.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        return dialog;
    }

    @Test
    public void chapterPracticeOpensASection() {
        subject(11);
        AC_Relation screen = Robolectric.buildActivity(AC_Relation.class).setup().get();
        ExpandableListView tree = screen.findViewById(R.id.expend_list);
        waitFor(() -> tree.getExpandableListAdapter() != null);
        tree.expandGroup(0);
        // With group 0 expanded, flat position 1 is its first section, which is 101.
        tree.performItemClick(null, 1, 0);
        started(screen, AC_DaTi.class, "sign", "ZJLX", "section_id", "101", "title", "第一节 会计概念与职能");
    }

    @Test
    public void chapterPracticeOfASubjectWithoutChaptersSaysSo() {
        subject(99);
        Robolectric.buildActivity(AC_Relation.class).setup();
        // A subject with no chapters gives a toast instead of a tree.
        waitFor(() -> "当前科目下没有章节目录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void topicsTabsListTheirPapers() {
        subject(11);
        AC_ZhuanTi screen = Robolectric.buildActivity(AC_ZhuanTi.class).setup().get();
        RecyclerView sprint = loaded(screen);
        clickRow(sprint, 0);
        started(screen, AC_DaTi.class, "sign", "LNZT", "truth_question_id", "5", "title", "考前冲刺卷（一）");
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // The tab is switched without animation, and idle() lets the second tab's fragment attach
        // and start its load.
        pager.setCurrentItem(1, false);
        idle();
        // The fragment at index 1 of the fragment manager is taken as the second tab.
        RecyclerView mistakes = screen.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        waitFor(() -> mistakes.getAdapter() != null);
        clickRow(mistakes, 0);
        started(screen, AC_DaTi.class, "sign", "LNZT", "truth_question_id", "3", "title", "易错题专练（一）");
    }

    @Test
    public void topicsTabsShowTheTipThenThePapersOfALaterLoad() {
        subject(99);
        ActivityController<AC_ZhuanTi> controller = Robolectric.buildActivity(AC_ZhuanTi.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        List<Fragment> tabs = controller.get().getSupportFragmentManager().getFragments();
        for (int i = 0; i < 2; i++) {
            pager.setCurrentItem(i, false);
            View tip = tabs.get(i).getView().findViewById(R.id.tv_tishi);
            // With subject 99, each of the two tabs has to show its tv_tishi tip.
            waitFor(() -> tip.getVisibility() == View.VISIBLE);
        }

        // papers come with a later load; the first tab is resumed once more before its reply
        SharedPreferenceUtils.saveKeMuId(11);
        pager.setCurrentItem(0, false);
        // Pausing and resuming is what makes the screen load again, this time for subject 11.
        controller.pause().resume();
        for (int i = 0; i < 2; i++) {
            pager.setCurrentItem(i, false);
            RecyclerView papers = tabs.get(i).getView().findViewById(R.id.recyclerView);
            waitFor(() -> papers.getAdapter() != null);
            assertEquals(View.VISIBLE, papers.getVisibility());
            // Each tab must swap back from the tip to its list, not keep the tip from the empty
            // load.
            assertEquals(View.GONE, tabs.get(i).getView().findViewById(R.id.tv_tishi).getVisibility());
        }
        // The test ends only when every dialog shown during the reloads is closed again.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void pastPapersOpenOrAreBoughtAndStayLocked() {
        subject(11);
        AC_TrueTopic screen = Robolectric.buildActivity(AC_TrueTopic.class).setup().get();
        clickRow(loaded(screen), 0);
        started(screen, AC_DaTi.class, "sign", "LNZT", "truth_question_id", "1");

        // On this screen tv_dialog_message_cancel is the button that leads to payment, with sign
        // TK, the paper id and its price.
        tapLocked(screen, 1).findViewById(R.id.tv_dialog_message_cancel).performClick();
        idle();
        Intent buy = started(screen, AC_ZhiFu.class, "sign", "TK", "id", "2", "Price", "29.90");
        AC_ZhiFu pay = Robolectric.buildActivity(AC_ZhiFu.class, buy).setup().get();
        pay.findViewById(R.id.tv_goumai).performClick();
        // The purchase fails with the 支付失败 toast.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        AC_TrueTopic again = Robolectric.buildActivity(AC_TrueTopic.class).setup().get();
        // A new list still treats row 1 as locked.
        tapLocked(again, 1);
    }

    @Test
    public void mockTestOpensAPaperAndTheUnlockCodeIsRefused() {
        subject(11);
        AC_MoNi screen = Robolectric.buildActivity(AC_MoNi.class).setup().get();
        clickRow(loaded(screen), 0);
        started(screen, AC_DaTi.class, "sign", "LNZT", "truth_question_id", "7");

        // The confirm button leads to AC_ZhiFu with sign JSM and id 8, without a price extra.
        tapLocked(screen, 1).findViewById(R.id.tv_dialog_message_confirm).performClick();
        idle();
        Intent unlock = started(screen, AC_ZhiFu.class, "sign", "JSM", "id", "8");
        AC_ZhiFu pay = Robolectric.buildActivity(AC_ZhiFu.class, unlock).setup().get();
        ((TextView) pay.findViewById(R.id.et_jiesuoma)).setText("123456");
        pay.findViewById(R.id.tv_goumai).performClick();
        waitFor(() -> "解锁码无效".equals(ShadowToast.getTextOfLatestToast()));
        // A refused unlock code leaves the payment screen open.
        assertFalse(pay.isFinishing());

        AC_MoNi again = Robolectric.buildActivity(AC_MoNi.class).setup().get();
        tapLocked(again, 1);
    }

    @Test
    public void selfTestAnswersTheChosenSectionsAndLevel() {
        subject(11);
        AC_MoNi moni = Robolectric.buildActivity(AC_MoNi.class).setup().get();
        moni.findViewById(R.id.mtoolbar_right).performClick();
        AC_Test screen = Robolectric.buildActivity(AC_Test.class, started(moni, AC_Test.class)).setup().get();
        Spinner end = screen.findViewById(R.id.sp_end);
        waitFor(() -> end.getAdapter() != null);
        assertEquals(5, end.getAdapter().getCount());
        end.setSelection(2);
        ((Spinner) screen.findViewById(R.id.sp_level)).setSelection(2);
        screen.findViewById(R.id.tv_start).performClick();
        started(screen, AC_DaTi.class, "sign", "MNCS", "section_id_start", "101", "section_id_end", "201", "level", "1");
    }
}
