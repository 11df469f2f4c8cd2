/*
 * Fragment that shows one question from AC_DaTi's shared list, chosen by the "i" argument, and
 * lets the user answer it. A single-choice question is graded as soon as an option is tapped. A
 * multiple-choice question is graded when the submit button is pressed. Each grading writes is_do
 * back into the shared question, bumps AC_DaTi.ZHENG_QUE on a right answer, sets AC_DaTi.ISDo and
 * records the result through HomePresenter. In mode "1", AC_DaTi is then asked to move its
 * ViewPager one page past DoNum.
 */
package com.example.usuducation.itembank.fm;

import android.app.Dialog;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.itembank.ac.AC_DaTi;
import com.example.usuducation.itembank.adapter.OptionsDXAdapter;
import com.example.usuducation.itembank.adapter.OptionsDXNewAdapter;
import com.example.usuducation.itembank.adapter.OptionsRcAdapter;
import com.example.usuducation.itembank.adapter.OptionsRcNewAdapter;
import com.example.usuducation.itembank.bean.TopicBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;
import com.example.usuducation.itembank.utils.HtmlFromUtils;

import java.util.HashMap;
import java.util.Map;

public class FM_DaTi extends FM_UI {
    @BindView(R.id.tv_timu)
    TextView tvTiMu;
    @BindView(R.id.lv_options)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_tijiao)
    Button btTiJiao;
    @BindView(R.id.jiexi)
    TextView jiexi;
    @BindView(R.id.tv_daan)
    TextView tvDaAn;//答案
    @BindView(R.id.tv_nanyi)
    TextView tvNanYi;//难易
    @BindView(R.id.tv_jiexi)
    TextView tvJieXi;//解析
    @BindView(R.id.ll_jiexi)
    LinearLayout llJieXi;//解析
    @BindView(R.id.iv_tmbg)
    ImageView mImageView;//对或者不对图片
    private Dialog dialog;
    private LevelListDrawable mDrawable = new LevelListDrawable();
    private OptionsRcAdapter adapter;
    private OptionsRcNewAdapter mNewAdapter;
    private OptionsDXAdapter mDXAdapter;
    private OptionsDXNewAdapter mDXNewAdapter;
    private String TopicName;
    /**
     * This is the element held in AC_DaTi's list, not a copy. The setIs_do and setIs_select calls
     * therefore change the shared data, and a recreated fragment for the same index opens in its
     * answered state.
     */
    private TopicBean.ResultBean mTopicBeans;
    LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Static, so it is shared by every FM_DaTi instance. After grading, 1 means right and 2 means
     * wrong, and OnClick recomputes it from scratch before using it.
     */
    public static int DO = 1;//默认全部题目正确

    @Override
    protected int getLayoutId() {
        return R.layout.fm_dati;
    }
    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        String index = null;
        if (bundle != null) index = bundle.getString("i");
        // Requires argument "i" holding a numeric index into the result list. Without a bundle,
        // index stays null and parseInt throws.
        mTopicBeans = AC_DaTi.mTopicBeans.getResult().get(Integer.parseInt(index));
        // is_do 0 means not yet answered; the right/wrong image stays hidden until an answer is
        // graded.
        if (mTopicBeans.getIs_do()==0){
            mImageView.setVisibility(View.GONE);
        }
        tvTiMu.setText(mTopicBeans.getTitle());
        tvDaAn.setText(mTopicBeans.getAnswer());
        // Levels "0" to "4" map to difficulty labels. Any other value leaves tvNanYi as it was,
        // and a null level throws.
        if (mTopicBeans.getLevel().equals("0")) {
            tvNanYi.setText("普通");
        } else if (mTopicBeans.getLevel().equals("1")) {
            tvNanYi.setText("简单");
        } else if (mTopicBeans.getLevel().equals("2")) {
            tvNanYi.setText("适中");
        } else if (mTopicBeans.getLevel().equals("3")) {
            tvNanYi.setText("较难");
        } else if (mTopicBeans.getLevel().equals("4")) {
            tvNanYi.setText("难");
        }
        // Double quotes and backslashes are stripped before rendering, so an escaped attribute
        // such as src=\"a.png\" reaches the HTML as src=a.png. The title is then re-rendered the
        // same way, replacing the plain text set above.
        HtmlFromUtils.setTextFromHtml(getActivity(), tvJieXi, mTopicBeans.getResolution().replace("\"", "").replace("\\", ""));
        HtmlFromUtils.setTextFromHtml(getActivity(), tvTiMu, mTopicBeans.getTitle().replace("\"", "").replace("\\", ""));
        // Mode "2" shows the answer and explanation before any answer is given; other modes show
        // them only after grading.
        if (SharedPreferenceUtils.getMoShi().equals("2")) {
            llJieXi.setVisibility(View.VISIBLE);
        }
        // The type is matched against exact label strings. Any other type leaves the list with no
        // adapter and no way to answer.
        if (mTopicBeans.getType().equals("单选题")) {
            if (mTopicBeans.getIs_do()==0){
                adapter = new OptionsRcAdapter(getActivity(), mTopicBeans.getOption(), mTopicBeans.getIs_do());
                mRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new OptionsRcAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mImageView.setVisibility(View.VISIBLE);
                        adapter.setThisPosition(position);
                        adapter.setDo(true);
                        mTopicBeans.getOption().get(position).setIs_select("1");
                        // Grading compares is_true with 1.0. A right pick stores is_do 1, records
                        // "1" and adds one to ZHENG_QUE. A wrong pick records "2" and stores is_do
                        // 2.
                        if (mTopicBeans.getOption().get(position).getIs_true() == 1.0) {
                            mTopicBeans.setIs_do(1);
                            getTiJiLu("1");
                            AC_DaTi.ZHENG_QUE = AC_DaTi.ZHENG_QUE + 1;
                        } else {
                            getTiJiLu("2");
                            mTopicBeans.setIs_do(2);
                        }
                        AC_DaTi.ISDo = "1";
                        // The graded adapter replaces the clickable one and gets no click
                        // listener, so the question cannot be answered twice.
                        mNewAdapter = new OptionsRcNewAdapter(getActivity(), mTopicBeans.getOption(), mTopicBeans.getIs_do());
                        mRecyclerView.setAdapter(mNewAdapter);
                        //这块是判断用户选中后是否自动下滑
                        if (SharedPreferenceUtils.getMoShi().equals("1")) {
                            // The cast requires this fragment to be hosted by AC_DaTi. The
                            // callback moves to the page after AC_DaTi.DoNum; for example, DoNum 3
                            // goes to item 4.
                            AC_DaTi activity = (AC_DaTi) getActivity();
                            activity.setFragmentSkipInterface(new AC_DaTi.FragmentSkipInterface() {
                                @Override
                                public void gotoFragment(ViewPager viewpager) {
                                    viewpager.setCurrentItem(AC_DaTi.DoNum + 1);
                                }
                            });
                            activity.skipToFragment();
                        }
                        llJieXi.setVisibility(View.VISIBLE);
                        Log.e("做对题数", "====" + AC_DaTi.ZHENG_QUE);
                    }
                });
            }else {//这块是已经答题的
                // For a question answered earlier, the explanation and the graded options are
                // shown at once, with no listener attached.
                llJieXi.setVisibility(View.VISIBLE);
                mNewAdapter = new OptionsRcNewAdapter(getActivity(), mTopicBeans.getOption(), mTopicBeans.getIs_do());
                mRecyclerView.setAdapter(mNewAdapter);
            }
        } else if (mTopicBeans.getType().equals("多选题")) {
            //答题
            if (mTopicBeans.getIs_do()==0){
                // The submit button is shown only for an unanswered multiple-choice question,
                // which is also the only path that creates mDXAdapter.
                btTiJiao.setVisibility(View.VISIBLE);
                mDXAdapter = new OptionsDXAdapter(getActivity(), mTopicBeans.getOption(), mTopicBeans.getIs_do());
                mRecyclerView.setAdapter(mDXAdapter);
                mDXAdapter.notifyDataSetChanged();
                mDXAdapter.setOnItemClickListener(new OptionsDXAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Each tap toggles is_select. DO follows the last tap here; submit
                        // grades the selection as a whole.
                        mRecyclerView.setEnabled(false);
                        if (mTopicBeans.getOption().get(position).getIs_select().equals("1")) {
                            if (mTopicBeans.getOption().get(position).getIs_true() == 1.0) {
                                DO = 2;
                            } else {
                                DO = 2;
                            }
                            mTopicBeans.getOption().get(position).setIs_select("0");
                        } else {
                            if (mTopicBeans.getOption().get(position).getIs_true() == 1.0) {
                                DO = 1;
                            } else {
                                DO = 2;
                            }
                            mTopicBeans.getOption().get(position).setIs_select("1");
                        }
                        mDXAdapter.notifyDataSetChanged();
                    }
                });
            }else {
                // For an answered multiple-choice question, the options are shown graded and
                // submit stays hidden.
                mDXNewAdapter = new OptionsDXNewAdapter(getActivity(), mTopicBeans.getOption(), mTopicBeans.getIs_do());
                mRecyclerView.setAdapter(mDXNewAdapter);
                llJieXi.setVisibility(View.VISIBLE);
                btTiJiao.setVisibility(View.GONE);
            }

        }
    }

    @OnClick(R.id.id_tijiao)
    public void OnClick(View view) {
        // This assumes the unanswered multiple-choice path ran, since mDXAdapter is only created
        // there.
        mDXAdapter.setDo(true);
        mDXAdapter.notifyDataSetChanged();
        llJieXi.setVisibility(View.VISIBLE);
        //    1是普通模式 2是背题模式
        // Right only when the chosen options are exactly the right ones: a wrong pick or a missed
        // right option makes it wrong, whatever the order of the taps.
        DO = 1;
        // Example: options A right, B wrong, C right. Selecting A and C matches every option and
        // keeps DO at 1. Selecting only A stops at C with DO 2.
        for (int i = 0; i < mTopicBeans.getOption().size(); i++) {
            if (mTopicBeans.getOption().get(i).getIs_select().equals("1") != (mTopicBeans.getOption().get(i).getIs_true() == 1.0)) {
                DO = 2;
                break;
            }
        }
        if (DO == 1) {
            AC_DaTi.ZHENG_QUE = AC_DaTi.ZHENG_QUE + 1;
        }
        mImageView.setVisibility(View.VISIBLE);
        AC_DaTi.ISDo = "1";
        // The graded value is stored before the adapter swap, so the new adapter and any later
        // fragment see the result.
        mTopicBeans.setIs_do(DO);
        getTiJiLu(String.valueOf(DO));
        mDXNewAdapter = new OptionsDXNewAdapter(getActivity(), mTopicBeans.getOption(), mTopicBeans.getIs_do());
        mRecyclerView.setAdapter(mDXNewAdapter);
        // Hiding submit, together with dropping the clickable adapter, stops the same question
        // from being graded twice.
        btTiJiao.setVisibility(View.GONE);
        //这块是判断是否自动下滑
        if (SharedPreferenceUtils.getMoShi().equals("1")) {
            AC_DaTi activity = (AC_DaTi) getActivity();
            activity.setFragmentSkipInterface(new AC_DaTi.FragmentSkipInterface() {
                @Override
                public void gotoFragment(ViewPager viewpager) {
                    viewpager.setCurrentItem(AC_DaTi.DoNum + 1);
                }
            });
            activity.skipToFragment();
        }
        Log.e("做对题数", "====" + AC_DaTi.ZHENG_QUE);

    }

    /**
     * Sends the token, the question id and the result string ("1" right, "2" wrong). All listener
     * callbacks are empty, so local state stays answered whatever the request returns.
     */
    private void getTiJiLu(String result) {
        Map<String, String> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtils.getToken());
        map.put("question_id", String.valueOf(mTopicBeans.getQuestion_id()));
        map.put("is_do", result);
        HomePresenter.getTiJiLu(map, new OnRequestListener() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onNoData() {

            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String errorMessage) {

            }

            @Override
            public void onSuccessAndUpdateUI(int requestType, Object response) {

            }
        });
    }

}
