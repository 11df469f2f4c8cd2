/*
 * Item-bank home screen fragment. On each resume it labels the toolbar from values in
 * SharedPreferenceUtils, then either opens AC_OneClass when no subject id is stored and a token
 * exists, or, when the stored flag is "1", requests the chapter and section list through
 * HomePresenter with this fragment as listener. A requestType 1 reply with code "200" is kept in
 * mClassBean, turned into the expandable list, and the flag is set to "0", so later resumes skip
 * the request until the flag is "1" again, as the tv_zjlx click sets it. Tapping a section opens
 * AC_DaTi with its id, title and sign "ZJLX". The other buttons open their screens, all but
 * tv_wdkf only when a token is stored.
 */
package com.example.usuducation.itembank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.dialog.BaseDialog;
import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.itembank.ac.AC_Collect;
import com.example.usuducation.itembank.ac.AC_DaTi;
import com.example.usuducation.itembank.ac.AC_MoNi;
import com.example.usuducation.itembank.ac.AC_OneClass;
import com.example.usuducation.itembank.ac.AC_Relation;
import com.example.usuducation.itembank.ac.AC_Service;
import com.example.usuducation.itembank.ac.AC_TrueTopic;
import com.example.usuducation.itembank.ac.AC_TwoClass;
import com.example.usuducation.itembank.ac.AC_WrongTopic;
import com.example.usuducation.itembank.ac.AC_ZhuanTi;
import com.example.usuducation.itembank.adapter.MyExtendableListViewAdapter;
import com.example.usuducation.itembank.bean.ClassBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;
import com.example.usuducation.itembank.utils.StringUtils;
import com.example.usuducation.itembank.widget.MyExpandableListView;

import java.util.HashMap;
import java.util.Map;

public class FM_ItemBank2 extends FM_UI implements OnRequestListener<ClassBean> {

    @BindView(R.id.tv_tishi)
    LinearLayout llTiShi;

    @BindView(R.id.expend_list)
    MyExpandableListView mExpandableListView;

    @BindView(R.id.mtoolbar_title)
    TextView mtoolbarTitle;

