/*
 * Tests the 我的 (mine) area under Robolectric: each test logs in, sets up server data with call
 * (history, notes, orders, profile), builds a screen and then waits on what it shows, toasts or
 * starts. Server replies arrive after setup, so checks poll with waitFor instead of reading views
 * at once, and tap idles the main looper so work posted by click handlers runs before the next
 * assertion. Robolectric records started activities without launching them, so a test builds the
 * next screen from the recorded intent and passes results back with receiveResult. Two tests
 * install the NoNetwork shadow on the okhttp3 package and flip its down flag to make exactly one
 * page load fail.
 */
package com.example.usuducation.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.AppTest.NoNetwork;
import com.example.usuducation.R;
import com.example.usuducation.itembank.ac.AC_Service;
import com.example.usuducation.ui.AC_Login;
import com.example.usuducation.ui.AC_Main;
import com.example.usuducation.ui.curriculum.ac.AC_CurriculumDetail;
import com.example.usuducation.ui.mine.ac.AC_AboutUs;
import com.example.usuducation.ui.mine.ac.AC_FeedBack;
import com.example.usuducation.ui.mine.ac.AC_LearningRecords;
import com.example.usuducation.ui.mine.ac.AC_MyNote;
import com.example.usuducation.ui.mine.ac.AC_MyOrder;
import com.example.usuducation.ui.mine.ac.AC_Setting;
import com.example.usuducation.ui.mine.ac.AC_UserData;
import com.example.usuducation.view.imageutils.CropImageActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

public class MineTest extends AreaTest {

