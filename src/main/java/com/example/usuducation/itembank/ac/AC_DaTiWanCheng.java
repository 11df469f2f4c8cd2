/*
 * Only shows the ac_datiwancheng layout; it reads no extras and holds no state or listeners.
 */
package com.example.usuducation.itembank.ac;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.usuducation.R;

public class AC_DaTiWanCheng extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_datiwancheng);
    }
}
