/*
 * Start screen: on first entry it hands over to AC_SplashAdvertise; otherwise it shows a "skip"
 * countdown and after five seconds, or on tap, opens AC_Main if a token is stored and AC_Login if
 * not. initData separately runs a background thread that settles one device id: an id GetDeviceId
 * can already read is kept, else the one stored in SharedPreferenceUtils is saved and used, else a
 * new one is obtained, and the result is written back to preferences. A java.util.Timer drives the
 * label through runOnUiThread while a Handler fires the navigation; onDestroy stops both.
 */
package com.example.usuducation.ui;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.util.GetDeviceId;

import java.util.Timer;
import java.util.TimerTask;

public final class AC_Launcher extends AC_UI {

    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Seconds shown on the label; the task decrements before displaying, so the first tick shows
     * 4.
     */
    private int recLen = 5;
    private Handler handler;
    private Runnable runnable;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_launcher;
    }

    @Override
    protected void initData() {

        // Runs off the main thread; an exception is only printed and does not stop navigation.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    String readDeviceID = GetDeviceId.readDeviceID(AC_Launcher.this);
                    String deviceId = SharedPreferenceUtils.getIsFirst();
                    // The nested checks repeat this condition; in effect, a stored id exists and
                    // none could be read, so the stored one is saved through GetDeviceId and used.
                    if (deviceId != null && readDeviceID==null){
                        if (!deviceId.equals(readDeviceID)){
                            if (readDeviceID==null){
                                if (deviceId!=null){
                                    GetDeviceId.saveDeviceID(deviceId,AC_Launcher.this);
                                    readDeviceID = deviceId;
                                }
                            }
                        }
                    }
                    // Neither source had an id, so a new one is obtained.
                    if (readDeviceID==null){
                        readDeviceID = GetDeviceId.getDeviceId(AC_Launcher.this);
                    }
                    // Written back under the key getIsFirst reads, so the next launch finds the
                    // same id.
                    SharedPreferenceUtils.saveIsFirst(readDeviceID);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void goTo() {
        // A null or empty token counts as logged out; AC_Login stores an empty token when it
        // opens, so a launch after an unfinished login lands on AC_Login again.
        if (SharedPreferenceUtils.getToken()==null||SharedPreferenceUtils.getToken().equals("")){
            startAC(AC_Login.class);
        }else {
            startAC(AC_Main.class);
            SharedPreferenceUtils.saveDoUserMassage("1");
        }
        // Finishing here keeps Back from returning to the launcher.
        finish();
    }

    @Override
    protected void initView() {
        //如果第一次进，跳入广告界面
        if (!SharedPreferenceUtils.getISFIRSTENTER()) {
            // This path schedules neither the timer task nor the handler, which is why onDestroy
            // checks handler for null.
            startAC(AC_SplashAdvertise.class);
            finish();
            return;
        }
        // First tick after 1 s, then every 1 s: ticks at 1 to 5 s show 4 down to 0, in step with
        // the 5000 ms delay of goTo below.
        timer.schedule(task, 1000, 1000);//等待时间一秒，停顿时间一秒
        handler = new Handler();
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                goTo();
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the five seconds are up opens no screen later, and the countdown's
        // thread ends.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        timer.cancel();
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        goTo();
        // Removes the pending goTo so a tap does not open a second screen when the five seconds
        // end.
        if (runnable!=null){
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Field initializers run at construction, before initView schedules the task.
     */
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {

            runOnUiThread(new Runnable() {      // UI thread
                @Override
                public void run() {
                    recLen--;
                    tvTime.setText("跳过 " + recLen);
                    // Needs recLen to reach -1, that is a sixth tick at about 6 s.
                    if (recLen < 0) {
                        timer.cancel();
                        tvTime.setVisibility(View.GONE);//倒计时结束隐藏字体
                    }
                }
            });
        }
    };
}
