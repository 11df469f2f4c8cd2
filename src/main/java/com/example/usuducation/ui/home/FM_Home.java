/*
 * Builds the home tab. It is a list whose header holds a banner and a grid of courses, with
 * article rows under the header. initData sends three requests: the user lookup, which sets the
 * logo; the index, which supplies courses and articles; and the swiper, which supplies banner
 * pages. The replies can arrive before or after the header is bound, so they go into shared state
 * (gvData, data and bannerBean) that the header binding reads when it runs. Taps lead to course
 * details, article details, the full course list, the hot-news list and search.
 */
package com.example.usuducation.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.example.baselib.baseAdapter.CommonAdapter;
import com.example.baselib.baseAdapter.ViewHolder;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.slideadapter.HeaderBind;
import com.example.baselib.slideadapter.ItemBind;
import com.example.baselib.slideadapter.ItemView;
import com.example.baselib.slideadapter.SlideAdapter;
import com.example.usuducation.R;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.bean.BannerBean;
import com.example.usuducation.bean.GetIndexBean;
import com.example.usuducation.bean.GetUserByTokenBean;
import com.example.usuducation.model.HomeModel;
import com.example.usuducation.presenter.listener.GetIndexListener;
import com.example.usuducation.presenter.listener.GetSwiperListener;
import com.example.usuducation.presenter.listener.GetUserByTokenListener;
import com.example.usuducation.ui.curriculum.ac.AC_Curriculum;
import com.example.usuducation.ui.curriculum.ac.AC_CurriculumDetail;
import com.example.usuducation.view.UnscrollableGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FM_Home extends FM_UI implements GetUserByTokenListener<GetUserByTokenBean>, GetIndexListener<GetIndexBean>, GetSwiperListener<BannerBean> {
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_tubiao)
    ImageView imgTubiao;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.ll_recyclerview)
    LinearLayout llRecyclerview;
    /**
     * Null until the header is bound; each header bind replaces it with a new adapter over gvData.
     */
    private CommonAdapter<GetIndexBean.ResultBean.CourseBean> gvAdapter;
    private SlideAdapter adapter;
    private HomeModel model;
    /**
     * Null until the header is bound; getSwiperSuccess returns early while it is null.
     */
    private ConvenientBanner banner;
    /**
     * The banner reply, kept for the header binding when it arrives before the header is bound.
     */
    private BannerBean bannerBean;
    /**
     * Article rows under the header; getIndexSuccess appends to it.
     */
    private List<GetIndexBean.ResultBean.ArticleBean> data = new ArrayList<>();
    /**
     * Courses for the header grid. The click handler indexes this list by grid position, so it is
     * the same list the grid adapter draws.
     */
    private List<GetIndexBean.ResultBean.CourseBean> gvData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fm_home_lv;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header binding is the only place that assigns gvAdapter and banner; it runs when the
        // list lays out, which may be after the replies: the grid then shows gvData as it binds,
        // and the banner is filled from the kept reply.
        HeaderBind headerBind = new HeaderBind() {
            @Override
            public void onBind(ItemView view, int pos) {
                // The header layout must hold an UnscrollableGridView with the id gv_2.
                UnscrollableGridView gridView = (UnscrollableGridView) view.getView(R.id.gv_2);
                // Each cell of item_curriculum2 shows the course title, cover image and price.
                gvAdapter = new CommonAdapter<GetIndexBean.ResultBean.CourseBean>(getActivity(), gvData, R.layout.item_curriculum2) {
                    @Override
                    public void convert(ViewHolder holder, GetIndexBean.ResultBean.CourseBean courseBean) {
                        holder.setText(R.id.kc_name, courseBean.getTitle());
                        ImageView image = holder.getView(R.id.kc_img);
                        Glide.with(getActivity()).load(courseBean.getCover_image()).into(image);
                        holder.setText(R.id.tv_price, "￥ " + courseBean.getPrice());
                    }
                };
                gridView.setAdapter(gvAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        // The position from the grid indexes gvData directly, matching the cell
                        // that was tapped.
                        bundle.putString("img", gvData.get(position).getCover_image());
                        bundle.putString("title", gvData.get(position).getTitle());
                        bundle.putString("id", gvData.get(position).getId() + "");
                        // FM_Home.this is named so that startAC is called on the fragment rather
                        // than on the anonymous listener.
                        FM_Home.this.startAC(AC_CurriculumDetail.class, bundle);
                    }
                });
                banner = (ConvenientBanner) view.getView(R.id.banner);
                // If the banner reply came in before this bind, it is applied now, because
                // getSwiperSuccess skipped it while banner was null.
                if (bannerBean != null) getSwiperSuccess(bannerBean);
                view.setOnClickListener(R.id.tv_kecheng_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAC(AC_Curriculum.class);
                    }
                });
                view.setOnClickListener(R.id.tv_zx_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAC(AC_ReMenzx.class);
                    }
                });
            }
        };
        ItemBind<GetIndexBean.ResultBean.ArticleBean> bind = new ItemBind<GetIndexBean.ResultBean.ArticleBean>() {
            @Override
            public void onBind(ItemView view, GetIndexBean.ResultBean.ArticleBean data, int position) {
                view.setText(R.id.tv_zxname, data.getTitle());
                view.setText(R.id.tv_timezx, data.getCreate_time());
                ImageView imageView = (ImageView) view.getView(R.id.img_zx);
                Glide.with(getActivity()).load(data.getImage()).into(imageView);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getId() + "");
                        startAC(AC_ZXDetails.class, bundle);
                    }
                });
            }
        };
        // The header row uses head_home and is bound by headerBind; each article row uses
        // item_remen and is bound by bind.
        adapter = SlideAdapter.load(data)
                .item(R.layout.item_remen)
                .header(R.layout.head_home)
                .bind(headerBind)
                .bind(bind)
                .into(recyclerView);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAC(AC_Search.class);
            }
        });
    }

    @Override
    protected void initData() {
        model = new HomeModel(getActivity());
        // The user lookup sends no params; its reply only sets the logo.
        model.getUserByToken(this);
        IRequestParams params = new IRequestParams();
        // The same params object goes to both getIndex and getSwiper, so both carry type "2" and
        // swiper_type "2".
        params.put("type", "2");
        params.put("swiper_type", "2");
        model.getIndex(params, this);
        model.getSwiper(params, this);
    }

    @Override
    public void getUserByTokenFinal(int code, String error) {

    }

    @Override
    public void getUserByTokenSuccess(GetUserByTokenBean result) {
        if (getActivity() == null) {
            return; // the screen closed before the reply, and its views are gone
        }
        // The logo URL is read from the reply's result, then from its enterprise entry.
        Glide.with(getActivity()).load(result.getResult().getEnterprise().getApp_logo()).into(imgTubiao);
    }

    @Override
    public void getIndexFinal(int code, String error) {

    }

    @Override
    public void getIndexSuccess(GetIndexBean result) {
        // Courses and articles are appended to what the lists already hold.
        gvData.addAll(result.getResult().getCourse());
        // If the header has not been bound yet, there is no grid adapter; the grid then shows
        // gvData when the header bind creates one.
        if (gvAdapter != null) gvAdapter.notifyDataSetChanged();
        data.addAll(result.getResult().getArticle());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSwiperFinal(String error) {

    }

    @Override
    public void getSwiperSuccess(final BannerBean result) {
        // The reply is kept before the null check, so the header bind can apply it later.
        bannerBean = result;
        if (banner == null) return;
        // Each banner page gets a new BannerViewHolder and one entry of the result list. The
        // indicator uses an unfocused and a focused drawable, centred across the width, and each
        // slide animates over 1000 ms.
        banner.setPages(new CBViewHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, result.getResult()).
                setPageIndicator(new int[]{R.drawable.indicator_banner_unfocused, R.drawable.indicator_banner_focused}).
                setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).
                setScrollDuration(1000);
        // The banner turns to the next page every 3000 ms.
        banner.startTurning(3000L);
    }
}
