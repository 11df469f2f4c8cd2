package com.example.usuducation.answering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.AppTest;
import com.example.usuducation.R;
import com.example.usuducation.itembank.ac.AC_CuoTiFanKui;
import com.example.usuducation.itembank.ac.AC_DaTi;
import com.example.usuducation.itembank.ac.AC_DaTiWanCheng;
import com.example.usuducation.itembank.ac.AC_DanTi;
import com.example.usuducation.itembank.ac.AC_YuYin;
import com.example.usuducation.itembank.ac.AC_YuYinJieShao;
import com.example.usuducation.itembank.bean.DantiBean;
import com.example.usuducation.itembank.bean.FuFeiTiBean;
import com.example.usuducation.itembank.fm.FM_DaTi;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

/** Answering (AC_DaTi, FM_DaTi) and the wrong/collected question detail (AC_DanTi). */
public class AnsweringTest extends AppTest {

    /**
     * Runs after AppTest's reset, so every test starts with the seed account's token and subject
     * 11; tests that need another subject overwrite it.
     */
    @Before
    public void signIn() {
        login();
        SharedPreferenceUtils.saveKeMuId(11);
    }

    /** Starts AC_DaTi as its callers do (sign and String extras) and waits for the set or the close. */
    private static AC_DaTi open(String sign, String... extras) {
        // Extras come as key, value pairs; an odd count would make extras[i + 1] throw.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AC_DaTi.class).putExtra("sign", sign);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        AC_DaTi ac = Robolectric.buildActivity(AC_DaTi.class, intent).setup().get();
        // Loading is asynchronous: the screen either gets a pager adapter once its set arrives or
        // finishes when no set comes, and either case ends the wait.
        waitFor(() -> ac.isFinishing() || pager(ac).getAdapter() != null);
        settle();
        return ac;
    }

    private static ViewPager pager(Activity ac) {
        // Every screen built here, AC_DaTi or another, is searched for the same vp_dati id.
        return ac.findViewById(R.id.vp_dati);
    }

