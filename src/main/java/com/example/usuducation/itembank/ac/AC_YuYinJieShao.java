/*
 * Activity that only inflates the ac_yuyinjieshao layout when created, holding no state and
 * loading nothing else.
 */
package com.example.usuducation.itembank.ac;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.usuducation.R;

public class AC_YuYinJieShao extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_yuyinjieshao);
    }
}
