package com.example.usuducation.itembank.ac;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.usuducation.R;

/**
 * Screen that only shows the ac_cuotifankui layout.
 */
public class AC_CuoTiFanKui extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_cuotifankui);
    }
}
