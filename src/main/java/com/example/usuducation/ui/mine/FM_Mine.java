/*
 * Shows the signed-in user's profile and a horizontal row of learning records, and opens other
 * screens from its click targets. initData creates the UserModel and requests the user by token.
 * The answer comes back through getUserByTokenSuccess, which fills the profile views, or through
 * getUserByTokenFinal, which shows a toast. Each onResume reloads the first page of records into
 * the shared data list and hands it to the adapter. Returning from the user data screen with code
 * 100 requests the profile again.
 */
package com.example.usuducation.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.usuducation.R;
import com.example.usuducation.adapter.XXJLAdapter;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.bean.GetUserByTokenBean;
import com.example.usuducation.bean.LearningRecordsBean;
import com.example.usuducation.itembank.ac.AC_Service;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.example.usuducation.presenter.listener.GetUserByTokenListener;
import com.example.usuducation.ui.mine.ac.AC_FeedBack;
import com.example.usuducation.ui.mine.ac.AC_LearningRecords;
import com.example.usuducation.ui.mine.ac.AC_MyNote;
import com.example.usuducation.ui.mine.ac.AC_MyOrder;
import com.example.usuducation.ui.mine.ac.AC_Setting;
import com.example.usuducation.ui.mine.ac.AC_UserData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FM_Mine extends FM_UI implements GetUserByTokenListener<GetUserByTokenBean> {

    @BindView(R.id.tv_xxjl)
    TextView tvXxjl;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_xing_bie)
    ImageView ivXingBie;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_kao_zheng)
    TextView tvKaoZheng;
    @BindView(R.id.tv_xue_xi_time)
    TextView tvXueXiTime;
    @BindView(R.id.tv_yi_zuo_ti)
    TextView tvYiZuoTi;
    @BindView(R.id.tv_tong_kao)
    TextView tvTongKao;
    @BindView(R.id.tv_tong_cheng)
    TextView tvTongCheng;
    @BindView(R.id.tv_tong_xue)
    TextView tvTongXue;
    @BindView(R.id.rv_xxjl)
    RecyclerView rvXxjl;
    /**
     * Backing list for the records row; it is refilled in place on each successful load rather
     * than replaced.
     */
    private List<LearningRecordsBean.ResultBean.DataBean> data = new ArrayList<>();
    private XXJLAdapter adapter;
    /**
     * Created in initData; onResume and onActivityResult both need it to be set already.
     */
    private UserModel model;

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the records out as a single scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvXxjl.setLayoutManager(manager);
        adapter = new XXJLAdapter(getActivity());
        rvXxjl.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();


        // Requests page 1 at 5 records per page.
        IRequestParams params = new IRequestParams();
        params.put("per_page", "5");
        params.put("current_page", "1");

        model.getHistories(params, new BaseListener<LearningRecordsBean>() {
            @Override
            public void onSuccedd(LearningRecordsBean bean) {

                // Clearing before adding keeps each resume from appending a second copy. With 5
                // per page, the list holds 5 items after a second resume rather than 10.
                data.clear();
                data.addAll(bean.getResult().getData());

                adapter.setData(data);
            }

            @Override
            public void onFinal(int code, String message) {

            }
        });

    }

    @Override
    protected void initData() {

        model = new UserModel(getActivity());

        // The result arrives through this fragment's GetUserByTokenListener methods below.
        model.getUserByToken(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_mine;
    }


    @OnClick({R.id.tv_xxjl,R.id.iv_setting, R.id.rl_userdata, R.id.ll_my_biji, R.id.ll_my_kefu, R.id.ll_my_yjfk, R.id.ll_my_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_userdata:
                // Started for a result with request code 100 so that onActivityResult can
                // recognise this return and refresh the profile.
                startActivityForResult(new Intent(getActivity(), AC_UserData.class), 100);
                break;
            //我的笔记
            case R.id.ll_my_biji:
                startAC(AC_MyNote.class);
                break;
            //联系客服
            case R.id.ll_my_kefu:

                startAC(AC_Service.class);
                break;
            //意见反馈
            case R.id.ll_my_yjfk:
                startAC(AC_FeedBack.class);
                break;
            //我的订单
            case R.id.ll_my_order:
                startAC(AC_MyOrder.class);
                break;
            //设置
            case R.id.iv_setting:
                startAC(AC_Setting.class);
                break;
            case R.id.tv_xxjl:
                startAC(AC_LearningRecords.class);
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100. Request 100 comes only from the rl_userdata click, and any other
        // result code leaves the shown profile as it is.
        if (requestCode == 100 && resultCode == 100) {
            model.getUserByToken(this);
        }
    }

    @Override
    public void getUserByTokenSuccess(GetUserByTokenBean data) {


        // Glide loads the avatar into the round head view and falls back to the default head image
        // if loading fails.
        Glide.with(getActivity())
                .load(data.getResult().getAvatar())
                .error(R.mipmap.ic_touxiang)
                .into(ivHead);

        tvName.setText(data.getResult().getNickname());

        tvPhone.setText(data.getResult().getPhone());

        // Appending an empty string turns the count into text, so setText shows the number itself;
        // an int passed directly would be read as a string resource id. For example, 3 becomes
        // "3".
        tvKaoZheng.setText(data.getResult().getInfo().getCategory_num() + "");

        tvXueXiTime.setText(data.getResult().getInfo().getLearn_time() + "");
        tvYiZuoTi.setText(data.getResult().getInfo().getQuestion_num() + "");
        tvTongKao.setText(data.getResult().getInfo().getTogether_num() + "");
        tvTongCheng.setText(data.getResult().getInfo().getCity_num() + "");
    }

    @Override
    public void getUserByTokenFinal(int code, String message) {

        // A failure shows the returned message as a toast and leaves the profile views unchanged.
        showToast(message);

    }
}
