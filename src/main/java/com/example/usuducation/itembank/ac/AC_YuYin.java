/*
 * Activity that only shows the ac_yuyin layout, with no data loading or listeners of its own.
 */
package com.example.usuducation.itembank.ac;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.usuducation.R;

public class AC_YuYin extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_yuyin);
    }
}
