/*
 * Shows one image in a pager. onCreate sets the layout, binds mViewPager, and then builds a
 * one-item list from the "url" extra and gives it to PhotoPagerAdapter.
 */
package com.example.usuducation.itembank.ac;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.usuducation.R;
import com.example.usuducation.itembank.adapter.PhotoPagerAdapter;

import java.util.ArrayList;

public final class PhotoActivity1 extends AppCompatActivity {
    @BindView(R.id.vp_photo_pager)
    ViewPager mViewPager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo);
        // Binding has to follow setContentView, and initData has to follow binding, because it
        // uses mViewPager.
        ButterKnife.bind(this);

        initData();

    }

    protected void initData(){
        //获取传过来的值
        Intent intent =  getIntent();
        String url = intent.getStringExtra("url");
        ArrayList<String> images = new ArrayList<>();
        // The list always holds exactly one entry, even a null one when the intent has no "url"
        // extra.
        images.add(url);

        //设置adapter
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this,images);

        mViewPager.setAdapter(adapter);
    }
}
