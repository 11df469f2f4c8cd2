/*
 * Lets the user type a correction for one question and sends it to the server. Everything happens
 * inside the submit click. An empty box is rejected with a toast. Otherwise the token, the
 * question id and the text go to HomePresenter.getCuoTiFanKui, and an inline listener reports the
 * outcome with toasts.
 */
package com.example.usuducation.itembank.ac;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 试题纠错 of the question whose id comes in the "id" extra: 提交 posts the typed report with
 * getCuoTiFanKui; on "200" the server's msg shows and the screen closes, otherwise msg shows.
 */
public class AC_CuoTiFanKui extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_cuotifankui);
        // Declared final so the anonymous click listener can use it.
        final EditText etInput = findViewById(R.id.et_input);
        findViewById(R.id.tv_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text is not empty, so it is still sent.
                if (TextUtils.isEmpty(etInput.getText())) {
                    Toast.makeText(AC_CuoTiFanKui.this, "请输入纠错内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("user_token", SharedPreferenceUtils.getToken());
                // The id extra is put in as is; if the starting intent lacks it, the map gets a
                // null value.
                map.put("question_id", getIntent().getStringExtra("id"));
                map.put("content", etInput.getText().toString());
                HomePresenter.getCuoTiFanKui(map, new OnRequestListener<Object>() {
                    @Override
                    public void onSuccessAndUpdateUI(int what, Object object) {
                        // Assumes the presenter delivers the reply as a Map; any other type throws
                        // ClassCastException here.
                        Map<String, Object> reply = (Map<String, Object>) object;
                        Toast.makeText(AC_CuoTiFanKui.this, String.valueOf(reply.get("msg")), Toast.LENGTH_SHORT).show();
                        // Only a code held as the String "200" closes the screen; the msg toast
                        // shows for every reply, and on other codes the user stays to edit and
                        // resend.
                        if ("200".equals(reply.get("code"))) {
                            finish();
                        }
                    }

                    // No progress is shown while the request runs.
                    @Override
                    public void onShowLoading() {
                    }

                    @Override
                    public void onHideLoading() {
                    }

                    @Override
                    public void onNoNetwork() {
                        Toast.makeText(AC_CuoTiFanKui.this, "没有网络!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNoData() {
                    }

                    @Override
                    public void onError(String msg) {
                        Toast.makeText(AC_CuoTiFanKui.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
