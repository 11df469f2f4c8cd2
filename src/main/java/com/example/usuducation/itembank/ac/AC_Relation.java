/*
 * Chapter-practice screen that loads a subject's chapters and sections into a two-level expandable
 * list. On every resume, when the stored user flag is "1", it shows a loading dialog and asks
 * HomePresenter.getSections for the stored subject, passing itself as the listener. A non-empty
 * result is kept in mClassBean and handed to the list adapter. Tapping a section opens AC_DaTi
 * with that section's id, name and a "ZJLX" marker. Expanding one chapter collapses every other
 * one, so at most one stays open.
 */
package com.example.usuducation.itembank.ac;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.adapter.MyExtendableListViewAdapter;
import com.example.usuducation.itembank.bean.ClassBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.model.ZJLXModel;
import com.example.usuducation.itembank.presenter.HomePresenter;

import java.util.HashMap;
import java.util.Map;

public class AC_Relation extends AC_UI implements OnRequestListener<ClassBean> {
    @BindView(R.id.expend_list)
    ExpandableListView mExpandableListView;
    private ZJLXModel model;
    private LoadDialog mLoadDialog;
    /**
     * Last non-empty section tree received; the child-click handler looks up ids and names in it
     * by group and child position, so it must hold the same list the adapter was built from.
     */
    private ClassBean mClassBean;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_relation;
    }

    @Override
    protected void initView() {
        initToolbar("章节练习");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        String doUserMassage = SharedPreferenceUtils.getDoUserMassage();
        // Runs on every resume, so returning from AC_DaTi reloads the sections; any flag value
        // other than "1" sends no request and leaves the list as it was.
        if (doUserMassage.equals("1")) {
            // The dialog is created once and reused on later resumes and by the loading callbacks.
            if (mLoadDialog == null) mLoadDialog = new LoadDialog(context);
            mLoadDialog.show();

            Map<String, String> params = new HashMap<>();
            params.put("user_token", SharedPreferenceUtils.getToken());
            // The subject id is converted to a string because the request parameters are a
            // String-to-String map.
            params.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
            HomePresenter.getSections(params, this);
        }
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onShowLoading() {
        mLoadDialog.show();
    }

    @Override
    public void onHideLoading() {
        mLoadDialog.dismiss();
    }

    @Override
    public void onNoNetwork() {
    }

    @Override
    public void onSuccessAndUpdateUI(int requestType, ClassBean classBean) {
        // An empty result only shows a toast and keeps the list and mClassBean from any earlier
        // load.
        if (classBean.getResult().size() == 0) {
            showToast("当前科目下没有章节目录");
        } else {
            mClassBean = classBean;
            initExListView();
            mLoadDialog.dismiss();
        }
    }

    /**
     * 初始化ExpandListView
     */
    private void initExListView() {
        // A new adapter is built from the result list on each successful load, replacing the
        // previous tree.
        mExpandableListView.setAdapter(new MyExtendableListViewAdapter(this, mClassBean.getResult()));

        //设置箭头的位置
        mExpandableListView.setIndicatorBounds(mExpandableListView.getWidth() - 140, mExpandableListView.getWidth() - 10);
        //父列表点击交给默认处理（展开/收起）
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning false leaves the click unconsumed, so the list performs its own expand
                // or collapse, which in turn fires the expand listener below.
                return false;
            }
        });
        //子列表点击进入答题页
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                //groupPosition点击的父item的position;  childPosition  子item的position
                Intent intent = new Intent(AC_Relation.this.context, AC_DaTi.class);
                // Group position picks the chapter and child position picks the section in it,
                // matching how the adapter is indexed.
                intent.putExtra("section_id", String.valueOf(mClassBean.getResult().get(groupPosition)
                        .getSection().get(childPosition).getSections_id()));
                intent.putExtra("title", mClassBean.getResult().get(groupPosition)
                        .getSection().get(childPosition).getName());
                //用来区分 AC_DaTi界面 是从哪个界面进来的
                intent.putExtra("sign", "ZJLX");
                startActivity(intent);
                return true;//拦截
            }
        });
        //监听二级列表的展开事件
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // The count comes from a fresh adapter over the same result list, so it equals the
                // number of chapters. Example: with 3 chapters, expanding group 1 collapses groups
                // 0 and 2 and leaves 1 open.
                int count = new MyExtendableListViewAdapter(context, mClassBean.getResult()).getGroupCount();
                //遍历所有的父item
                for (int i = 0; i < count; i++) {
                    //groupPosition是被打开的Item位置，i是遍历过程中的Item位置，
                    // 点击之后其实就是判断是不是同一个item，如果是就保持其打开状态，不是就关闭
                    if (i != groupPosition) {
                        mExpandableListView.collapseGroup(i);
                    }
                }
            }
        });
    }

    @Override
    public void onError(String error) {
        // The error text is shown to the user as is.
        showToast(error);
    }


}
