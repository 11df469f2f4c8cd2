/*
 * Checks the item-bank tab of AC_Main, which openTab reaches by clicking child 2 of the bottom
 * bar. The tab is tried with no token, with a token but no subject, with a subject whose chapter
 * tree loads, with a token the server refuses, and through the consolidation dialog.
 * ItemBankBase.subject saves a subject id and a "1" flag. The tree test shows the flag turning "0"
 * once the tree has loaded, and the refusal test shows it staying "1".
 */
package com.example.usuducation.itembank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.itembank.ac.AC_DaTi;
import com.example.usuducation.itembank.ac.AC_OneClass;
import com.example.usuducation.ui.AC_Login;
import com.example.usuducation.ui.AC_Main;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ItemBankTabTest extends ItemBankBase {

    /** The main screen, switched to its 题库 tab. */
    private AppCompatActivity openTab() {
        AppCompatActivity main = Robolectric.buildActivity(AC_Main.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        // Idling runs the work the tab switch posts, so the tab's views and loads are in place
        // before the caller looks at them.
        idle();
        return main;
    }

    @Test
    public void withoutTokenEntriesOnlyAskToLogIn() {
        AppCompatActivity main = openTab();
        main.findViewById(R.id.tv_zjlx).performClick();
        idle();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts means the next assertion can only pass on a toast shown by the
        // second entry.
        ShadowToast.reset();
        main.findViewById(R.id.tv_mncs).performClick();
        idle();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        // nothing but the login screen, which the home tab's 401 opens
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            // Every intent left in the queue is drained, and the loop fails on any screen other
            // than AC_Login.
            assertEquals(AC_Login.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void withoutSubjectTheClassPickerOpens() {
        login();
        // A token with no saved subject sends the tab straight to the class picker.
        started(openTab(), AC_OneClass.class);
    }

    @Test
    public void showsTheSubjectsChapterTreeAndOpensASection() {
        subject(11);
        // The saved names are what the toolbar title and the tv_myitemback label must show.
        SharedPreferenceUtils.saveThreeClassName("初级会计职称");
        SharedPreferenceUtils.saveKeMuName("初级会计实务");
        AppCompatActivity main = openTab();
        ExpandableListView tree = main.findViewById(R.id.expend_list);
        waitFor(() -> tree.getExpandableListAdapter() != null);
        assertEquals("初级会计职称", ((TextView) main.findViewById(R.id.mtoolbar_title)).getText().toString());
        assertEquals("初级会计实务", ((TextView) main.findViewById(R.id.tv_myitemback)).getText().toString());
        assertEquals(3, tree.getExpandableListAdapter().getGroupCount());
        // The flag that subject() set to "1" is "0" once the tree has loaded.
        assertEquals("0", SharedPreferenceUtils.getDoUserMassage());
        tree.expandGroup(1);
        // Flat positions count group headers and visible children. With group 0 collapsed, 0 is
        // group 0, 1 is group 1, and 2 and 3 are its first two sections, so position 3 opens
        // section 202.
        tree.performItemClick(null, 3, 0);
        started(main, AC_DaTi.class, "sign", "ZJLX", "section_id", "202", "title", "第二节 会计等式");
    }

    @Test
    public void aRefusedTreeKeepsTheReloadFlag() {
        subject(11);
        // Saving "expired" replaces the token that subject() stored, and the tree request is then
        // refused.
        SharedPreferenceUtils.saveToken("expired");
        AppCompatActivity main = openTab();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused load the flag stays "1", so the tree is still marked for reloading.
        assertEquals("1", SharedPreferenceUtils.getDoUserMassage());
    }

    @Test
    public void consolidationAsksThenOpensAnswering() {
        subject(11);
        AppCompatActivity main = openTab();
        main.findViewById(R.id.tv_ggxx).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        started(main, AC_DaTi.class, "sign", "GGXX");
    }
}