    /** The main screen, switched to its 我的 tab. */
    private static AppCompatActivity mineTab() {
        // setup() drives the activity through create, start, resume and visible, so the bottom bar
        // exists; child 3 is taken as the 我的 tab, which ties this helper to the bar's child order.
        AppCompatActivity main = Robolectric.buildActivity(AC_Main.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.bottombar)).getChildAt(3));
        return main;
    }

    @Test
    public void mineTabShowsTheProfileAndRecentLearningAndOpensEachRow() {
        login();
        // History is saved before the screen is built, so the first load already lists course 2,
        // chapter 5, which the title check below expects in row 0.
        call("saveHistory", "course_id", "2", "chapter_id", "5");
        AppCompatActivity ac = mineTab();
        // The profile is fetched after setup, so the phone number is polled for until it matches
        // the logged-in user.
        waitFor(() -> text(ac, R.id.tv_phone).equals(PHONE));
        assertNotEquals("0", text(ac, R.id.tv_kao_zheng));
        RecyclerView strip = ac.findViewById(R.id.rv_xxjl);
        waitFor(() -> strip.getAdapter().getItemCount() > 0);
        View first = row(strip, 0);
        assertEquals("初级会计实务历年真题串讲", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        tap(first.findViewById(R.id.ll_xxjl));
        Intent detail = started(ac, AC_CurriculumDetail.class);
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("5", detail.getStringExtra("chapter_id"));
        // Opening a history row also stores its chapter id in shared preferences, read back here
        // as 5.
        assertEquals(5, SharedPreferenceUtils.getJieID());

        // rows and screens are parallel arrays: tapping rows[i] must start screens[i], so both
        // need the same order and length.
        int[] rows = {R.id.rl_userdata, R.id.ll_my_biji, R.id.ll_my_kefu, R.id.ll_my_yjfk, R.id.ll_my_order, R.id.iv_setting, R.id.tv_xxjl};
        Class<?>[] screens = {AC_UserData.class, AC_MyNote.class, AC_Service.class, AC_FeedBack.class, AC_MyOrder.class,
                AC_Setting.class, AC_LearningRecords.class};
        for (int i = 0; i < rows.length; i++) {
            tap(ac, rows[i]);
            started(ac, screens[i]);
        }
    }

    @Test
    public void editingTheProfileUploadsTheCroppedPhotoSavesAndMineReloads() throws Exception {
        login();
        // Both permissions are granted up front, so the permission request goes straight to its
        // granted callback and no system dialog stands between the tap and the started intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppCompatActivity main = mineTab();
        tap(main, R.id.rl_userdata);
        // The row starts the edit screen for a result; the recorded request is kept so the result
        // can be replayed to main later.
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        // The edit screen is built from the recorded intent, because Robolectric does not launch
        // it.
        AC_UserData ac = Robolectric.buildActivity(AC_UserData.class, edit.intent).setup().get();
        waitFor(() -> text(ac, R.id.tv_sjh).equals(PHONE));

        tap(ac, R.id.ll_nic);
        AlertDialog nick = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) nick.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("新昵称");
        tap(nick.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("新昵称", text(ac, R.id.tv_nic));
        tap(ac, R.id.ll_xb);
        // tv_nv is the 女 option of the sex dialog; the server check at the end expects it saved as
        // sex 2.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_nv));
        assertEquals("女", text(ac, R.id.tv_xb));

        // album: a picked file goes to the crop screen
        File photo = new File(ac.getCacheDir(), "photo.png");
        // A 300x200 PNG in the cache serves first as the picked picture and later as the camera
        // shot.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = choosePhoto(ac, 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The album result carries a file URI, and the screen must pass that file's path to the
        // crop screen in the path extra.
        shadowOf(ac).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(photo.getPath(), shadowOf(ac).getNextStartedActivityForResult().intent.getStringExtra("path"));

        // camera: the photo is written where the capture intent asked, cropped, then uploaded
        Intent camera = choosePhoto(ac, 0);
        // Only the last path segment of the capture output URI is used: the shot is written under
        // images in the external cache with that name, and the path check after the result
        // confirms the screen reads it from there.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(new File(ac.getExternalCacheDir(), "images"), output.getLastPathSegment());
        java.nio.file.Files.copy(photo.toPath(), shot.toPath());
        // The camera returns no data intent, so the screen has to find the picture at the output
        // it asked for.
        shadowOf(ac).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(ac).getNextStartedActivityForResult().intent;
        assertEquals(shot.getAbsolutePath(), crop.getStringExtra("path"));
        // The crop screen runs for real and its result intent is handed back, which leads the edit
        // screen to upload and toast 上传成功.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        tap(cropper, R.id.tv_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(ac).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        toastIs("上传成功");

        // Saving must finish with result code 100; that code is replayed to main with the original
        // request so the mine tab reloads and shows the new nickname.
        tap(ac, R.id.mtoolbar_right);
        toastIs("修改成功");
        assertTrue(ac.isFinishing());
        assertEquals(100, shadowOf(ac).getResultCode());
        shadowOf(main).receiveResult(edit.intent, 100, null);
        waitFor(() -> text(main, R.id.tv_name).equals("新昵称"));
        JsonObject user = call("getUserByToken");
        assertEquals(2, user.get("sex").getAsInt());
        // The avatar path holding /files/ shows the uploaded file, not the local one, was saved.
        assertTrue(user.get("avatar").getAsString().contains("/files/"));
        // Sets nickname and sex to fixed values so later tests do not see this test's edits.
        call("updateUser", "nickname", "学员小明", "sex", "1");
    }

    @Test
    public void aPickedPictureWhoseQueryFindsNoRowIsNotFound() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AC_UserData ac = Robolectric.buildActivity(AC_UserData.class).setup().get();
        Uri picked = Uri.parse("content://media/external/images/media/404"); // no such picture: its query has no row
        Intent pick = choosePhoto(ac, 1);
        shadowOf(ac).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        toastIs("图片没有找到");
        // When the picture is not found, no crop screen is started.
        assertNull(shadowOf(ac).getNextStartedActivityForResult());
    }

    @Test
    public void learningRecordsRefreshOnPullAndContinueTheCourse() {
        login();
        // Course 1, chapter 1 is saved first, so it is the only entry and row 0 before the
        // refresh.
        call("saveHistory", "course_id", "1", "chapter_id", "1");
        AC_LearningRecords ac = Robolectric.buildActivity(AC_LearningRecords.class).setup().get();
        RecyclerView list = ac.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("初级会计实务零基础精讲班", title(row(list, 0)));
        // A newer entry for course 3 is saved after the first load; only the pull-to-refresh
        // reload can bring it to row 0, which the wait detects.
        call("saveHistory", "course_id", "3", "chapter_id", "7");
        pullDown(ac.findViewById(R.id.refresh_view));
        waitFor(() -> "初级会计实务考点速记".equals(title(row(list, 0))));
        assertEquals("第1节 基本概念", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        tap(row(list, 0).findViewById(R.id.tv_jxxx));
        Intent detail = started(ac, AC_CurriculumDetail.class);
        assertEquals("3", detail.getStringExtra("id"));
        assertEquals("7", detail.getStringExtra("chapter_id"));
        // Continuing also stores the chapter's video URL, ending in /video/7.mp4 for chapter 7.
        assertTrue(SharedPreferenceUtils.getVideoURL().endsWith("/video/7.mp4"));
    }

    @Test
    @Config(shadows = NoNetwork.class, instrumentedPackages = "com.example.baselib.okhttp3")
    public void learningRecordsLoadAgainAPageThatFailed() {
        login();
        call("saveHistory", "course_id", "1", "chapter_id", "1");
        // With course 1 this saves eleven entries, course c with chapter 2c+1 (course 2 gets
        // chapter 5), so a first page of ten leaves one row for load-more.
        for (int course = 2; course <= 11; course++) call("saveHistory", "course_id", "" + course, "chapter_id", "" + (2 * course + 1));
        AC_LearningRecords ac = Robolectric.buildActivity(AC_LearningRecords.class).setup().get();
        RecyclerView list = ac.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = ac.findViewById(R.id.refresh_view);
        // The load-more footer is taken as the refresh layout's last child.
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        // With the network down the page request fails; the footer going GONE shows the failed
        // load was ended rather than left showing.
        NoNetwork.down = true;
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> footer.getVisibility() == View.GONE);
        NoNetwork.down = false;
        // The second load-more must be accepted and, with the network back, bring the list past
        // ten rows.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() > 10);
    }

    @Test
    @Config(shadows = NoNetwork.class, instrumentedPackages = "com.example.baselib.okhttp3")
    public void myNotesPageAndStopLoadingWhenTheSessionHasEnded() {
        login();
        // Eleven notes; the list shows the newest first, so row 0 is 笔记11 and the eleventh note is
        // left for load-more.
        for (int i = 1; i <= 11; i++) call("saveNote", "course_id", "1", "chapter_id", "1", "content", "笔记" + i);
        AC_MyNote ac = Robolectric.buildActivity(AC_MyNote.class).setup().get();
        RecyclerView list = ac.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("笔记11", ((TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString());
        SmartRefreshLayout refresh = ac.findViewById(R.id.refresh_view);
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        // a page that fails ends its load-more, and the next one asks for it again
        NoNetwork.down = true;
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> footer.getVisibility() == View.GONE);
        NoNetwork.down = false;
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        // After a successful page the footer is hidden again.
        assertEquals(View.GONE, footer.getVisibility());

        // A token the server does not know makes the next page fail as an ended session: the
        // footer shows while the request is out, then the screen finishes, hides the footer and
        // starts AC_Login.
        SharedPreferenceUtils.saveToken("unknown-to-the-server");
        assertTrue(refresh.autoLoadMore());
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitFor(ac::isFinishing);
        assertEquals(View.GONE, footer.getVisibility());
        started(ac, AC_Login.class);
    }

    @Test
    public void myOrdersListTheUsersUnpaidOrder() {
        login();
        // The order is created through the API first so its sn is known; the row must show it
        // after 订单号：, as 未支付 and at 199.00.
        String sn = call("createOrderApp", "course_id", "1").get("sn").getAsString();
        AC_MyOrder ac = Robolectric.buildActivity(AC_MyOrder.class).setup().get();
        RecyclerView list = ac.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        View order = row(list, 0);
        assertEquals("订单号：" + sn, ((TextView) order.findViewById(R.id.tv_ordernum)).getText().toString());
        assertEquals("未支付", ((TextView) order.findViewById(R.id.tv_ordertype)).getText().toString());
        assertEquals("199.00", ((TextView) order.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void aboutUsShowsTheServersText() {
        login();
        AC_AboutUs ac = Robolectric.buildActivity(AC_AboutUs.class).setup().get();
        // Only the start of the text is checked, as the server text goes on past this heading.
        waitFor(() -> text(ac, R.id.tv_content).startsWith("关于优学教育"));
    }

    @Test
    public void feedbackNeedsTextThenIsSent() {
        login();
        AC_FeedBack ac = Robolectric.buildActivity(AC_FeedBack.class).setup().get();
        // Empty input is refused with a toast before anything is sent.
        tap(ac, R.id.tv_tijiao);
        toastIs("请输入要反馈的内容");
        type(ac, R.id.et_input, "希望增加夜间模式");
        tap(ac, R.id.tv_tijiao);
        toastIs("反馈成功");
        assertTrue(ac.isFinishing());
    }

    @Test
    public void customerServiceShowsTheCompanyAndDialsItsPhone() {
        login();
        AC_Service ac = Robolectric.buildActivity(AC_Service.class).setup().get();
        waitFor(() -> text(ac, R.id.tv_name).equals("优学教育"));
        tap(ac, R.id.tv_phone);
        Intent dial = shadowOf(ac).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /** A finger drawn down the list while it is at its top. */
    private static void pullDown(View view) {
        // All three events share down time t; the drag from y 100 to y 400, 300 px, is what the
        // refresh layout must take as a pull.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** Taps the avatar row and item i of the 拍照 / 从相册选择 list; gives the intent started for a result. */
    private static Intent choosePhoto(AC_UserData ac, int item) {
        tap(ac, R.id.rl_head);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        // Robolectric queues intents started for a result and this call takes the oldest, so an
        // earlier one (the album's crop intent) has to be taken before the camera is chosen.
        return shadowOf(ac).getNextStartedActivityForResult().intent;
    }
}
