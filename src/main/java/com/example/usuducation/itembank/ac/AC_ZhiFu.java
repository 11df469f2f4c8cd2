/*
 * Payment and unlock screen whose mode comes from the "sign" intent extra: "KC", "ZB" and "TK"
 * show a title and price, and "JSM" hides the payment choices and shows an unlock-code field. The
 * two payment rows switch zfFlag between "zfb" and "wx" and swap the circle drawables to match. In
 * JSM mode the buy button sends the typed code through HomePresenter.getJieSuoMa. In TK mode with
 * "zfb" it asks HomePresenter.getZFBPay for an order string and hands it to PayResult.pay, and the
 * outcome arrives in mHandler, which turns the status into a toast. Any other mode and method
 * combination does nothing when the button is pressed.
 */
package com.example.usuducation.itembank.ac;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.bean.ZFBPayBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;
import com.example.usuducation.ui.pay.PayResult;

import java.util.HashMap;
import java.util.Map;

public class AC_ZhiFu extends AC_UI {


    /**
     * Sign holds the mode; type and id are sent with the Alipay order request; bar is the toolbar
     * title; ZBID is read only in KC and ZB modes; zfFlag holds the chosen payment method.
     */
    private String Sign, type, id, zfFlag, bar,ZBID;

    @BindView(R.id.tv_title)
    TextView tvTitle; //标题

    @BindView(R.id.tv_jin_e)
    TextView tvJinE; //金额

    @BindView(R.id.tv_xian_jia)
    TextView tvXianjia;

    @BindView(R.id.tv_nian)
    TextView tvNian;

    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_zfb_ic)
    ImageView ivZfbIc;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_ic)
    ImageView ivWX;
    @BindView(R.id.rl_zfb)
    RelativeLayout rlZfb;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.ll_dianhua)
    LinearLayout llDianhua;
    @BindView(R.id.llqian)
    LinearLayout llqian;
    @BindView(R.id.rl_shoufeilan)
    RelativeLayout rlShoufeilan;
    @BindView(R.id.tv_goumai)
    TextView tvGoumai;
    @BindView(R.id.et_jiesuoma)
    EditText etJiesuoma; //解锁码
    private LoadDialog mLoadDialog;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                Log.i("支付结果", resultStatus);
                // 判断resultStatus 为9000则代表支付成功
                String shuangliu = null;
                // Any status other than "9000" or "6001", null included, is shown as a failure;
                // TextUtils.equals accepts null.
                if (TextUtils.equals(resultStatus, "9000")) {
                    shuangliu = "支付成功";
                } else if ("6001".equals(resultStatus)) {
                    shuangliu = "您取消了支付";
                } else {
                    shuangliu = "支付失败";
                }
                showToast(shuangliu);

            }
        }
    };

    @Override
    protected void initView() {
        mLoadDialog = new LoadDialog(this);
        //默认支付方式
        zfFlag = "zfb";
        ivZfb.setBackgroundResource(R.drawable.green_circle);
        ivWX.setBackgroundResource(R.drawable.white_circle);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // 视屏课程 知识点 题库
        Sign = intent.getStringExtra("sign");
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        bar = intent.getStringExtra("bar");
        initToolbar(bar);
        // 标记支付方式
        if (Sign.equals("KC") || Sign.equals("ZB")) {
            ZBID = intent.getStringExtra("ZBID");
            tvTitle.setText(intent.getStringExtra("title"));
            // KC and ZB show the same Price extra in both amount views, and TK does the same but
            // also reveals tvNian.
            tvJinE.setText(intent.getStringExtra("Price"));
            tvXianjia.setText(intent.getStringExtra("Price"));
        } else if (Sign.equals("TK")) {
            tvTitle.setText(intent.getStringExtra("title"));
            tvXianjia.setText(intent.getStringExtra("Price"));
            tvJinE.setText(intent.getStringExtra("Price"));
            tvNian.setVisibility(View.VISIBLE);
        }else if (Sign.equals("JSM")){
            tvTitle.setText(intent.getStringExtra("title"));
            rlZfb.setVisibility(View.GONE);
            rlWx.setVisibility(View.GONE); //支付方式隐藏
            etJiesuoma.setVisibility(View.VISIBLE); //显示解锁码
            tvGoumai.setText("立即解锁");
            // In unlock mode both amounts are fixed at "0.00".
            tvXianjia.setText("0.00");
            tvJinE.setText("0.00");
        }

    }

    /**
     * iv_back is in the bound ids but reaches the default case, so this method does nothing for
     * it.
     */
    @OnClick({R.id.rl_zfb, R.id.rl_wx, R.id.tv_goumai, R.id.iv_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_zfb:
                ivZfb.setBackgroundResource(R.drawable.green_circle);
                ivWX.setBackgroundResource(R.drawable.white_circle);
                zfFlag = "zfb";
                break;
            case R.id.rl_wx:
                ivZfb.setBackgroundResource(R.drawable.white_circle);
                ivWX.setBackgroundResource(R.drawable.green_circle);
                zfFlag = "wx";
                break;
            case R.id.tv_goumai:
                // JSM sends the unlock code; TK pays with Alipay when it is the chosen method.
                if (Sign.equals("JSM")) {
                    jieSuoMa();
                } else if (Sign.equals("TK") && zfFlag.equals("zfb")) {
                    zhiFuBao();
                }
                break;
            default:
                break;

        }
    }


    @Override
    protected int initLayoutId() {
        return R.layout.ac_zhifu;
    }


    //发送解锁码
    private void jieSuoMa(){
        mLoadDialog.show();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("user_token", SharedPreferenceUtils.getToken());
        // The code is sent exactly as typed; an empty field is sent as an empty string.
        maps.put("code", etJiesuoma.getText().toString());
        HomePresenter.getJieSuoMa(maps, new OnRequestListener() {
            @Override
            public void onSuccessAndUpdateUI(int what, Object object) {
                // The listener is a raw type, so the answer is cast to a string map, and its code,
                // result and msg entries are read from it; a "200" code shows result and closes
                // the screen.
                Map<String, String> map = (Map<String, String>) object;
                if (map.get("code").toString().equals("200")) {
                    showToast(map.get("result"));
                    finish();
                }else {
                    showToast(map.get("msg"));
                }
                mLoadDialog.dismiss();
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
            public void onNoData() {

            }

            @Override
            public void onError(String e) {

            }
        });
    }

    //支付宝支付: the order string from the server goes to the payment SDK off the main thread, and its
    //answer goes to mHandler
    private void zhiFuBao() {
        mLoadDialog.show();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("user_token", SharedPreferenceUtils.getToken());
        maps.put("id", id);
        maps.put("type", type);
        HomePresenter.getZFBPay(maps, new OnRequestListener<ZFBPayBean>() {
            @Override
            public void onSuccessAndUpdateUI(int what, ZFBPayBean bean) {
                // A code other than "200" shows the server message and stops before the payment
                // SDK is called; the dialog is closed by onHideLoading rather than here.
                if (!bean.getCode().equals("200")) {
                    showToast(bean.getMsg());
                    return;
                }
                // The order string in bean.getResult() is passed along with this activity and
                // mHandler.
                PayResult.pay(AC_ZhiFu.this, bean.getResult(), mHandler);
            }

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                mLoadDialog.dismiss();
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onNoData() {

            }

            @Override
            public void onError(String e) {

            }
        });
    }
}
