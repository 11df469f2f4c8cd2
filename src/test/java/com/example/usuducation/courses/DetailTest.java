/*
 * Tests for course 1's detail screen and for buying a course. A ViewPager holds three tabs: intro,
 * catalog and notes. Playing a free section sets the video path, saves the section in
 * SharedPreferenceUtils, colours it app_color and records a history the server returns. Notes are
 * counted per played section and added through a popup. A locked section offers a purchase, which
 * succeeds only when the payment SDK answers paid.
 */
package com.example.usuducation.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.adapter.MyPagerAdapter;
import com.example.usuducation.ui.AC_Login;
import com.example.usuducation.ui.curriculum.ac.AC_CurriculumDetail;
import com.example.usuducation.ui.curriculum.fm.FM_CLDetail;
import com.example.usuducation.ui.pay.AC_Purchase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.HashMap;
import java.util.Map;

/** Course detail (intro, catalog, a free section plays, notes) and course purchase. */
public class DetailTest extends CoursesAppTest {
    private static final String TITLE = "初级会计实务零基础精讲班";

    /**
     * Opens course "1" with TITLE and an empty image, as a tapped course row would.
     */
    static AC_CurriculumDetail openCourse1() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AC_CurriculumDetail.class)
                .putExtra("id", "1").putExtra("title", TITLE).putExtra("img", "");
        return Robolectric.buildActivity(AC_CurriculumDetail.class, intent).setup().get();
    }

    /**
     * Selects the page without animation and takes that page's fragment from the adapter. It waits
     * until the fragment's view exists, because pages are built lazily.
     */
    static View tab(AC_CurriculumDetail detail, int index) {
        ViewPager pager = detail.findViewById(R.id.viewpager);
        pager.setCurrentItem(index, false);
        Fragment fragment = ((MyPagerAdapter) pager.getAdapter()).getItem(index);
        waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /** The catalog, once getCourseInfo has filled it: chapter 1 open, section 1 free, section 2 locked. */
    static ExpandableListView catalog(AC_CurriculumDetail detail) {
        ExpandableListView list = tab(detail, 1).findViewById(R.id.expend_list);
        // More than two laid-out children means the chapter row and its sections are shown, so
        // flat positions 1 and 2 exist.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getChildCount() > 2);
        return list;
    }

    static int sectionColour(ExpandableListView list, int section) {
        // Building section row `section` of chapter 0 with a null convertView gives a fresh row.
        // The colour then reflects current state, whatever the list has laid out.
        View row = list.getExpandableListAdapter().getChildView(0, section, false, null, list);
        return ((TextView) row.findViewById(R.id.tv_name)).getCurrentTextColor();
    }

    @Test
    public void aFreeSectionPlaysIsRecordedAndTakesNotes() {
        login();
        AC_CurriculumDetail detail = openCourse1();
        assertEquals(TITLE, ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        View intro = tab(detail, 0);
        waitFor(() -> ((TextView) intro.findViewById(R.id.tv_name)).getText().toString().equals("王晓梅"));
        assertTrue(((TextView) intro.findViewById(R.id.tv_kcjj)).getText().toString().contains("适合零基础"));

        TextView count = tab(detail, 2).findViewById(R.id.tv_num);
        waitFor(() -> count.getText().toString().startsWith("笔记（")); // the notes tab's first load ends before a section plays
        ExpandableListView list = catalog(detail);
        // Flat position 0 is the chapter row, so position 1 is section 1, the free one.
        list.performItemClick(null, 1, 0);
        assertTrue(SharedPreferenceUtils.getVideoURL().endsWith("/video/1.mp4"));
        ShadowVideoView video = shadowOf((VideoView) detail.findViewById(R.id.video_view));
        assertEquals(SharedPreferenceUtils.getVideoURL(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(1, SharedPreferenceUtils.getJieID());
        assertEquals(ContextCompat.getColor(detail, R.color.app_color), sectionColour(list, 0));
        // Polls the history until its newest entry is course 1, chapter 1. Any exception, such as
        // an empty data array, counts as not yet.
        waitFor(() -> {
            try {
                JsonObject latest = api("v2/getHistories").getAsJsonObject("result").getAsJsonArray("data").get(0).getAsJsonObject();
                return latest.get("course_id").getAsInt() == 1 && latest.get("chapter_id").getAsInt() == 1;
            } catch (Exception e) {
                return false;
            }
        });

        View notes = tab(detail, 2);
        // the played section's notes, as the server counts them
        int n = api("v2/getNote", "chapter_id", "1").getAsJsonObject("result").get("total").getAsInt();
        waitFor(() -> count.getText().toString().equals("笔记（" + n + "）"));
        notes.findViewById(R.id.tv_jinote).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Saving with an empty input only shows a toast. The note is added on the second save,
        // after text is entered.
        popup.getContentView().findViewById(R.id.tv_save).performClick();
        waitFor(() -> "请输入笔记内容".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) popup.getContentView().findViewById(R.id.et_input)).setText("会计等式要记牢");
        popup.getContentView().findViewById(R.id.tv_save).performClick();
        // Adding a note raises the shown count by exactly one over the server's total.
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()) && count.getText().toString().equals("笔记（" + (n + 1) + "）"));
    }

    @Test
    public void theIntroKeepsItsCourseWhenTheScreenIsRecreated() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AC_CurriculumDetail.class)
                .putExtra("id", "1").putExtra("title", TITLE).putExtra("img", "");
        ActivityController<AC_CurriculumDetail> detail = Robolectric.buildActivity(AC_CurriculumDetail.class, intent).setup();
        detail.recreate(); // as after a rotation: the system makes the tabs' fragments anew
        View intro = null;
        // After recreation the adapter's fragments are new, so the restored intro is found among
        // the fragment manager's fragments instead.
        for (Fragment f : detail.get().getSupportFragmentManager().getFragments()) if (f instanceof FM_CLDetail) intro = f.getView();
        TextView teacher = intro.findViewById(R.id.tv_name);
        waitFor(() -> teacher.getText().toString().equals("王晓梅"));
    }

    /**
     * Passes as long as no reply arriving after destroy throws. The intro's repeated request
     * ensures more than one reply is still pending.
     */
    @Test
    public void leavingBeforeTheRepliesArriveIsQuiet() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AC_CurriculumDetail.class).putExtra("id", "1");
        ActivityController<AC_CurriculumDetail> detail = Robolectric.buildActivity(AC_CurriculumDetail.class, intent).setup();
        ViewPager pager = detail.get().findViewById(R.id.viewpager);
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(0, false); // the intro is made anew and asks for its teacher again
        detail.pause().stop().destroy();
        long end = System.currentTimeMillis() + 2000; // the replies come within this
        // Busy-waits so that every pending reply lands on the destroyed screen before the test
        // ends.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void anExpiredSessionInTheNotesTabOpensLogin() {
        // A stale token makes the notes tab's first load fail as an expired session.
        SharedPreferenceUtils.saveToken("expired");
        AC_CurriculumDetail detail = openCourse1();
        tab(detail, 2);
        // Login is started from the application context, so the application's shadow is checked
        // rather than the activity's.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(AC_Login.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyingALockedSectionAnswersUnpaidAndItStaysLocked() {
        login();
        AC_CurriculumDetail detail = openCourse1();
        // Flat position 2 is section 2, which is locked.
        catalog(detail).performItemClick(null, 2, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("该课程需要购买后才能观看！", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the button's handler run before the started activity is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent buy = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(AC_Purchase.class.getName(), buy.getComponent().getClassName());
        assertEquals("1", buy.getStringExtra("course_id"));

        AC_Purchase purchase = Robolectric.buildActivity(AC_Purchase.class, buy).setup().get();
        // The price arrives from the server, so the test waits for it before checking the title.
        waitFor(() -> ((TextView) purchase.findViewById(R.id.tv_price)).getText().toString().equals("￥ 199.00"));
        assertEquals(TITLE, ((TextView) purchase.findViewById(R.id.tv_title)).getText().toString());
        purchase.findViewById(R.id.tv_buy).performClick();
        // Without a shadow the payment SDK does not pay, so the purchase answers unpaid and stays
        // open.
        waitFor(() -> "支付失败：支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(purchase.isFinishing());

        ExpandableListView again = catalog(openCourse1());
        // Index 1 is section 2. Once reopened it is still grey, and tapping it shows a new
        // purchase dialog.
        assertEquals(ContextCompat.getColor(detail, R.color.text_grayb3), sectionColour(again, 1));
        again.performItemClick(null, 2, 0);
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The payment SDK answering paid, which only a test may make it do. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk")
    public void aPaidAnswerEndsThePurchaseWithOk() {
        login();
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), AC_Purchase.class).putExtra("course_id", "2");
        AC_Purchase purchase = Robolectric.buildActivity(AC_Purchase.class, buy).setup().get();
        purchase.findViewById(R.id.tv_buy).performClick();
        // A paid answer finishes the purchase with RESULT_OK and a success toast.
        waitFor(purchase::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
    }
}
