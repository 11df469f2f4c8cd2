/*
 * Shows one news article. initData reads the "id" extra, set by the article rows in AC_ReMenzx and
 * FM_Home, and asks HomeModel.getArticleInfo for it with type "2". onSuccedd puts the title in
 * tvTitle, the author and date in tvTime, and the content, read as HTML, in tvContent. A failure
 * leaves the views as they were.
 */
package com.example.usuducation.ui.home;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselib.okhttp3.IRequestParams;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.ZXDetailsBean;
import com.example.usuducation.model.HomeModel;
import com.example.usuducation.presenter.listener.BaseListener;

public class AC_ZXDetails extends AC_UI implements BaseListener<ZXDetailsBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_zxdetails;
    }

    @Override
    protected void initView() {
        initToolbar("新闻详情");
    }

    @Override
    protected void initData() {
        // The id comes as a String extra; the screens that open this one turn the numeric id into
        // text before passing it.
        String id = getIntent().getStringExtra("id");
        IRequestParams params = new IRequestParams();
        params.put("id", id);
        params.put("type", "2");
        HomeModel model = new HomeModel(context);
        model.getArticleInfo(params, this);
    }

    @Override
    public void onFinal(int code, String error) {

    }

    @Override
    public void onSuccedd(ZXDetailsBean result) {
        tvTitle.setText(result.getResult().getTitle());
        // Author and date share one line, each after its own label, with spaces between them.
        tvTime.setText("作者：" + result.getResult().getAuthor() + "       日期：" + result.getResult().getCreate_time());
        // The content is parsed as HTML, so markup such as paragraphs and bold text is shown as
        // styled text rather than as tags.
        tvContent.setText(Html.fromHtml(result.getResult().getContent()));
    }
}
