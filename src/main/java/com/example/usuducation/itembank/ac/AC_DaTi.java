/*
 * Runs one practice session: it loads a question set from the server, shows one page per question,
 * and reports the elapsed time and results when the user leaves or finishes. The "sign" extra
 * picks the request in initData and later picks the exit and finish flows in onBackPressed and
 * initTime. initView must run before initData, because initData uses the loading dialog that
 * initView creates. A successful load in onSuccessAndUpdateUI stores the set in the static
 * mTopicBeans, builds the pager and the answer-card arrays, and starts a one-second Handler timer.
 * The pager, the collect button, the answer-card dialog and the submit calls all index into that
 * same list, through flag or DoNum.
 */
package com.example.usuducation.itembank.ac;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.dialog.BaseDialog;
import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.adapter.DatiItemAdapter;
import com.example.usuducation.itembank.bean.TopicBean;
import com.example.usuducation.itembank.fm.FM_DaTi;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;
import com.example.usuducation.itembank.widget.CustomHorizontalProgresNoNum;
import com.example.usuducation.util.GsonUtil;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 答题界面
 */

public class AC_DaTi extends AC_UI implements OnRequestListener<TopicBean> {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_ti_ka) TextView tvTiKa;
    @BindView(R.id.tv_num_is) TextView tvNumIs;
    @BindView(R.id.tv_num_all) TextView tvNumAll;
    @BindView(R.id.horizontalProgress) CustomHorizontalProgresNoNum horizontalProgress;
    @BindView(R.id.vp_dati) ViewPager vpDati;
    @BindView(R.id.id_wancheng) Button idWancheng;
    @BindView(R.id.tv_shua_ti) TextView tvShuaTi;
    @BindView(R.id.tv_bei_ti) TextView tvBeiTi;
    @BindView(R.id.tv_xue_xi) TextView tvXueXi;
    @BindView(R.id.iv_start_yu_yin) ImageView ivStartYuYin;
    @BindView(R.id.tv_timu) TextView tvTimu;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_shou_cang) TextView tvShouCang;
    @BindView(R.id.tv_mu_lu) TextView tvMuLu;
    @BindView(R.id.ll_mo_shi) LinearLayout llMoShi;
    @BindView(R.id.ll_mo_shi_qie_huan) LinearLayout llMoShiQieHuan;
    @BindView(R.id.ll_bei_ti) LinearLayout llBeiTi;
    @BindView(R.id.ll_shua_ti) LinearLayout llShuaTi;
    @BindView(R.id.ll_xue_xi) LinearLayout llXueXi;
    @BindView(R.id.ll_shi_ti_jiu_cuo) LinearLayout llShiTiJiuCuo;

    /**
     * Shown before each request and dismissed from the matching onHideLoading, success or error
     * callback.
     */
    private LoadDialog mLoadDialog;
    /**
     * The collected and not-collected icons, swapped on tvShouCang to match the current question's
     * is_collect value.
     */
    private Drawable isShouCang;
    private Drawable noShouCang;
    /**
     * In this class it is set to "1" only by a collect click. While it is empty, both exit dialogs
     * close the screen without reporting the time.
     */
    public static String ISDo;
    /**
     * "1" while the mode panel llMoShiQieHuan is visible and "2" while it is hidden. The ll_mo_shi
     * click flips between the two.
     */
    private String moShiQieHuanSign;
    /**
     * initData resets it to 0. getZhenTiComplete and the MNCS and GGXX finish branches use it as
     * the numerator of the result, and nothing in this class raises it.
     */
    public static int ZHENG_QUE;
    private String section_id;
    private String paper_id;
    /**
     * Replaced on each successful load. The pager, the answer card, the collect toggle, setBack
     * and getZhenTiComplete all read its result list.
     */
    public static TopicBean mTopicBeans;//正在练习的题目
    /**
     * Index of the page on screen, set by onPageSelected and by the first-unanswered search. Error
     * reports and the YUYIN branch read it.
     */
    public static int DoNum;
    private DatiItemAdapter mDatiItemAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private boolean misScrolled;
    private SimpleAdapter sim_adapter;
    /**
     * When it is 1, onResume restarts the timer and reopens the answer card. Nothing in this class
     * sets it to 1.
     */
    public static int datika;
    private Dialog dialog;
    private View datikaLayout;
    private GridView gridView1;
    private List<Map<String, Object>> gridViewItemList;//题卡GridView的数据，里面存放map
    /**
     * Both arrays are allocated to the question count in onSuccessAndUpdateUI.
     * setSelectTfandgridColorText refills them each time the card is built.
     */
    private int[] gridViewItemColor;     //题卡中每题的背景
    private int[] gridViewItemText;       //题卡中每题的题号
    private String sign;
    /**
     * Same value as DoNum after each page selection. The collect toggle and getShouCangTi use this
     * one.
     */
    private int flag;// 选中的位置
    /**
     * Elapsed seconds, raised once per handler tick. initTime sends it as a plain number.
     */
    private int time =0;
    private int second;
    private int minute;
    private String timeStr = "00:00";
    private List<TopicBean.ResultBean.OptionBean> mOptions;
    private FragmentSkipInterface mFragmentSkipInterface;
    private List<TopicBean.ResultBean> mResults;
    private List<TopicBean.ResultBean> list;
    /**
     * The four mm:ss digits of time, in order: minute tens, minute ones, second tens, second ones.
     */
    private int[] iTime = {0,0,0,0};
    private Gson gson;

    @Override
    public void onError(String message) {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onNoNetwork() {
    }

    @Override
    public void onNoData() {
    }

    /**
     * The main load listener dismisses the loading dialog here. The other callbacks are left
     * empty.
     */
    @Override
    public void onHideLoading() {
        mLoadDialog.dismiss();
    }


    @Override
    protected int initLayoutId() {
        return R.layout.ac_dati;
    }

    /**
     * Prepares the icons and the loading dialog, registers the receiver for the "xiayiti" and
     * "mouyiti" actions, and sets the toolbar title from the "sign" extra.
     */
    @Override
    protected void initView() {
        isShouCang = getResources().getDrawable(R.mipmap.ic_is_shoucang);
        noShouCang = getResources().getDrawable(R.mipmap.ic_shoucang);
        mLoadDialog = new LoadDialog(this);

        //给广播的接收者注册
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);//获取实例
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("xiayiti");
        intentFilter.addAction("mouyiti");
        // mMessageReceiver is registered here and unregistered in onDestroy, so both calls use the
        // same LocalBroadcastManager instance.
        mLocalBroadcastManager.registerReceiver(mMessageReceiver, intentFilter);//注册

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = getIntent();
        sign = intent.getStringExtra("sign");
        // KQCC, YUYIN and any other sign keep this default title.
        String title = "章节练习";
        if (sign.equals("ZJLX")){
            title = "章节练习";
        }else if (sign.equals("LNZT")){
            title = "历年真题";
        }else if (sign.equals("GGXX")){
            title = "巩固学习";
        }else if (sign.equals("MNCS")){
            title = "模拟测试";
        }
        initToolbar(title);
    }

    @Override
    public void onBackPressed() {
        // Only these four signs show an exit dialog, and YUYIN, which loads no set, goes back at
        // once. For any other sign the back press is consumed and nothing happens.
        if (sign.equals("ZJLX")){
            FHDialog();
        }else if (sign.equals("LNZT")){
            FHBDialog();
        }else if (sign.equals("GGXX")){
            FHBDialog();
        }else if (sign.equals("MNCS")){
            FHBDialog();
        }else if (sign.equals("YUYIN")){
            super.onBackPressed();
        }

    }

    /**
     * Activity控件数据初始化工作
     * */
    @Override
    protected void initData() {
        // These static fields outlive this instance. ISDo, ZHENG_QUE, datika and DoNum are reset
        // here, but mTopicBeans is not.
        ISDo = "";
        DoNum = 0;
        // "2" starts the session with the mode panel hidden.
        moShiQieHuanSign = "2";
        ZHENG_QUE =0;
        datika = 0;
        // The study-mode label is highlighted on entry whatever mode is stored. The default below
        // saves "3", the same value the ll_xue_xi click stores.
        tvXueXi.setTextColor(getResources().getColor(R.color.colorAccent));
        if (SharedPreferenceUtils.getMoShi().equals("")){
            SharedPreferenceUtils.saveMoShi("3");
        }

        // This call covers the GGXX branch, which does not show the dialog again itself.
        mLoadDialog.show();
        Intent intent = getIntent();


        sign = intent.getStringExtra("sign");
        // Each loading branch puts the token and subject id into a map and passes this activity as
        // listener, so every result arrives in onSuccessAndUpdateUI.
        if (sign.equals("ZJLX")){
            mLoadDialog.show();
            String title = intent.getStringExtra("title");
            // section_id is kept in a field because setBack sends it again when a ZJLX session is
            // submitted.
            section_id = intent.getStringExtra("section_id");
            tvTitle.setText(title);

            Map<String,String> map = new HashMap<>();
            map.put("user_token",SharedPreferenceUtils.getToken());
            map.put("section_id",section_id);
            map.put("subject_id",String.valueOf(SharedPreferenceUtils.getKeMuId()));
            HomePresenter.getQuestion(map,this);
        }else if (sign.equals("LNZT")){
            // paper_id is kept in a field because getZhenTiComplete sends it again when an LNZT
            // session finishes.
            paper_id = intent.getStringExtra("truth_question_id");
            String title = intent.getStringExtra("title");
            tvTitle.setText(title);
            mLoadDialog.show();

            Map<String,String> map = new HashMap<>();
            map.put("user_token",SharedPreferenceUtils.getToken());
            map.put("paper_id",paper_id);
            map.put("subject_id",String.valueOf(SharedPreferenceUtils.getKeMuId()));
            HomePresenter.getZhenTiDetail(map,this);
        }else if (sign.equals("GGXX")){
            tvTitle.setText("巩固练习");
            // GGXX hides the answer-card button.
            tvTiKa.setVisibility(View.GONE);

            Map<String,String> map = new HashMap<>();
            map.put("user_token",SharedPreferenceUtils.getToken());
            map.put("subject_id",String.valueOf(SharedPreferenceUtils.getKeMuId()));
            HomePresenter.getGongGuXx(map,this);
        }else if (sign.equals("MNCS")){
            tvTitle.setText("模拟测试");
            String section_id_start = intent.getStringExtra("section_id_start");
            String section_id_end = intent.getStringExtra("section_id_end");
            String level = intent.getStringExtra("level");
            Log.e("", "initData: "+section_id_start+"===="+section_id_end);
            mLoadDialog.show();
            Map<String,String> map = new HashMap<>();
            map.put("user_token",SharedPreferenceUtils.getToken());
            map.put("section_id_start", section_id_start);
            map.put("section_id_end", section_id_end);
            map.put("level",level);
            map.put("subject_id",String.valueOf(SharedPreferenceUtils.getKeMuId()));
            HomePresenter.getMoNiCeShi(map,this);
        }else if (sign.equals("YUYIN")){
            // YUYIN sends no request. It only moves the pager to the static DoNum left by an
            // earlier session.
            vpDati.setCurrentItem(DoNum);
        }else if (sign.equals("KQCC")){
            // KQCC loads through the same call as LNZT. onBackPressed and initTime have no KQCC
            // branch.
            paper_id = intent.getStringExtra("truth_question_id");
            String title = intent.getStringExtra("title");
            tvTitle.setText(title);
            mLoadDialog.show();

            Map<String,String> map = new HashMap<>();
            map.put("user_token",SharedPreferenceUtils.getToken());
            map.put("paper_id",paper_id);
            map.put("subject_id",String.valueOf(SharedPreferenceUtils.getKeMuId()));
            HomePresenter.getZhenTiDetail(map,this);

        }

    }




    /**
     * 点击事件的封装
     */
    @OnClick({R.id.tv_ti_ka,R.id.tv_shou_cang,R.id.id_wancheng,
            R.id.tv_mu_lu,R.id.iv_start_yu_yin,R.id.ll_mo_shi,
            R.id.ll_bei_ti,R.id.ll_shua_ti,R.id.ll_xue_xi,R.id.ll_shi_ti_jiu_cuo})
    public void OnClick(View v) {
        // Dispatches on the clicked view's id, one branch for each id listed in @OnClick.
        int viewId = v.getId();
        if (viewId == R.id.tv_mu_lu){
            // 目录点击不做处理

        }else if (viewId == R.id.tv_shou_cang){
            // An is_collect of 1 means the question is collected, so the request type is "2" to
            // remove it. Any other value sends "1" to add it.
            if (mTopicBeans.getResult().get(flag).getIs_collect() == 1){
                getShouCangTi("2");
            }else {
                getShouCangTi("1");
            }
            // Set as soon as the click happens, before the server answers, so a later exit reports
            // the time even if the request fails.
            ISDo = "1";

        } else if (viewId == R.id.tv_ti_ka) {// 展示题卡

            // The content view is set after show(), so the inflated card replaces the alert's own
            // layout. Width and height are fixed at 800 by 1000 pixels through the window
            // attributes.
            dialog = new AlertDialog.Builder(this).create();
            WindowManager.LayoutParams altp = dialog.getWindow().getAttributes();
            dialog.show();
            datikaLayout = this.getLayoutInflater().inflate(R.layout.datika_dialog, null);
            dialog.getWindow().setContentView(datikaLayout);
            altp.width = 800;
            altp.height = 1000;
            dialog.getWindow().setAttributes(altp);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            //map中的键
            String[] from = {"gridViewItemImage2", "gridViewItemText2"};

            int[] to = {R.id.iv_bg, R.id.id_tihao};//item布局中对应的控件

            // SimpleAdapter copies each map value under a key in "from" into the view with the
            // matching id in "to". For example, "gridViewItemImage2" goes to iv_bg.
            sim_adapter = new SimpleAdapter(this, getGridViewList(), R.layout.datika_dialog_ltem, from, to);
            gridView1 = datikaLayout.findViewById(R.id.gridView1);
            //填充适配器
            gridView1.setAdapter(sim_adapter);
            gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Grid positions match pager positions, so tapping cell 0 opens question one.
                    vpDati.setCurrentItem(position);
                    dialog.dismiss();
                }
            });
        } else if (viewId == R.id.id_wancheng) {
            // Any mode other than "FH" takes the finish path in initTime, which reports the time
            // and then submits according to sign.
            initTime("0");
            SharedPreferenceUtils.saveDoUserMassage("1");
        } else if (viewId == R.id.iv_start_yu_yin) {
            // 申请录音权限，申请成功后进入智能语音
            XXPermissions.with(this)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // isAll is true only when every requested permission was granted. Both
                            // dialog buttons stop the timer before opening another screen: confirm
                            // opens AC_YuYin and cancel opens AC_YuYinJieShao.
                            if (isAll) {
                                BaseDialog.showAlertView(context,0,null,"欢迎进入智能语音系统\n" + "首次使用请查看相关介绍", "查看介绍",new String[]{"立即启动"},new BaseDialog.OnAlertViewClickListener(){

                                    @Override
                                    public void confirm(String msg) {
                                        stopCounter();
                                        startAC(AC_YuYin.class);
                                    }

                                    @Override
                                    public void cancel() {
                                        stopCounter();
                                        startAC(AC_YuYinJieShao.class);
                                    }
                                });
                            } else {
                                showToast("获取权限成功，部分权限未正常授予");
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // quick is true when the permission was permanently denied. The only
                            // way forward is then the system settings page.
                            if (quick) {
                                showToast("被永久拒绝授权，请手动授予权限");
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.gotoPermissionSettings(AC_DaTi.this);
                            } else {
                                showToast("获取权限失败");
                            }
                        }
                    });


        }else if (viewId == R.id.ll_shi_ti_jiu_cuo){    //试题纠错点击
            // Uses DoNum, while the collect toggle uses flag. Both hold the same position once a
            // page has been selected.
            Log.e("错题反馈ID", "===="+mTopicBeans.getResult().get(DoNum).getQuestion_id());
            Intent intent = new Intent(this,AC_CuoTiFanKui.class);
            intent.putExtra("id",String.valueOf(mTopicBeans.getResult().get(DoNum).getQuestion_id()));
            startActivity(intent);
        }else if (viewId == R.id.ll_mo_shi){      //模式切换点击
            // The panel toggles only between "1" and "2". Any other value would leave the click
            // without effect.
            if (moShiQieHuanSign.equals("1")){
                llMoShiQieHuan.setVisibility(View.GONE);
                moShiQieHuanSign = "2";
            }else if (moShiQieHuanSign.equals("2")){
                llMoShiQieHuan.setVisibility(View.VISIBLE);
                moShiQieHuanSign = "1";
            }
        }else if (viewId == R.id.ll_bei_ti){      //背题模式点击
            // Each mode click highlights its own label, greys the other two, stores its code ("2",
            // "1" or "3") and hides the panel.
            tvBeiTi.setTextColor(getResources().getColor(R.color.colorAccent));
            tvShuaTi.setTextColor(getResources().getColor(R.color.text_gray6666));
            tvXueXi.setTextColor(getResources().getColor(R.color.text_gray6666));
            SharedPreferenceUtils.saveMoShi("2");
            llMoShiQieHuan.setVisibility(View.GONE);
            moShiQieHuanSign = "2";
        }else if (viewId == R.id.ll_shua_ti){      //刷题模式点击
            tvBeiTi.setTextColor(getResources().getColor(R.color.text_gray6666));
            tvShuaTi.setTextColor(getResources().getColor(R.color.colorAccent));
            tvXueXi.setTextColor(getResources().getColor(R.color.text_gray6666));
            SharedPreferenceUtils.saveMoShi("1");
            llMoShiQieHuan.setVisibility(View.GONE);
            moShiQieHuanSign = "2";
        }else if (viewId == R.id.ll_xue_xi){      //学习模式点击
            tvBeiTi.setTextColor(getResources().getColor(R.color.text_gray6666));
            tvShuaTi.setTextColor(getResources().getColor(R.color.text_gray6666));
            tvXueXi.setTextColor(getResources().getColor(R.color.colorAccent));
            SharedPreferenceUtils.saveMoShi("3");
            llMoShiQieHuan.setVisibility(View.GONE);
            moShiQieHuanSign = "2";

        }
    }

    /**
     * Creates one FM_DaTi for each question, in list order, so fragment i matches question i. The
     * index and the option list's toString() text go into the fragment arguments as strings.
     */
    private void initChannelFragments() {
        for (int i=0; i<mTopicBeans.getResult().size(); i++) {
            FM_DaTi fmDaTi = new FM_DaTi();
            Bundle bundle = new Bundle();
            bundle.putString("i", String.valueOf(i));
            bundle.putString("Options", mTopicBeans.getResult().get(i).getOption().toString());
            fmDaTi.setArguments(bundle);
            mFragments.add(fmDaTi);
        }
    }

    //准备题卡数据
    public List<Map<String, Object>> getGridViewList() {
        // Builds a new list on every call. Colours are refreshed first, so the card shows the
        // current is_do values.
        gridViewItemList = new ArrayList<>();

        setSelectTfandgridColorText();
        for (int i = 0; i < mTopicBeans.getResult().size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("gridViewItemImage2", gridViewItemColor[i]);     //背景
            map.put("gridViewItemText2", gridViewItemText[i]);//题号
            gridViewItemList.add(map);
        }
        return gridViewItemList;
    }

    //颜色
    public void setSelectTfandgridColorText() {
        for (int i = 0; i < mTopicBeans.getResult().size(); i++) {
            // is_do 1 gives a green cell, 2 a red one and 0 a white one. Any other value leaves
            // the previous entry, which is 0 on a new array.
            if (mTopicBeans.getResult().get(i).getIs_do() == 1){
                gridViewItemColor[i] = R.drawable.green_circle;
            }else if (mTopicBeans.getResult().get(i).getIs_do() == 2){
                gridViewItemColor[i] = R.drawable.red_circle;
            }else if (mTopicBeans.getResult().get(i).getIs_do() == 0) {
                gridViewItemColor[i] = R.drawable.white_circle;
            }
            // Numbers start at 1: index 0 shows 1 and index 9 shows 10.
            gridViewItemText[i] = i + 1;
        }
    }

    @Override
    public void onSuccessAndUpdateUI(int what, TopicBean result) {
        // Only what == 1 is handled. A code other than "200", or a null or empty list, shows a
        // message and closes the screen.
        if (what == 1){
            mTopicBeans = result;
            if (result.getCode().equals("200")){
                if (mTopicBeans.getResult() != null && mTopicBeans.getResult().size() > 0){

                    for (int i=0; i<result.getResult().size(); i++) {
                        if (sign.equals("ZJLX")){
                            mTopicBeans.getResult().get(i).setQuestion_id(result.getResult().get(i).getQuestion_id());
                        }else if (sign.equals("LNZT")){
                            mTopicBeans.getResult().get(i).setTruth_question_id(result.getResult().get(i).getTruth_question_id());
                        }
                    }

                    // 初始化FragmentList
                    initChannelFragments();
                    // The adapter gets the fragment list and the question set built just above.
                    mDatiItemAdapter = new DatiItemAdapter(mFragments,mTopicBeans,getSupportFragmentManager());
                    vpDati.setAdapter(mDatiItemAdapter);
                    // A limit equal to the question count keeps every page alive. With 20
                    // questions, all 20 fragments stay created while swiping.
                    vpDati.setOffscreenPageLimit(mTopicBeans.getResult().size()); // 设置预加载
                    vpDati.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // Runs on each scroll frame and sets the collect icon from the
                            // position's is_collect. During a drag, position is the page on the
                            // left.
                            if (mTopicBeans.getResult().get(position).getIs_collect() == 0){
                                tvShouCang.setCompoundDrawablesWithIntrinsicBounds(null, noShouCang, null, null);
                            }else {
                                tvShouCang.setCompoundDrawablesWithIntrinsicBounds(null, isShouCang, null, null);
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            //滚动到某一位置；
                            horizontalProgress.setProgress(position + 1);
                            tvNumIs.setText(String.valueOf(position + 1));
                            DoNum = position;
                            tvTimu.setText(mTopicBeans.getResult().get(position).getType());
                            flag = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            //到最后一题时显示完成按钮
                            if (vpDati.getCurrentItem() == vpDati.getAdapter().getCount() -1){
                                idWancheng.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // Sized here so that the answer card has one colour and one number slot per
                    // question.
                    gridViewItemColor = new int[mTopicBeans.getResult().size()];
                    gridViewItemText = new int[mTopicBeans.getResult().size()];
                    horizontalProgress.setProgress(1);
                    horizontalProgress.setMax(mTopicBeans.getResult().size());
                    tvNumIs.setText(String.valueOf(1));
                    tvNumAll.setText(String.valueOf(mTopicBeans.getResult().size()));
                    tvTimu.setText(mTopicBeans.getResult().get(0).getType());
                    // The timer starts only after the pages are in place.
                    startCounter();

                    // Opens on the first question with is_do == 0. If there is none, the pager
                    // stays on page 0.
                    for (int i = 0;i < mTopicBeans.getResult().size(); i++){
                        if (mTopicBeans.getResult().get(i).getIs_do() == 0){
                            DoNum = i;
                            vpDati.setCurrentItem(i);
                            break;
                        }
                    }
                    // Opening on the last page takes no scroll, so the finish button shows here.
                    if (vpDati.getCurrentItem() == mDatiItemAdapter.getCount() - 1){
                        idWancheng.setVisibility(View.VISIBLE);
                    }

                    mLoadDialog.dismiss();
                }else {
                    showToast("获取习题失败，请重试！");
                    finish();
                }
            }else {
                showToast(mTopicBeans.getMsg());
                finish();
            }
        }
    }

    //下一题按钮处理
    public void jumpToNext() {
        // ViewPager clamps the item to its last index, so "next" on the last question keeps it
        // there.
        int currentIndex = vpDati.getCurrentItem();
        vpDati.setCurrentItem(currentIndex + 1);
    }

    //item点击跳转
    public void jumpToPage(int index) {
        // Index 0 is ignored. A broadcast without an "index" extra therefore does nothing, and
        // this method never moves to the first question. Other jumps skip the animation.
        if(index!=0){
            vpDati.setCurrentItem(index,false);
        }
    }

    // 接收切换题目的广播
    LocalBroadcastManager mLocalBroadcastManager;
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches the two actions registered in initView. Other actions are ignored.
            if (intent.getAction().equals("xiayiti")) {
                jumpToNext();
            }else if(intent.getAction().equals("mouyiti")){
                int index = intent.getIntExtra("index",0);
                jumpToPage(index);
            }
        }
    };

    /**
     * Has the same confirm logic as FHBDialog. The two differ only in title and message, and
     * cancel does nothing.
     */
    private void FHDialog(){
        BaseDialog.showAlertView(context,0,null,"您确认要退出嘛？", "再做一会儿",new String[]{"确定退出"},new BaseDialog.OnAlertViewClickListener(){

            @Override
            public void confirm(String msg) {
                // With no collect click, the screen closes with no report. Otherwise the time is
                // reported with mode "FH", and initTime closes the screen once that report
                // succeeds.
                if (ISDo.equals("")){
                    stopCounter();
                    finish();
                }else {
                    SharedPreferenceUtils.saveDoUserMassage("1");
                    initTime("FH");
                    stopCounter();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void FHBDialog(){
        BaseDialog.showAlertView(context,0,"提示","现在退出将不保存做题记录，是否退出？", "再做一会儿",new String[]{"确定退出"},new BaseDialog.OnAlertViewClickListener(){

            @Override
            public void confirm(String msg) {
                if (ISDo.equals("")){
                    stopCounter();
                    finish();
                }else {
                    SharedPreferenceUtils.saveDoUserMassage("1");
                    initTime("FH");
                    stopCounter();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }



    //自定义Fragment切换接口
    public interface FragmentSkipInterface{
        public void gotoFragment(ViewPager viewPager);
    }

    //    用于开始计数的方法，利用Handler + 延时一秒
    public void startCounter() {
        // Posts what == 1 after one second. Each handled tick posts the next, so one call keeps
        // the timer running.
        handler.sendEmptyMessageDelayed(1, 1000);
    }
    //    用于终止计数的方法
    public void stopCounter(){
        // Removing every pending message ends the chain of ticks, so the time stops rising.
        handler.removeCallbacksAndMessages(null);
    }






    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        // Example: time 75 gives minute 1 and second 15, so iTime becomes {0,1,1,5} and the view
        // shows "01:15". From time 6000, minute is 100, so the display stays at 99:59 and no
        // further tick is posted.
        public void handleMessage(Message msg){
            if (msg.what == 1){
                time++;
                second = time%60;
                minute = time/60;
                if (minute <= 99){
                    if (second < 10 && minute < 10){
                        iTime[0] = 0;
                        iTime[1] = minute;
                        iTime[2] = 0;
                        iTime[3] = second;
                    }else if (second >= 10 && minute < 10){
                        iTime[0] = 0;
                        iTime[1] = minute;
                        // Subtracting 48, the code of '0', turns a digit character into its value.
                        // '1' becomes 1.
                        iTime[2] = String.valueOf(second).charAt(0)-48;
                        iTime[3] = String.valueOf(second).charAt(1)-48;
                    }else if (second < 10 && minute >= 10) {
                        iTime[0] = String.valueOf(minute).charAt(0)-48;
                        iTime[1] = String.valueOf(minute).charAt(1)-48;
                        iTime[2] = 0;
                        iTime[3] = second;
                    }else if (second >= 10 && minute >= 10){
                        iTime[0] = String.valueOf(minute).charAt(0)-48;
                        iTime[1] = String.valueOf(minute).charAt(1)-48;
                        iTime[2] = String.valueOf(second).charAt(0)-48;
                        iTime[3] = String.valueOf(second).charAt(1)-48;
                    }


                    // The leading "" makes the + operators join text instead of adding the four
                    // ints.
                    tvTime.setText(""+iTime[0]+iTime[1]+":"+iTime[2]+iTime[3]);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }


    };

    /**
     * Copies ten fields of each question into new ResultBean objects and sends them as JSON, with
     * section_id and the mm:ss time. It is reached only from the ZJLX branches of initTime.
     */
    private void setBack(){
        mLoadDialog.show();
        list = new ArrayList<>();
        for (int i = 0;i < mTopicBeans.getResult().size();i++){
            TopicBean.ResultBean resultBean = new TopicBean.ResultBean();
            resultBean.setIs_do(mTopicBeans.getResult().get(i).getIs_do());
            resultBean.setQuestion_id(mTopicBeans.getResult().get(i).getQuestion_id());
            resultBean.setIs_collect(mTopicBeans.getResult().get(i).getIs_collect());
            resultBean.setAnswer(mTopicBeans.getResult().get(i).getAnswer());
            resultBean.setLevel(mTopicBeans.getResult().get(i).getLevel());
            resultBean.setOption(mTopicBeans.getResult().get(i).getOption());
            resultBean.setResolution(mTopicBeans.getResult().get(i).getResolution());
            resultBean.setTitle(mTopicBeans.getResult().get(i).getTitle());
            resultBean.setTruth_question_id(mTopicBeans.getResult().get(i).getTruth_question_id());
            resultBean.setType(mTopicBeans.getResult().get(i).getType());
            list.add(resultBean);
        }

        Map<String,String> map = new HashMap<>();
        map.put("user_token",SharedPreferenceUtils.getToken());
        map.put("section_id",section_id);
        map.put("time",""+iTime[0]+iTime[1]+":"+iTime[2]+iTime[3]);
        map.put("lists",new Gson().toJson(list));
        HomePresenter.setBack(map, new OnRequestListener() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                mLoadDialog.dismiss();
            }

            @Override
            public void onSuccessAndUpdateUI(int what, Object result) {
                // This request answers with what == 2. A code of "200" stops the timer and closes
                // the screen, and any other code shows the message and keeps the session open.
                if (what == 2){
                    Map<String,String> map = (Map<String, String>) result;
                    if (map.get("code").equals("200")){
                        stopCounter();
                        finish();
                    }else {
                        showToast(map.get("msg"));
                    }
                }
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onNoData() {

            }
        });
    }

    /**
     * Sends the whole result list and a rounded-up percentage. Example: ZHENG_QUE 7 out of 9 gives
     * 700 / 9 = 77.78, sent as 78.
     */
    private void getZhenTiComplete(){
        mLoadDialog.show();
        int size = mTopicBeans.getResult().size();
        double zql = ZHENG_QUE*100;
        double zzql = size;
        Double pre = zql/zzql;
        int percent=(int)Math.ceil(pre);

        Map<String,String> map = new HashMap<>();
        map.put("user_token",SharedPreferenceUtils.getToken());
        map.put("paper_id",paper_id);
        // Unlike setBack, this serialises the result list as it is, with every field the beans
        // hold.
        map.put("lists", GsonUtil.beanToString(mTopicBeans.getResult()));
        map.put("time",""+iTime[0]+iTime[1]+":"+iTime[2]+iTime[3]);
        map.put("subject_id",String.valueOf(SharedPreferenceUtils.getKeMuId()));
        map.put("pre",""+percent);
        HomePresenter.getZhenTiComplete(map, new OnRequestListener<Object>() {

            @Override
            public void onShowLoading() {
                showToast("4");
            }

            @Override
            public void onHideLoading() {
                mLoadDialog.dismiss();
            }

            @Override
            public void onSuccessAndUpdateUI(int what, Object result) {
                // On what == 1 with code "200", opens AC_DaTiWanCheng with the same percentage
                // under "ZQL" and closes this screen.
                if (what == 1){
                    Map<String,String> map = (Map<String, String>) result;
                    if (map.get("code").equals("200")){
                        Intent intent = new Intent(AC_DaTi.this, AC_DaTiWanCheng.class);
                        intent.putExtra("ZQL", String.valueOf(percent));
                        startActivity(intent);
                        stopCounter();
                        finish();
                        mLoadDialog.dismiss();
                    }else {
                        showToast(map.get("msg"));
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onNoData() {

            }
        });
    }

    /**
     * mode selects the flow after the time report succeeds: "FH" means leaving early and any
     * other value means finishing. The time sent here is the raw second count, while setBack and
     * getZhenTiComplete send the mm:ss text.
     */
    private void initTime(String mode){
        mLoadDialog.show();
        Map<String,String> map = new HashMap<>();
        map.put("user_token",SharedPreferenceUtils.getToken());
        map.put("time",String.valueOf(time));
        map.put("subject_id",String.valueOf(SharedPreferenceUtils.getKeMuId()));
        HomePresenter.getTime(map, new OnRequestListener<Object>() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {
            }

            @Override
            public void onSuccessAndUpdateUI(int what, Object result) {
                // The result is cast to a String map and read by its "code" and "msg" keys, as in
                // the other submit callbacks.
                Map<String,String> map = (Map<String, String>) result;
                if (map.get("code").equals("200")) {
                    // Leaving early: ZJLX still submits its answers through setBack, and LNZT,
                    // GGXX and MNCS only close the screen.
                    if (mode.equals("FH")){
                        if (sign.equals("ZJLX")){
                            Log.e("1", "1111111111111");
                            setBack();
                        }else if (sign.equals("LNZT")){
                            mLoadDialog.dismiss();
                            finish();
                        }else if (sign.equals("GGXX")){
                            mLoadDialog.dismiss();
                            finish();
                        }else if (sign.equals("MNCS")){
                            mLoadDialog.dismiss();
                            finish();
                        }
                    }else {
                        // Finishing: ZJLX submits through setBack, LNZT through getZhenTiComplete,
                        // and GGXX and MNCS open the result screen directly.
                        if (sign.equals("ZJLX")){
                            SharedPreferenceUtils.saveDoUserMassage("1");
                            stopCounter();
                            setBack();
                        }else if (sign.equals("LNZT")){
                            getZhenTiComplete();
                        }else if (sign.equals("GGXX")){
                            mLoadDialog.dismiss();
                            Intent intent = new Intent(AC_DaTi.this, AC_DaTiWanCheng.class);
                            // GGXX passes the raw ZHENG_QUE count as "ZQL", not a percentage.
                            intent.putExtra("ZQL", String.valueOf(ZHENG_QUE));
                            startActivity(intent);
                            stopCounter();
                            finish();
                        }else if (sign.equals("MNCS")){
                            int size = mTopicBeans.getResult().size();
                            double zql = ZHENG_QUE;
                            double zzql = size;
                            // MNCS scales the result to ten. Example: 7 of 9 gives 10 * 0.777… =
                            // 7.777…, sent as the Double's full decimal text.
                            Double pre = 10*(zql/zzql);

                            Intent intent = new Intent(AC_DaTi.this, AC_DaTiWanCheng.class);
                            intent.putExtra("ZQL", String.valueOf(pre));
                            startActivity(intent);
                            stopCounter();
                            finish();
                        }
                    }

                } else {
                    showToast(map.get("msg"));
                    mLoadDialog.dismiss();
                }
            }

            // A failed report shows why and leaves the screen open, as a code other than "200" does.
            @Override
            public void onError(String message) {
                showToast(message);
                mLoadDialog.dismiss();
            }

            @Override
            public void onNoNetwork() {
                showToast("没有网络!");
                mLoadDialog.dismiss();
            }

            @Override
            public void onNoData() {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume while datika stays 1. It restarts the timer and rebuilds the answer
        // card the same way the tv_ti_ka click does.
        if (datika == 1){
            startCounter();

            dialog = new AlertDialog.Builder(this).create();
            WindowManager.LayoutParams altp = dialog.getWindow().getAttributes();
            dialog.show();
            datikaLayout = this.getLayoutInflater().inflate(R.layout.datika_dialog, null);
            dialog.getWindow().setContentView(datikaLayout);
            altp.width = 800;
            altp.height = 1000;
            dialog.getWindow().setAttributes(altp);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            //map中的键
            String[] from = {"gridViewItemImage2", "gridViewItemText2"};

            int[] to = {R.id.iv_bg, R.id.id_tihao};//item布局中对应的控件

            sim_adapter = new SimpleAdapter(this, getGridViewList(), R.layout.datika_dialog_ltem, from, to);
            gridView1 = datikaLayout.findViewById(R.id.gridView1);
            //填充适配器
            gridView1.setAdapter(sim_adapter);
            gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    vpDati.setCurrentItem(position);
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The question broadcasts and the timer end with the screen.
        mLocalBroadcastManager.unregisterReceiver(mMessageReceiver);
        stopCounter();
    }

    private void getShouCangTi(String type){
        mLoadDialog.show();
        // The position is captured when the request is sent, so the reply updates the question
        // that was sent even if the user has moved to another page.
        int position = flag;
        Map<String,String> map = new HashMap<>();
        map.put("user_token",SharedPreferenceUtils.getToken());
        map.put("question_id",String.valueOf(mTopicBeans.getResult().get(position).getQuestion_id()));
        map.put("type",type);
        HomePresenter.getShouCangTi(map, new OnRequestListener<Object>() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {
                mLoadDialog.dismiss();
            }

            @Override
            public void onSuccessAndUpdateUI(int what, Object result) {
                Map<String,String> map = (Map<String, String>) result;
                // The local is_collect changes only after the server answers 200, for the question
                // sent; the icon changes only while that question is still shown.
                if (map.get("code").equals("200")){
                    if (type.equals("2")){
                        mTopicBeans.getResult().get(position).setIs_collect(0);
                        if (position == flag) {
                            tvShouCang.setCompoundDrawablesWithIntrinsicBounds(null, noShouCang, null, null);
                        }
                        showToast("取消收藏");
                    }else if (type.equals("1")){
                        showToast("收藏成功");
                        mTopicBeans.getResult().get(position).setIs_collect(1);
                        if (position == flag) {
                            tvShouCang.setCompoundDrawablesWithIntrinsicBounds(null, isShouCang, null, null);
                        }
                    }
                }else {
                    showToast(map.get("msg"));
                }
                mLoadDialog.dismiss();
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onNoNetwork() {
                showToast("没有网络!");
            }

            @Override
            public void onNoData() {

            }
        });

    }


    /**
     * Stores a single callback. A later call replaces the earlier one.
     */
    public void setFragmentSkipInterface(FragmentSkipInterface skipInterface) {
        this.mFragmentSkipInterface = skipInterface;
    }

    /**
     * Hands the pager to the registered callback. Does nothing while none is set.
     */
    public void skipToFragment(){
        if (mFragmentSkipInterface != null){
            mFragmentSkipInterface.gotoFragment(vpDati);
        }
    }

}