    @BindView(R.id.tv_myitemback)
    TextView tvMyitemback;
    /**
     * Created on the first resume that sends the section request; the listener callbacks below
     * dismiss it.
     */
    private LoadDialog mLoadDialog;
    /**
     * Id and name of the last tapped section, copied from mClassBean in the child click handler
     * and read again by the chongZuo success callback.
     */
    private String section_id;
    private String title;
    /**
     * Last successful section response; the adapter and the child click handler index its
     * getResult() list by group and child position.
     */
    private ClassBean mClassBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_itembank2;
    }

    /**
     * Nothing is loaded here; the section request is made in onResume so it can run again each
     * time the fragment comes back into view.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are reread on every resume so values stored while another screen was in front
        // appear; an empty stored value leaves the current text unchanged.
        if (!StringUtils.isEmpty(SharedPreferenceUtils.getThreeClassName())) {
            mtoolbarTitle.setText(SharedPreferenceUtils.getThreeClassName());
        }
        if (!StringUtils.isEmpty(SharedPreferenceUtils.getKeMuName())) {
            tvMyitemback.setText(SharedPreferenceUtils.getKeMuName());
        }
        tvMyitemback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAC(AC_TwoClass.class);
            }
        });

        // A subject id of 0 means none is stored: with a nonempty token the user is sent to
        // AC_OneClass, with an empty token nothing happens and no request is made.
        if (SharedPreferenceUtils.getKeMuId() == 0) {
            if (!SharedPreferenceUtils.getToken().equals("")) {
                startAC(AC_OneClass.class);
            }
        } else {
            //如果可做题
            if (SharedPreferenceUtils.getDoUserMassage().equals("1")) {
                // The dialog is created here once and shown on each resume; the response callbacks
                // below dismiss it.
                if (mLoadDialog == null) mLoadDialog = new LoadDialog(getActivity());
                mLoadDialog.show();
                // The subject id goes as text, for example 12 becomes "12"; the reply arrives in
                // this fragment's onSuccessAndUpdateUI or one of its failure callbacks.
                Map<String, String> map = new HashMap<>();
                map.put("user_token", SharedPreferenceUtils.getToken());
                map.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
                HomePresenter.getSections(map, this);
            }
        }
    }

    @Override
    protected void initView() {
        if (!StringUtils.isEmpty(SharedPreferenceUtils.getThreeClassName())) {
            mtoolbarTitle.setText(SharedPreferenceUtils.getThreeClassName());
        }
        mtoolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAC(AC_OneClass.class);
            }
        });
    }

    private void initExListView() {
        // Each group is a chapter from getResult() and each child is one entry of that chapter's
        // getSection() list.
        mExpandableListView.setAdapter(new MyExtendableListViewAdapter(getContext(), mClassBean.getResult()));
        // Places the group indicator near the right edge of the list's current width, for example
        // a width of 1080 gives bounds 940 to 1070.
        mExpandableListView.setIndicatorBounds(mExpandableListView.getWidth() - 140, mExpandableListView.getWidth() - 10);

        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // Returning false leaves the default expand and collapse behaviour in place.
                return false;
            }
        });
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // The chapter and section names are stored before launching so the answering
                // screen can read them; the numeric section id is sent as a string extra.
                SharedPreferenceUtils.saveZhangName(mClassBean.getResult().get(groupPosition).getName());
                SharedPreferenceUtils.saveJieName(mClassBean.getResult().get(groupPosition).getSection().get(childPosition).getName());
                title = mClassBean.getResult().get(groupPosition).getSection().get(childPosition).getName();
                section_id = String.valueOf(mClassBean.getResult().get(groupPosition).getSection().get(childPosition).getSections_id());
                Intent intent = new Intent(getActivity(), AC_DaTi.class);
                intent.putExtra("section_id", section_id);
                intent.putExtra("title", title);
                intent.putExtra("sign", "ZJLX");
                startActivity(intent);
                // Returning true marks the click as handled.
                return true;
            }
        });
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) { //这个变量是点击的进行状态变换的父项
                //判断其他二级条目是否是展开状态，如果是展开状态则合拢
                MyExtendableListViewAdapter myExtendableListViewAdapter =
                        new MyExtendableListViewAdapter(getContext(), mClassBean.getResult());
                // Collapses every group except the one just expanded, so only one chapter is open
                // at a time; with 5 groups, expanding group 2 collapses 0, 1, 3 and 4.
                int groupLen = myExtendableListViewAdapter.getGroupCount();
                for (int j = 0; j < groupLen; j++) {
                    if (j != groupPosition) { //如果不是当前父项，则合拢
                        mExpandableListView.collapseGroup(j);
                    }

                }
            }
        });
    }

    /**
     * 重做一遍接口
     */
    private void chongZuo(String sectionsId) {
        // Sends the token and the given section id to the reset request; on code "200" it sets the
        // flag to "1" and opens AC_DaTi with the section_id and title fields, not with the
        // sectionsId argument.
        mLoadDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtils.getToken());
        map.put("section_id", sectionsId);
        HomePresenter.getChongZhi(map, new OnRequestListener() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                mLoadDialog.dismiss();
            }

            @Override
            public void onSuccessAndUpdateUI(int requestType, Object result) {
                // The result arrives as a string map whose "code" is compared as text; any other
                // code shows its "msg" as a toast.
                Map<String, String> map = (Map<String, String>) result;
                if (map.get("code").equals("200")) {
                    SharedPreferenceUtils.saveDoUserMassage("1");
                    Intent intent = new Intent(getActivity(), AC_DaTi.class);
                    intent.putExtra("section_id", section_id);
                    intent.putExtra("title", title);
                    intent.putExtra("sign", "ZJLX");
                    startActivity(intent);
                } else {
                    showToast(map.get("msg"));
                }
            }

            @Override
            public void onNoData() {

            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void onShowLoading() {
        // Guarded because the presenter may call this before onResume has created the dialog.
        if (mLoadDialog != null) {
            mLoadDialog.show();
        }
    }

    @Override
    public void onHideLoading() {
        mLoadDialog.dismiss();
    }

    @Override
    public void onSuccessAndUpdateUI(int requestType, ClassBean result) {
        // Only request type 1, the section list, is handled; other types are ignored.
        if (requestType == 1) {
            if (result.getCode().equals("200")) {
                mClassBean = result;
                initExListView();
                // Clearing the flag keeps later resumes from requesting the list again until
                // something stores "1".
                SharedPreferenceUtils.saveDoUserMassage("0");
                mLoadDialog.dismiss();
            } else {
                showToast(result.getMsg());
            }
        }
    }

    @Override
    public void onNoData() {
        // Each failure callback shows a toast and closes the loading dialog opened in onResume.
        showToast("没有数据!");
        mLoadDialog.dismiss();
    }

    @Override
    public void onNoNetwork() {
        showToast("没有网络!");
        mLoadDialog.dismiss();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        mLoadDialog.dismiss();
    }

    /**
     * Shown instead of opening a screen whenever no token is stored.
     */
    private void initDialog() {
        showToast("请登录");
    }

    @OnClick({R.id.tv_zjlx, R.id.tv_zttg, R.id.tv_lnzt, R.id.tv_ggxx, R.id.tv_wdct, R.id.tv_wdsc, R.id.tv_mncs, R.id.tv_wdkf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zjlx:
                // TextUtils.isEmpty treats both null and "" as no token.
                if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                    initDialog();
                } else {
                    //可以做题
                    SharedPreferenceUtils.saveDoUserMassage("1");
                    startAC(AC_Relation.class);
                }
                break;
            case R.id.tv_zttg:
                if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                    initDialog();
                } else {
                    startAC(AC_ZhuanTi.class);
                }
                break;
            case R.id.tv_lnzt:
                if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                    initDialog();
                } else {
                    startAC(AC_TrueTopic.class);
                }
                break;
            case R.id.tv_ggxx:
                if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                    initDialog();
                } else {
                    // Confirming opens AC_DaTi with sign "GGXX" and no section id; cancelling does
                    // nothing.
                    BaseDialog.showAlertView(getActivity(), 0, "", "巩固学习是根据您做题错误率高的章节进行随机匹配", "取消", new String[]{"确定"}, new BaseDialog.OnAlertViewClickListener() {
                        @Override
                        public void confirm(String msg) {
                            Intent intent = new Intent(getActivity(), AC_DaTi.class);
                            intent.putExtra("sign", "GGXX");
                            startActivity(intent);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
            case R.id.tv_wdct:
                if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                    initDialog();
                } else {
                    startAC(AC_WrongTopic.class);
                }
                break;
            case R.id.tv_wdsc:
                if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                    initDialog();
                } else {
                    startAC(AC_Collect.class);
                }
                break;
            case R.id.tv_mncs:
                if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                    initDialog();
                } else {
                    startAC(AC_MoNi.class);
                }
                break;
            case R.id.tv_wdkf:
                // The service screen opens without checking for a token.
                startAC(AC_Service.class);
                break;
        }
    }


}
