/*
 * Pages through a list of image sources in a ViewPager, one zoomable PhotoView per page, and
 * closes the hosting activity when any image is tapped. instantiateItem builds the view, passes
 * its source string to Glide and returns the view itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View.
 */
package com.example.usuducation.itembank.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public final class PhotoPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private List<String> mData;
    private Activity mActivity;

    public PhotoPagerAdapter(Activity activity, List<String> data) {
        mActivity = activity;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mActivity);
        photoView.setOnClickListener(this);
        Glide.with(mActivity).load(mData.get(position)).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // The adapter is the click listener of every page, so a tap on any image ends the
        // activity.
        mActivity.finish();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
