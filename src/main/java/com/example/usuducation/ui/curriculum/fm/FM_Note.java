/*
 * Lists the notes of the section whose id FM_Caalog saved through saveJieID, ten per page, and
 * lets the user add a note from a slide-up popup. The first load, load-more, pull-to-refresh and
 * refNote all fill the shared params with that id as chapter_id, plus per_page and current_page.
 * Each then sends them to CurriculumModel.getNote with this fragment as the listener. onSuccedd
 * shows the total, replaces the list for page 1 and appends later pages, while onFinal steps page
 * back. Saving reuses the same params object, and a successful save calls refNote to reload from
 * page 1.
 */
package com.example.usuducation.ui.curriculum.fm;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.slideadapter.ItemBind;
import com.example.baselib.slideadapter.ItemView;
import com.example.baselib.slideadapter.SlideAdapter;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.bean.BaseBean;
import com.example.usuducation.bean.NoteBean;
import com.example.usuducation.model.CurriculumModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FM_Note extends FM_UI implements BaseListener<NoteBean> {

    private SlideAdapter adapter;
    private PopupWindow popupWindow;
    private List<NoteBean.ResultBean.DataBean> data = new ArrayList<>();
    private TranslateAnimation animation;
    private View popupView;
    /**
     * Next page to request; 1 for the first load, for refresh and for refNote.
     */
    private int page = 1;
    private CurriculumModel model;
    private String course_id;
    /**
     * One request-parameter object shared by every load and by saving, so each use clears it
     * before putting its own keys.
     */
    private IRequestParams params;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_jinote)
    TextView tvJinote;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    @BindView(R.id.ll_recyclerview)
    LinearLayout llRecyclerview;

    @BindView(R.id.ll)
    LinearLayout ll;

    public FM_Note() {
    }

    public FM_Note(String course_id) {
        this.course_id = course_id;
        // Kept in the arguments too, so the fragment the system recreates saves notes to the same
        // course.
        Bundle bundle = new Bundle();
        bundle.putString("course_id", course_id);
        setArguments(bundle);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        ItemBind binder = new ItemBind<NoteBean.ResultBean.DataBean>() {
            @Override
            public void onBind(ItemView view, NoteBean.ResultBean.DataBean bean, int position) {
                view.setText(R.id.tv_time, bean.getCreate_time());
                view.setText(R.id.tv_content, bean.getContent());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };

        adapter = SlideAdapter.load(data)
                .bind(binder)
                .padding(10)
                .item(R.layout.item_note)
                .into(recyclerView);

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; if it fails, onFinal lowers it back.
                page++;
                params.clear();
                // The section id is read from SharedPreferenceUtils at each load, so picking
                // another section in the meantime changes which notes this page comes from.
                params.put("chapter_id", String.valueOf(SharedPreferenceUtils.getJieID()));
                params.put("per_page", "10");
                params.put("current_page", "" + page);
                model.getNote(params, FM_Note.this);
                refreshLayout.autoLoadMore();
            }
        });

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so onSuccedd clears the list before adding; the
                // indicator is closed at once, not when the reply arrives.
                page = 1;
                params.clear();
                params.put("chapter_id", String.valueOf(SharedPreferenceUtils.getJieID()));
                params.put("per_page", "10");
                params.put("current_page", "" + page);
                model.getNote(params, FM_Note.this);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // course_id is only needed for saving notes; the note list is keyed by the stored section
        // id.
        if (getArguments() != null) {
            course_id = getArguments().getString("course_id");
        }
        // onSuccedd or onFinal dismisses loadDialog.
        loadDialog.show();
        model = new CurriculumModel(getActivity());
        params = new IRequestParams();
        params.put("chapter_id", String.valueOf(SharedPreferenceUtils.getJieID()));
        params.put("per_page", "10");
        params.put("current_page", "" + page);
        model.getNote(params, this);
    }

    /**
     * Reloads page 1, and can be called before initData has run, so it creates the model and
     * params on demand. A successful save uses it to show the new note.
     */
    public void refNote(){
        loadDialog.show();
        if (model==null) {
            model = new CurriculumModel(getActivity());
        }
        if (params==null) {
            params = new IRequestParams();
        }
        page = 1;
        params.clear();
        params.put("chapter_id", String.valueOf(SharedPreferenceUtils.getJieID()));
        params.put("per_page", "10");
        params.put("current_page", "" + page);
        model.getNote(params, this);
    }

    @OnClick(R.id.tv_jinote)
    public void onViewClicked() {
        saveNote();
    }

    private void saveNote() {
        // The popup, its animation and its button handlers are built on first use and reused on
        // every later open.
        if (popupWindow == null) {
            popupView = View.inflate(getActivity(), R.layout.pop_note, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The background is set so that the outside-touchable setting below can dismiss the
            // popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            //点击其他地方可消失
            popupWindow.setOutsideTouchable(true);

            //设置动画效果
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0);
            // The animation moves the popup view from one parent height below up to its place, so
            // it slides up from the bottom over 200 ms, speeding up as it goes.
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
            EditText et_input = popupView.findViewById(R.id.et_input);
            popupView.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // params is cleared and refilled with the section id, course_id, the note
                    // text, and the video name saved by FM_Caalog as chapter_title.
                    loadDialog.show();
                    params.clear();
                    params.put("chapter_id", String.valueOf(SharedPreferenceUtils.getJieID()));
                    params.put("course_id", course_id);
                    params.put("content", et_input.getText().toString());
                    params.put("chapter_title", SharedPreferenceUtils.getVIdeoName());
                    // On success, refNote shows loadDialog again and reloads page 1; that reply
                    // then dismisses the dialog.
                    model.saveNote(params, new BaseListener<BaseBean>() {
                        @Override
                        public void onSuccedd(BaseBean bean) {
                            showToast("添加成功");
                            refNote();
                        }

                        @Override
                        public void onFinal(int code, String Finalmsg) {
                            showToast(Finalmsg);
                            loadDialog.dismiss();
                        }
                    });
                    // The popup closes as soon as the request is sent, before its result arrives.
                    popupWindow.dismiss();
                }
            });
        }
        // Shown at the bottom center of the ll layout's window on each open, and the slide
        // animation restarts each time.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    @Override
    public void onSuccedd(NoteBean bean) {
        if (getActivity() == null) {
            return; // the screen closed before the reply, and its views are gone
        }
        // The header shows the server's total, not the number of loaded items; e.g. a total of 23
        // after one page reads 笔记（23）.
        tvNum.setText("笔记（" + bean.getResult().getTotal() + "）");
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            data.clear();
        }
        data.addAll(bean.getResult().getData());
        adapter.notifyDataSetChanged();
        loadDialog.dismiss();
        refreshView.finishLoadMore();
    }

    @Override
    public void onFinal(int code, String Finalmsg) {
        if (getActivity() == null) {
            return; // the screen closed before the reply, and its views are gone
        }
        // On failure the list is left as it was and only the dialog and indicator are closed; a
        // failed later page is asked for again by the next load-more.
        loadDialog.dismiss();
        refreshView.finishLoadMore();
        // E.g. a failed page 2 sets page back to 1, so the next load-more asks for 2 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_note;
    }
}
