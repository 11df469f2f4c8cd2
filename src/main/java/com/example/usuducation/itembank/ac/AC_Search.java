/*
 * Search screen that opens with the keyboard on the search field. Pressing Enter sends the typed
 * text as "word" to HomePresenter.getSearch, with this activity as the listener. A response of
 * request type 1 is turned into text and parsed by Gson into SearchClassBean. When the code is
 * "200" and there are results, they are listed, and tapping a row stores that row's name and id in
 * shared preferences as the third-level class. Any other request type or code changes nothing on
 * screen.
 */
package com.example.usuducation.itembank.ac;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.adapter.ItemSearchAdapter;
import com.example.usuducation.itembank.bean.SearchClassBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;
import com.example.usuducation.itembank.widget.ClearEditText;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AC_Search extends AC_UI implements OnRequestListener {

    /**
     * A single Gson instance is reused for every response parsed here.
     */
    private Gson mGson = new Gson();

    @BindView(R.id.et_search)
    ClearEditText etSearch;

    @BindView(R.id.rl_search)
    RecyclerView mRecyclerView;

    private ItemSearchAdapter mSearchAdapter;
    private SearchClassBean mSearchClassBean;

    @Override
    protected void initView() {

        showSoftInputFromWindow(this, etSearch);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a non-null key event for Enter in its down phase starts a search, so the up
                // phase of the same press sends no second request; every other action returns
                // false and keeps its default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getSearch();
                    return true;
                }
                return false;
            }
        });


        findViewById(R.id.iv_icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getSearch() {
        Map<String, String> params = new HashMap<>();
        // The text is sent as typed, an empty field included.
        params.put("word", etSearch.getText().toString());
        HomePresenter.getSearch(params, this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onSuccessAndUpdateUI(int requestType, Object response) {
        // Responses carrying any request type other than 1 are ignored.
        if (requestType == 1) {
            // The response is turned back into text first, so it must be JSON that fits
            // SearchClassBean.
            mSearchClassBean = mGson.fromJson(response.toString(), SearchClassBean.class);
            // The code is compared as the string "200".
            if (mSearchClassBean.getCode().equals("200")) {

                if (mSearchClassBean.getResult().size() > 0) {
                    // The layout manager and adapter are rebuilt on each successful search, so new
                    // results replace the old list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    mRecyclerView.setLayoutManager(layoutManager);

                    mSearchAdapter = new ItemSearchAdapter(this, mSearchClassBean.getResult());
                    //点击事件的监听回调
                    mSearchAdapter.setSetOnItemClickListener(new ItemSearchAdapter.SetOnItemClickListener() {
                        @Override
                        public void onItemClick(int position, List<SearchClassBean.ResultBean> data) {
                            //点击item   数据保存到本地
                            SharedPreferenceUtils.saveThreeClassName(data.get(position).getName());
                            Log.e("ThreeClassName","====" + data.get(position).getName());
                            // The id is saved after the name, and the next line reads the id back
                            // from storage to log what was actually stored.
                            SharedPreferenceUtils.saveThreeClassId(data.get(position).getId());
                            Log.e("getThreeClassId","====" + SharedPreferenceUtils.getThreeClassId());
                        }
                    });

                    mRecyclerView.setAdapter(mSearchAdapter);
                    // Toggles the soft keyboard with the HIDE_NOT_ALWAYS flag once results are
                    // shown.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty result list gets this toast and leaves any earlier results on
                    // screen.
                    showToast("该科目不存在");
                }
            }

        }
    }

    @Override
    public void onError(String error) {

    }

    /**
     * 弹出软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Static helper that works for any activity. Focusability is enabled in both modes before
        // requestFocus, and the window's soft-input mode is set to ALWAYS_VISIBLE so the keyboard
        // is shown when the window gains focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
