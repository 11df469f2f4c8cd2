/*
 * Checks the wrong-question list AC_WrongTopic and the collection list AC_Collect. Before a screen
 * is built, api calls on question 16 (question/deal and Collection/deal) give the lists a row for
 * the saved token. Rows open AC_DanTi with sign CT or SC. Subject 99 shows the tv_tishi hint with
 * its text. pause().resume() reloads the first page, so rows added or removed later show up. Once
 * itemBankOffline is called, each load-more ends with the 没有网络! toast.
 */
package com.example.usuducation.itembank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.itembank.ac.AC_Collect;
import com.example.usuducation.itembank.ac.AC_DanTi;
import com.example.usuducation.itembank.ac.AC_WrongTopic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WrongCollectTest extends ItemBankBase {

    private static RecyclerView loaded(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void wrongQuestionsListAndOpenTheirDetail() {
        String token = subject(21);
        // The row is added before the screen is built, so the first page already contains question
        // 16.
        api("question/deal?user_token=" + token + "&question_id=16&is_do=2");
        ActivityController<AC_WrongTopic> controller = Robolectric.buildActivity(AC_WrongTopic.class).setup();
        AC_WrongTopic screen = controller.get();
        RecyclerView list = loaded(screen);
        // The current count is kept so the removal check below can expect exactly one row fewer.
        int rows = list.getAdapter().getItemCount();
        ((SmartRefreshLayout) screen.findViewById(R.id.swipeRefreshLayout)).autoLoadMore();
        // The tap waits until the load-more's dialog has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        clickRow(list, 0);
        // The detail intent's Wrong_id is the id the deletion call below uses.
        String id = started(screen, AC_DanTi.class, "sign", "CT").getStringExtra("Wrong_id");

        // the question leaves the list in the detail screen; back on the list, the first page reloads
        api("wrong/del?user_token=" + token + "&subject_id=21&wrong_id=" + id);
        controller.pause().resume();
        // Either the list has one row fewer, or the hint shows. With 1 row, removing it leaves 0
        // rows, and the list gives way to the hint.
        waitFor(() -> list.getAdapter().getItemCount() == rows - 1 || screen.findViewById(R.id.tv_tishi).getVisibility() == View.VISIBLE);
    }

    @Test
    public void collectedQuestionsListAndOpenTheirDetail() {
        String token = subject(21);
        api("Collection/deal?user_token=" + token + "&question_id=16&type=1");
        AC_Collect screen = Robolectric.buildActivity(AC_Collect.class).setup().get();
        clickRow(loaded(screen), 0);
        started(screen, AC_DanTi.class, "sign", "SC");
    }

    @Test
    public void emptyListsShowTheirHintUntilAReloadHasRows() {
        String token = subject(99);
        ActivityController<AC_WrongTopic> wrongScreen = Robolectric.buildActivity(AC_WrongTopic.class).setup();
        AC_WrongTopic wrong = wrongScreen.get();
        waitFor(() -> wrong.findViewById(R.id.tv_tishi).getVisibility() == View.VISIBLE);
        // Each empty list shows its own message in tv_ts.
        assertEquals("您还没有错题哦~！", ((TextView) wrong.findViewById(R.id.tv_ts)).getText().toString());
        ActivityController<AC_Collect> collectScreen = Robolectric.buildActivity(AC_Collect.class).setup();
        AC_Collect collect = collectScreen.get();
        waitFor(() -> collect.findViewById(R.id.tv_tishi).getVisibility() == View.VISIBLE);
        assertEquals("您还没有收藏哦~！", ((TextView) collect.findViewById(R.id.tv_ts)).getText().toString());

        // rows come with a later reload: the list shows again
        SharedPreferenceUtils.saveKeMuId(21);
        api("question/deal?user_token=" + token + "&question_id=16&is_do=2");
        api("Collection/deal?user_token=" + token + "&question_id=16&type=1");
        for (ActivityController<?> screen : new ActivityController<?>[] {wrongScreen, collectScreen}) {
            screen.pause().resume();
            Activity shown = screen.get();
            waitFor(() -> shown.findViewById(R.id.tv_tishi).getVisibility() == View.GONE);
            // After the reload the tip is gone and the refresh layout holding the list is visible
            // again.
            assertEquals(View.VISIBLE, shown.findViewById(R.id.swipeRefreshLayout).getVisibility());
        }
    }

    @Test
    public void aFailedLoadMoreSaysSoAndEndsItsSpinner() {
        String token = subject(21);
        api("question/deal?user_token=" + token + "&question_id=16&is_do=2");
        api("Collection/deal?user_token=" + token + "&question_id=16&type=1");
        Activity wrong = Robolectric.buildActivity(AC_WrongTopic.class).setup().get();
        Activity collect = Robolectric.buildActivity(AC_Collect.class).setup().get();
        loaded(wrong);
        loaded(collect);
        // The item bank goes offline only after both first pages have loaded, so only the
        // load-more requests fail.
        itemBankOffline();
        for (Activity screen : new Activity[] {wrong, collect}) {
            SmartRefreshLayout layout = screen.findViewById(R.id.swipeRefreshLayout);
            // A second attempt only starts if the first failed load-more has ended.
            // SmartRefreshLayout's autoLoadMore returns false while a load is still running.
            for (int attempt = 0; attempt < 2; attempt++) {
                // Counting toasts beforehand makes the wait need a new toast, not the one from the
                // previous attempt.
                int toasts = ShadowToast.shownToastCount();
                assertTrue(layout.autoLoadMore());
                waitFor(() -> ShadowToast.shownToastCount() > toasts);
                assertEquals("没有网络!", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
