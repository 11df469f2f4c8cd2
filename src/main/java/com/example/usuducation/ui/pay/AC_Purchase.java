/*
 * Loads the course by id and shows its cover, title and price. A tap on buy runs createOrder, then
 * alipayapp with the new order's id, then PayResult.pay. The SDK's answer comes back through
 * mHandler on the main thread. The load dialog stays up from the tap until either request fails or
 * the payment string arrives.
 */
package com.example.usuducation.ui.pay;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.CurriculumDetailsBean;
import com.example.usuducation.bean.OrderBean;
import com.example.usuducation.bean.PayBean;
import com.example.usuducation.model.CurriculumModel;
import com.example.usuducation.model.PayModel;
import com.example.usuducation.presenter.listener.BaseListener;

import java.util.Map;

/**
 * 购买课程: shows the course of the "course_id" extra with its price; 立即购买 creates the order,
 * gets its payment order string and hands it to the payment SDK off the main thread. Only a
 * "9000" answer ends the screen with RESULT_OK; the sections stay as the server's is_free says.
 */
public class AC_Purchase extends AC_UI implements BaseListener<CurriculumDetailsBean> {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    private String course_id;
    private PayModel payModel;
    private LoadDialog mLoadDialog;

    /**
     * Gets the payment SDK's answer: what == 1, obj the result Map.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The no-argument Handler is tied to the looper of the thread that built the activity, the
        // main thread, so toasts and finish here run on the UI thread although the SDK answers on
        // a worker thread.
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1, as PayResult.pay sends it, is handled; any other message is ignored.
            if (msg.what == 1) {
                // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // TextUtils.equals is null-safe, so a Map without resultStatus falls through to
                // the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功");
                    // RESULT_OK tells the screen that started this one that the payment succeeded.
                    setResult(RESULT_OK);
                    finish();
                } else if ("6001".equals(resultStatus)) {
                    showToast("您取消了支付");
                } else {
                    showToast("支付失败：" + payResult.getMemo());
                }
            }
        }
    };

    @Override
    protected int initLayoutId() {
        return R.layout.ac_purchase;
    }

    @Override
    protected void initView() {
        initToolbar("购买课程");
        mLoadDialog = new LoadDialog(this);
    }

    @Override
    protected void initData() {
        // The id is kept for both the course request here and the order request on buy.
        course_id = getIntent().getStringExtra("course_id");
        payModel = new PayModel();
        IRequestParams params = new IRequestParams();
        params.put("course_id", course_id);
        // The answer arrives in onSuccedd below through this activity as listener.
        new CurriculumModel(context).getCourseInfo(params, this);
    }

    @Override
    public void onSuccedd(CurriculumDetailsBean bean) {
        Glide.with(this).load(bean.getResult().getCover_image()).into(img);
        tvTitle.setText(bean.getResult().getTitle());
        tvPrice.setText("￥ " + bean.getResult().getPrice());
    }

    @Override
    public void onFinal(int code, String message) {

    }

    /**
     * Each tap creates a new order; the dialog shown here is dismissed on every end of the chain,
     * on success just before the SDK starts or on either request's failure.
     */
    @OnClick(R.id.tv_buy)
    public void onViewClicked() {
        mLoadDialog.show();
        IRequestParams params = new IRequestParams();
        params.put("course_id", course_id);
        payModel.createOrder(params, new BaseListener<OrderBean>() {
            @Override
            public void onSuccedd(OrderBean orderBean) {
                IRequestParams payParams = new IRequestParams();
                // Appending an empty string turns the id into the String that IRequestParams
                // takes, whatever its numeric type.
                payParams.put("order_id", orderBean.getResult().getId() + "");
                payModel.alipayapp(payParams, new BaseListener<PayBean>() {
                    @Override
                    public void onSuccedd(PayBean payBean) {
                        // Dismissed before the SDK takes over the screen, so no dialog is left
                        // behind its payment page.
                        mLoadDialog.dismiss();
                        // payBean.getResult() is the signed order string the SDK expects; the
                        // answer comes back through mHandler.
                        PayResult.pay(AC_Purchase.this, payBean.getResult(), mHandler);
                    }

                    @Override
                    public void onFinal(int code, String message) {
                        // A failed payment-string request ends the flow here with the server's
                        // message.
                        mLoadDialog.dismiss();
                        showToast(message);
                    }
                });
            }

            @Override
            public void onFinal(int code, String message) {
                // A failed order creation ends the flow before any payment request is sent.
                mLoadDialog.dismiss();
                showToast(message);
            }
        });
    }
}