    /** Runs the main looper a little, so that posted layouts happen. */
    private static void settle() {
        // One hundred milliseconds of looper time, enough for layouts and clicks posted by the
        // previous step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view of question i's page. */
    private static View page(AC_DaTi ac, int i) {
        // Matches the fragment's string argument i rather than the pager position, and throws when
        // no attached FM_DaTi carries that index.
        for (Fragment f : ac.getSupportFragmentManager().getFragments())
            if (f instanceof FM_DaTi && String.valueOf(i).equals(f.getArguments().getString("i"))) return f.getView();
        throw new AssertionError("no page " + i);
    }

    /** Taps the options of question i, one after another. */
    private static void tap(AC_DaTi ac, int i, int... options) {
        for (int option : options) {
            RecyclerView list = page(ac, i).findViewById(R.id.lv_options);
            // The option index is also the RecyclerView child index, so the row must be laid out.
            // The page is looked up again on each tap because settle may have re-laid it out.
            list.getChildAt(option).performClick();
            settle();
        }
    }

    private static void click(AC_DaTi ac, int i, int id) {
        // Clicks a view inside question i's page, such as its submit button, then lets posted work
        // run.
        page(ac, i).findViewById(id).performClick();
        settle();
    }

    /** The mark (background resource) of an option row. */
    private static int mark(View page, int option) {
        RecyclerView list = page.findViewById(R.id.lv_options);
        // Compares the resource the row's background was made from: ic_is_true on a right row,
        // ic_is_folse on a wrong one, ic_weizuo on one left unpicked.
        return shadowOf(list.getChildAt(option).findViewById(R.id.ctv_name).getBackground()).getCreatedFromResId();
    }

    private static int isDo(int i) {
        // is_do of question i in the static set; the tests read 1 as answered right and 2 as
        // answered wrong.
        return AC_DaTi.mTopicBeans.getResult().get(i).getIs_do();
    }

    private static boolean shown(View page, int id) {
        // Only VISIBLE counts; GONE and INVISIBLE both give false.
        return page.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The latest dialog's message, after pressing its confirm or cancel button. */
    private static String answerDialog(boolean confirm) {
        // The message is read before the button is pressed, because pressing an AlertDialog button
        // dismisses it. The idle afterwards runs what the button posted.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(confirm ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** Runs one HomePresenter request with the saved token and subject and returns its reply. */
    private static <T> T ask(BiConsumer<Map<String, String>, OnRequestListener<T>> request, String... params) {
        Map<String, String> map = new HashMap<>();
        // Every request carries the saved token and subject, so a test that changed subject gets
        // that subject's data. Extra params given by key replace these.
        map.put("user_token", SharedPreferenceUtils.getToken());
        map.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
        for (int i = 0; i < params.length; i += 2) map.put(params[i], params[i + 1]);
        AtomicReference<T> reply = new AtomicReference<>();
        // Only a success ends the wait; no data, an error or no network throws AssertionError from
        // the callback.
        request.accept(map, new OnRequestListener<T>() {
            @Override public void onSuccessAndUpdateUI(int requestId, T result) { reply.set(result); }
            @Override public void onShowLoading() { }
            @Override public void onHideLoading() { }
            @Override public void onNoData() { throw new AssertionError("no data"); }
            @Override public void onError(String message) { throw new AssertionError(message); }
            @Override public void onNoNetwork() { throw new AssertionError("no network"); }
        });
        waitFor(() -> reply.get() != null);
        return reply.get();
    }

    /** Question ids of the wrong-question (getCuoTi) or collection (getShouCang) list. */
    private static List<Integer> listed(BiConsumer<Map<String, String>, OnRequestListener<DantiBean>> request) {
        List<Integer> ids = new ArrayList<>();
        // Only the first page of up to 20 rows is read, so a question listed further on would be
        // missed.
        for (DantiBean.ResultBean row : ask(request, "page", "1", "list_rows", "20").getResult()) ids.add(row.getQuestion_id());
        return ids;
    }

    @Test
    public void eachSignLoadsItsSetAndAFailedOrEmptySetCloses() {
        AC_DaTi chapter = open("ZJLX", "section_id", "102", "title", "第二节 会计基本假设");
        assertEquals(2, pager(chapter).getAdapter().getCount());
        assertEquals("2", ((TextView) chapter.findViewById(R.id.tv_num_all)).getText().toString());
        assertEquals("第二节 会计基本假设", ((TextView) chapter.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(6, pager(open("LNZT", "truth_question_id", "7", "title", "模拟测试卷（一）")).getAdapter().getCount());
        AC_DaTi practice = open("GGXX");
        assertEquals(10, pager(practice).getAdapter().getCount());
        assertEquals(View.GONE, practice.findViewById(R.id.tv_ti_ka).getVisibility());
        AC_DaTi selfTest = open("MNCS", "section_id_start", "101", "section_id_end", "102", "level", "");
        assertEquals(5, pager(selfTest).getAdapter().getCount());
        assertEquals("单选题", ((TextView) selfTest.findViewById(R.id.tv_timu)).getText().toString());

        // Paper 2 is locked, and sections 101 to 101 at level 4 give no set, so both screens close
        // with a toast instead of showing a pager.
        assertTrue(open("LNZT", "truth_question_id", "2", "title", "2023年真题").isFinishing());
        assertEquals("该试卷需购买或解锁后才能作答", ShadowToast.getTextOfLatestToast());
        assertTrue(open("MNCS", "section_id_start", "101", "section_id_end", "101", "level", "4").isFinishing());
        assertEquals("获取习题失败，请重试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singleChoiceMarksRecordsAndMovesOnInBrushModeAndTheWrongOneIsListed() {
        // Subject 12 with saved MoShi "1", the brush mode in which a right answer moves on;
        // getChongZhi runs on section 401 before the set opens.
        SharedPreferenceUtils.saveKeMuId(12);
        SharedPreferenceUtils.saveMoShi("1");
        ask(HomePresenter::getChongZhi, "section_id", "401");
        AC_DaTi ac = open("ZJLX", "section_id", "401", "title", "第一节 法律基础");
        // Option 3 (D) is right on question 0. It gets the right mark, the explanation shows with
        // answer, difficulty and text, ZHENG_QUE becomes 1 and the pager moves to page 1. Tapping
        // the answered question again leaves ZHENG_QUE at 1.
        tap(ac, 0, 3);
        View first = page(ac, 0);
        assertEquals(1, isDo(0));
        assertEquals(1, AC_DaTi.ZHENG_QUE);
        assertEquals(R.mipmap.ic_is_true, mark(first, 3));
        assertTrue(shown(first, R.id.ll_jiexi));
        assertEquals("D", ((TextView) first.findViewById(R.id.tv_daan)).getText().toString());
        assertEquals("简单", ((TextView) first.findViewById(R.id.tv_nanyi)).getText().toString());
        assertEquals("房屋是法律关系的客体。", ((TextView) first.findViewById(R.id.tv_jiexi)).getText().toString().trim());
        assertEquals(1, pager(ac).getCurrentItem());
        tap(ac, 0, 0);
        assertEquals(1, AC_DaTi.ZHENG_QUE);

        // A wrong pick on question 2 marks option 0 wrong and option 1 as the right one.
        // Afterwards the wrong list holds question 15 and not question 13.
        tap(ac, 2, 0);
        assertEquals(2, isDo(2));
        assertEquals(R.mipmap.ic_is_folse, mark(page(ac, 2), 0));
        assertEquals(R.mipmap.ic_is_true, mark(page(ac, 2), 1));
        List<Integer> wrong = listed(HomePresenter::getCuoTi);
        assertTrue(wrong.contains(15));
        assertFalse(wrong.contains(13));
    }

    @Test
    public void multipleChoiceTogglesAndSubmitGrades() {
        // Question 1 of paper 5 is multiple choice, which its submit button shows.
        AC_DaTi ac = open("LNZT", "truth_question_id", "5", "title", "考前冲刺卷（一）");
        assertTrue(shown(page(ac, 1), R.id.id_tijiao));
        // Tapping option 0 twice leaves it unselected with is_select "0". Then A, B and C are
        // picked, and submitting grades them right.
        tap(ac, 1, 0, 0);
        assertEquals("0", AC_DaTi.mTopicBeans.getResult().get(1).getOption().get(0).getIs_select());
        tap(ac, 1, 0, 1, 2);
        click(ac, 1, R.id.id_tijiao);
        assertEquals(1, isDo(1));
        assertEquals(1, AC_DaTi.ZHENG_QUE);
        assertFalse(shown(page(ac, 1), R.id.id_tijiao));
        assertTrue(shown(page(ac, 1), R.id.ll_jiexi));
        assertEquals(R.mipmap.ic_is_true, mark(page(ac, 1), 0));
        // D, left unpicked, keeps the unanswered mark. The pager stays on page 0 because
        // submitting on page 1 does not move it.
        assertEquals(R.mipmap.ic_weizuo, mark(page(ac, 1), 3));
        assertEquals(0, pager(ac).getCurrentItem());
    }

    @Test
    public void multipleChoiceIsRightOnlyForExactlyTheRightOptions() {
        // Questions 2 (ABC), 5 (ABD), 7 (ABC) and 10 (AB) are pages 1, 4, 6 and 9.
        AC_DaTi ac = open("MNCS", "section_id_start", "101", "section_id_end", "202", "level", "");
        // Picks per page: D then A, B, C on page 1; A, B, D then C on page 4; A and B on page 6; B
        // then A on page 9. Only page 9 matches, so ZHENG_QUE ends at 1.
        tap(ac, 1, 3, 0, 1, 2);
        tap(ac, 4, 0, 1, 3, 2);
        tap(ac, 6, 0, 1);
        tap(ac, 9, 1, 0);
        for (int i : new int[] {1, 4, 6, 9}) click(ac, i, R.id.id_tijiao);
        assertEquals("a wrong pick, even before the right ones", 2, isDo(1));
        assertEquals("a wrong pick after the right ones", 2, isDo(4));
        assertEquals("a right one missed", 2, isDo(6));
        assertEquals("exactly the right ones", 1, isDo(9));
        assertEquals(1, AC_DaTi.ZHENG_QUE);
        // In the missed case, option C, a right option that was not picked, shows the wrong mark.
        assertEquals(R.mipmap.ic_is_folse, mark(page(ac, 6), 2));
    }

    @Test
    public void modesAnswerSheetAndTimer() {
        // The default mode hides the explanation. Choosing ll_bei_ti in the mode switcher saves
        // MoShi "2" and hides the switcher, and the reopened paper then shows the explanation
        // before any answer.
        AC_DaTi ac = open("LNZT", "truth_question_id", "1", "title", "2022年初级会计实务真题精选");
        assertFalse(shown(page(ac, 0), R.id.ll_jiexi));
        ac.findViewById(R.id.ll_mo_shi).performClick();
        settle();
        assertEquals(View.VISIBLE, ac.findViewById(R.id.ll_mo_shi_qie_huan).getVisibility());
        ac.findViewById(R.id.ll_bei_ti).performClick();
        assertEquals("2", SharedPreferenceUtils.getMoShi());
        assertEquals(View.GONE, ac.findViewById(R.id.ll_mo_shi_qie_huan).getVisibility());

        ac = open("LNZT", "truth_question_id", "1", "title", "2022年初级会计实务真题精选");
        assertTrue(shown(page(ac, 0), R.id.ll_jiexi));
        // Question 0 is answered right, question 1 wrong and question 2 not at all, so the card's
        // first three cells are expected green, red and white.
        tap(ac, 0, 0);
        tap(ac, 1, 1);
        ac.findViewById(R.id.tv_ti_ka).performClick();
        settle();
        android.app.Dialog card = ShadowDialog.getLatestDialog();
        GridView grid = card.findViewById(R.id.gridView1);
        int[] expected = {R.drawable.green_circle, R.drawable.red_circle, R.drawable.white_circle};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], ((Map<?, ?>) grid.getAdapter().getItem(i)).get("gridViewItemImage2"));
        }
        // Clicking cell 3 moves the pager to question 3 and dismisses the card.
        grid.performItemClick(null, 3, 3);
        settle();
        assertEquals(3, pager(ac).getCurrentItem());
        assertFalse(card.isShowing());

        // After 65 s of looper time the timer text is expected to start with 01:0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertTrue(((TextView) ac.findViewById(R.id.tv_time)).getText().toString().startsWith("01:0"));
    }

    @Test
    public void collectAndUncollectTheCurrentQuestion() {
        SharedPreferenceUtils.saveKeMuId(12);
        // Waiting on is_collect flipping to 1, and later back to 0, covers the server round trip.
        // Afterwards the collection list is expected to hold question 13 and then to drop it.
        AC_DaTi ac = open("LNZT", "truth_question_id", "9", "title", "经济法基础模拟卷");
        TextView collect = ac.findViewById(R.id.tv_shou_cang);
        collect.performClick();
        waitFor(() -> AC_DaTi.mTopicBeans.getResult().get(0).getIs_collect() == 1);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_is_shoucang, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());
        assertTrue(listed(HomePresenter::getShouCang).contains(13));

        collect.performClick();
        waitFor(() -> AC_DaTi.mTopicBeans.getResult().get(0).getIs_collect() == 0);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(listed(HomePresenter::getShouCang).contains(13));
    }

    @Test
    public void leavingAChapterSavesItAndItReopensOnTheNextQuestionWhileAPaperSavesNothing() {
        // Leaving a chapter through the confirm dialog keeps its progress: reopening lands on page
        // 1 with question 0 still answered. A paper's exit dialog says nothing will be saved and
        // finishes the screen at once.
        ask(HomePresenter::getChongZhi, "section_id", "201");
        AC_DaTi ac = open("ZJLX", "section_id", "201", "title", "第一节 会计要素");
        tap(ac, 0, 0);
        ac.onBackPressed();
        assertEquals("您确认要退出嘛？", answerDialog(true));
        AC_DaTi left = ac;
        waitFor(left::isFinishing);
        ac = open("ZJLX", "section_id", "201", "title", "第一节 会计要素");
        assertEquals(1, pager(ac).getCurrentItem());
        assertEquals(1, isDo(0));

        AC_DaTi paper = open("LNZT", "truth_question_id", "7", "title", "模拟测试卷（一）");
        paper.onBackPressed();
        assertEquals("现在退出将不保存做题记录，是否退出？", answerDialog(true));
        assertTrue(paper.isFinishing());
    }

    /** The user's error reports as the server lists them (combination/courrect), newest first. */
    private static JsonArray reports() {
        return api("combination/courrect").getAsJsonArray("result");
    }

    @Test
    public void anErrorReportIsSentForTheQuestionShown() {
        // The report screen is built from the intent ac started. Submitting with empty text shows
        // a toast and stays open; with text it finishes. The server's newest report then carries
        // the shown question's id and that text.
        AC_DaTi ac = open("ZJLX", "section_id", "102", "title", "第二节 会计基本假设");
        ac.findViewById(R.id.ll_shi_ti_jiu_cuo).performClick();
        AC_CuoTiFanKui report = Robolectric.buildActivity(AC_CuoTiFanKui.class, started(ac, AC_CuoTiFanKui.class)).setup().get();
        // Counted before the submit, so exactly one new report is expected.
        int before = reports().size();
        report.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请输入纠错内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_input)).setText("解析与答案不符");
        report.findViewById(R.id.tv_tijiao).performClick();
        waitFor(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonArray reports = reports();
        assertEquals(before + 1, reports.size());
        JsonObject sent = reports.get(0).getAsJsonObject();
        assertEquals(AC_DaTi.mTopicBeans.getResult().get(0).getQuestion_id(), sent.get("question_id").getAsInt());
        assertEquals("解析与答案不符", sent.get("content").getAsString());
    }

    @Test
    public void finishShowsOnTheLastPageAndAChapterSavesItsProgress() {
        // Subject 21, section 501: the finish button is already visible on page 0.
        SharedPreferenceUtils.saveKeMuId(21);
        ask(HomePresenter::getChongZhi, "section_id", "501");
        AC_DaTi ac = open("ZJLX", "section_id", "501", "title", "第一节 存货的期末计量");
        View finish = ac.findViewById(R.id.id_wancheng);
        assertEquals(View.VISIBLE, finish.getVisibility());
        tap(ac, 0, 0);
        finish.performClick();
        waitFor(ac::isFinishing);
        // After finishing, the saved do-user value is expected to read "1".
        assertEquals("1", SharedPreferenceUtils.getDoUserMassage());
        AC_DaTi.DoNum = 3; // where a session on a longer set left off
        // With DoNum beyond this set, the reopened screen must still show a page inside it:
        // question 0 stays answered, finish shows, and the error report goes for question id 16.
        AC_DaTi done = open("ZJLX", "section_id", "501", "title", "第一节 存货的期末计量");
        assertEquals(1, isDo(0));
        assertEquals(View.VISIBLE, done.findViewById(R.id.id_wancheng).getVisibility());
        done.findViewById(R.id.ll_shi_ti_jiu_cuo).performClick();
        assertEquals("16", started(done, AC_CuoTiFanKui.class).getStringExtra("id"));
    }

    @Test
    public void aFinishedPaperReportsItsScore() {
        // Paper 3: finish stays hidden on pages 0 and 1 and shows on page 2.
        AC_DaTi ac = open("LNZT", "truth_question_id", "3", "title", "易错题专练（一）");
        View finish = ac.findViewById(R.id.id_wancheng);
        tap(ac, 0, 1);
        tap(ac, 1, 1);
        assertEquals(View.GONE, finish.getVisibility());
        pager(ac).setCurrentItem(2);
        settle();
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        // The result screen gets ZQL "34", the screen finishes, and the paper list then shows
        // paper 3 first with pre 34.
        assertEquals("34", started(ac, AC_DaTiWanCheng.class).getStringExtra("ZQL"));
        assertTrue(ac.isFinishing());
        FuFeiTiBean papers = ask(HomePresenter::getFuFeiTi, "type", "1");
        assertEquals(3, papers.getResult().get(0).getTruth_paper_id());
        assertEquals(34, papers.getResult().get(0).getPre());
    }

    @Test
    public void practiceAndSelfTestFinishOnTheResultScreen() {
        // Practice finished on page 9 with nothing answered reports ZQL "0". A one-question
        // self-test with option 0 picked reports "10.0".
        AC_DaTi practice = open("GGXX");
        pager(practice).setCurrentItem(9);
        settle();
        practice.findViewById(R.id.id_wancheng).performClick();
        assertEquals("0", started(practice, AC_DaTiWanCheng.class).getStringExtra("ZQL"));

        AC_DaTi selfTest = open("MNCS", "section_id_start", "101", "section_id_end", "101", "level", "1");
        assertEquals(1, pager(selfTest).getAdapter().getCount());
        tap(selfTest, 0, 0);
        selfTest.findViewById(R.id.id_wancheng).performClick();
        assertEquals("10.0", started(selfTest, AC_DaTiWanCheng.class).getStringExtra("ZQL"));
    }

    @Test
    public void aFailedCollectOrTimeReportSaysSoAndTheScreenStays() {
        // itemBankOffline is called after the set has loaded, so only the later collect and finish
        // requests fail. Each shows the no-network toast and leaves no dialog showing, and the
        // screen stays open.
        AC_DaTi ac = open("LNZT", "truth_question_id", "7", "title", "模拟测试卷（一）");
        itemBankOffline();
        int toasts = ShadowToast.shownToastCount();
        ac.findViewById(R.id.tv_shou_cang).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("没有网络!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        pager(ac).setCurrentItem(5);
        settle();
        int shown = ShadowToast.shownToastCount();
        ac.findViewById(R.id.id_wancheng).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("没有网络!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ac.isFinishing());
    }

    @Test
    public void aClosedScreenNoLongerMovesOnNextQuestionBroadcasts() {
        // Built through a controller so it can be destroyed. While the screen is alive a "xiayiti"
        // broadcast moves page 0 to 1; after destroy the same broadcast must leave it on 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AC_DaTi.class).putExtra("sign", "LNZT")
                .putExtra("truth_question_id", "7").putExtra("title", "模拟测试卷（一）");
        ActivityController<AC_DaTi> controller = Robolectric.buildActivity(AC_DaTi.class, intent).setup();
        AC_DaTi ac = controller.get();
        waitFor(() -> pager(ac).getAdapter() != null);
        settle();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(ac);
        broadcasts.sendBroadcastSync(new Intent("xiayiti"));
        assertEquals(1, pager(ac).getCurrentItem());
        controller.pause().stop().destroy();
        broadcasts.sendBroadcastSync(new Intent("xiayiti"));
        assertEquals(1, pager(ac).getCurrentItem());
    }

    @Test
    public void wrongAndCollectedDetailShowTheQuestionAndRemoveIt() {
        SharedPreferenceUtils.saveKeMuId(12);
        // Records question 15 as answered wrong and question 14 as collected on the server, so
        // each list has a row to open.
        ask(HomePresenter::getTiJiLu, "question_id", "15", "is_do", "2");
        ask(HomePresenter::getShouCangTi, "question_id", "14", "type", "1");
        for (String sign : new String[] {"CT", "SC"}) {
            boolean wrong = sign.equals("CT");
            int question = wrong ? 15 : 14;
            DantiBean list = ask(wrong ? HomePresenter::getCuoTi : HomePresenter::getShouCang, "page", "1", "list_rows", "20");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AC_DanTi.class).putExtra("sign", sign);
            // The detail screen takes the row's wrong and collection ids as strings; if the
            // question is not on the first page of the list, neither extra is set.
            for (DantiBean.ResultBean row : list.getResult()) {
                if (row.getQuestion_id() == question) {
                    intent.putExtra("Wrong_id", String.valueOf(row.getWrong_id()))
                            .putExtra("collection_id", String.valueOf(row.getCollection_id()));
                }
            }
            AC_DanTi ac = Robolectric.buildActivity(AC_DanTi.class, intent).setup().get();
            // The wait ends when ll_yincang becomes visible after the question has loaded.
            waitFor(() -> ac.findViewById(R.id.ll_yincang).getVisibility() == View.VISIBLE);
            settle();
            assertEquals(wrong ? "错题详情" : "收藏详情", ((TextView) ac.findViewById(R.id.mtoolbar_title)).getText().toString());
            // The wrong question's answer is B and the collected one's is ABCD; in both, option 1
            // carries the right mark.
            assertEquals(wrong ? "B" : "ABCD", ((TextView) ac.findViewById(R.id.tv_daan)).getText().toString());
            assertEquals(R.mipmap.ic_is_true, mark(ac.getWindow().getDecorView(), 1));
            // bt_cuoti removes the question from the list it came from, with a matching toast, and
            // the screen closes.
            ac.findViewById(R.id.bt_cuoti).performClick();
            waitFor(ac::isFinishing);
            assertEquals(wrong ? "移出错题成功" : "取消收藏成功", ShadowToast.getTextOfLatestToast());
            assertFalse(listed(wrong ? HomePresenter::getCuoTi : HomePresenter::getShouCang).contains(question));
        }
    }

    @Test
    public void errorReportAndVoiceScreens() {
        // With RECORD_AUDIO granted, the voice button opens a welcome dialog: confirm leads to
        // AC_YuYin and cancel to AC_YuYinJieShao.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AC_DaTi ac = open("LNZT", "truth_question_id", "1", "title", "2022年初级会计实务真题精选");
        ac.findViewById(R.id.ll_shi_ti_jiu_cuo).performClick();
        // Paper 1's first question has id 1, which the report screen receives as its id extra.
        assertEquals("1", started(ac, AC_CuoTiFanKui.class).getStringExtra("id"));

        ac.findViewById(R.id.iv_start_yu_yin).performClick();
        assertEquals("欢迎进入智能语音系统\n首次使用请查看相关介绍", answerDialog(true));
        started(ac, AC_YuYin.class);
        ac.findViewById(R.id.iv_start_yu_yin).performClick();
        answerDialog(false);
        started(ac, AC_YuYinJieShao.class);
    }
}
