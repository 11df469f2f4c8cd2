/*
 * Drives class and subject choice. AC_OneClass shows groups on the left and the classes of the
 * tapped group on the right, AC_TwoClass lists subjects, and the item-bank AC_Search finds classes
 * by word. Each pick is read back from SharedPreferenceUtils, where these screens store their
 * result, and each picking screen is finishing once the pick is saved. clickRow idles the main
 * looper before and after every click, so rows are bound and posted work has run.
 */
package com.example.usuducation.itembank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.itembank.ac.AC_OneClass;
import com.example.usuducation.itembank.ac.AC_Search;
import com.example.usuducation.itembank.ac.AC_TwoClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ClassChoiceTest extends ItemBankBase {

    @Test
    public void picksAClassThenASubject() {
        login();
        AC_OneClass one = Robolectric.buildActivity(AC_OneClass.class).setup().get();
        RecyclerView groups = one.findViewById(R.id.one_recycler_view);
        RecyclerView items = one.findViewById(R.id.two_recycler_view);
        waitFor(() -> groups.getAdapter() != null);
        // Two groups are loaded, and group 1 is the one whose classes are picked below.
        assertEquals(2, groups.getAdapter().getItemCount());
        clickRow(groups, 1);
        idle();
        // Each row of the right-hand list holds a GridView gv_items of classes, and the first
        // class of the first row is tapped.
        GridView classes = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gv_items);
        classes.performItemClick(null, 0, 0);
        assertEquals(3, SharedPreferenceUtils.getThreeClassId());
        assertEquals("中小学教师资格", SharedPreferenceUtils.getThreeClassName());
        assertTrue(one.isFinishing());

        // AC_TwoClass is built from the intent AC_OneClass started, so it receives whatever extras
        // the class pick passed on.
        AC_TwoClass two = Robolectric.buildActivity(AC_TwoClass.class, started(one, AC_TwoClass.class)).setup().get();
        RecyclerView subjects = two.findViewById(R.id.rl_search);
        waitFor(() -> subjects.getAdapter() != null);
        clickRow(subjects, 0);
        assertEquals(31, SharedPreferenceUtils.getKeMuId());
        assertEquals("综合素质", SharedPreferenceUtils.getKeMuName());
        // The "1" flag is the one subject() in ItemBankBase copies. The item-bank tab sets it to
        // "0" after it has loaded its tree.
        assertEquals("1", SharedPreferenceUtils.getDoUserMassage());
        assertTrue(two.isFinishing());
    }

    private static void search(AC_Search screen, String word) {
        TextView box = screen.findViewById(R.id.et_search);
        box.setText(word);
        // ENTER goes straight to the box's onKeyDown, after the word has been set.
        box.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchSavesTheTappedClassOrSaysThereIsNone() {
        AC_Search screen = Robolectric.buildActivity(AC_Search.class).setup().get();
        search(screen, "无此分类");
        // An unknown word gives the 该科目不存在 toast instead of a list.
        waitFor(() -> "该科目不存在".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView found = screen.findViewById(R.id.rl_search);
        search(screen, "中级");
        waitFor(() -> found.getAdapter() != null);
        // "中级" matches exactly one class, and tapping it stores that class's id and name.
        assertEquals(1, found.getAdapter().getItemCount());
        clickRow(found, 0);
        assertEquals(2, SharedPreferenceUtils.getThreeClassId());
        assertEquals("中级会计职称", SharedPreferenceUtils.getThreeClassName());
    }

    @Test
    public void aGroupWithoutClassesShowsAnEmptyRightList() {
        login();
        AC_OneClass one = Robolectric.buildActivity(AC_OneClass.class).setup().get();
        RecyclerView groups = one.findViewById(R.id.one_recycler_view);
        waitFor(() -> groups.getAdapter() != null);
        // a reply of the server in which the second group has no classes yet
        one.onSuccessAndUpdateUI(1, "{\"code\":\"200\",\"result\":[{\"name\":\"会计类\",\"item\":[{\"name\":\"会计职称\",\"items\":[]}]},"
                + "{\"name\":\"语言类\",\"item\":[]}]}");
        clickRow(groups, 1);
        // Tapping the empty group must leave the right list with 0 items. It must neither keep the
        // first group's classes nor fail.
        assertEquals(0, ((RecyclerView) one.findViewById(R.id.two_recycler_view)).getAdapter().getItemCount());
    }
}
