/*
 * Follows the app's start path: launcher, first-run guide, countdown to login, and the main screen
 * when a token is saved. Each test first sets the first-enter flag and the token that kind of
 * start needs. It then builds AC_Launcher and reads the next started intent instead of running
 * that activity, and advances the main looper's clock wherever the launcher waits. The last test
 * also builds AC_Main from that intent and checks tab switching by fragment tags and label
 * colours.
 */
package com.example.usuducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.ui.AC_Launcher;
import com.example.usuducation.ui.AC_Login;
import com.example.usuducation.ui.AC_Main;
import com.example.usuducation.ui.AC_SplashAdvertise;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

    @Test
    public void firstRunShowsTheGuideThenLogin() {
        AC_Launcher launcher = Robolectric.buildActivity(AC_Launcher.class).setup().get();
        Intent guide = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AC_SplashAdvertise.class.getName(), guide.getComponent().getClassName());

        // The guide is built from the launcher's own intent. The pager jumps to page 3 without
        // animation, and the looper is idled so the start button's visibility has been updated
        // before it is checked.
        AC_SplashAdvertise splash = Robolectric.buildActivity(AC_SplashAdvertise.class, guide).setup().get();
        androidx.viewpager.widget.ViewPager pager = splash.findViewById(R.id.in_viewpager);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        View start = splash.findViewById(R.id.tv_tiyan);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertEquals(AC_Login.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Leaving the guide is expected to have saved the first-enter flag that the later-run
        // tests set by hand.
        assertTrue(SharedPreferenceUtils.getISFIRSTENTER());
    }

    @Test
    public void laterRunsCountDownToLoginWithoutToken() {
        SharedPreferenceUtils.saveISFIRSTENTER();
        AC_Launcher launcher = Robolectric.buildActivity(AC_Launcher.class).setup().get();
        // Five seconds of looper time cover the countdown, after which the launcher must have
        // opened login and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(AC_Login.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void leavingDuringTheCountdownOpensNothingLater() {
        SharedPreferenceUtils.saveISFIRSTENTER();
        ActivityController<AC_Launcher> launcher = Robolectric.buildActivity(AC_Launcher.class).setup();
        // Back is pressed and the activity destroyed before the countdown ends. Idling past the
        // countdown afterwards must start nothing.
        launcher.get().onBackPressed();
        launcher.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
    }

    @Test
    public void aTokenLeadsToTheMainScreen() {
        SharedPreferenceUtils.saveISFIRSTENTER();
        login();
        AC_Launcher launcher = Robolectric.buildActivity(AC_Launcher.class).setup().get();
        // Clicking the countdown text skips the wait.
        launcher.findViewById(R.id.tv_time).performClick();
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AC_Main.class.getName(), main.getComponent().getClassName());
        AC_Main ac = Robolectric.buildActivity(AC_Main.class, main).setup().get();
        ViewGroup tabs = ac.findViewById(R.id.bottombar);
        // Four tabs, each with its label as second child; index 3 shows the 我的 fragment and hides
        // 首页.
        assertEquals(4, tabs.getChildCount());
        assertTrue(ac.getSupportFragmentManager().findFragmentByTag("首页").isVisible());
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ac.getSupportFragmentManager().findFragmentByTag("我的").isVisible());
        assertTrue(ac.getSupportFragmentManager().findFragmentByTag("首页").isHidden());
        TextView mine = (TextView) ((ViewGroup) tabs.getChildAt(3)).getChildAt(1);
        TextView home = (TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        // The selected tab's label is expected in purple and an unselected one in grey.
        assertEquals(Color.parseColor("#541B85"), mine.getCurrentTextColor());
        assertEquals(Color.parseColor("#8a8a8a"), home.getCurrentTextColor());
    }
}
