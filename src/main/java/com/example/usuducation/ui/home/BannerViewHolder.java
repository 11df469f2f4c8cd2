/*
 * Draws one banner page for ConvenientBanner. createView makes a centred ImageView and keeps it in
 * the holder, and UpdateUI loads the page's image URL into that view with Glide. UpdateUI
 * therefore needs createView to have run on the same holder first.
 */
package com.example.usuducation.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.example.usuducation.bean.BannerBean;

public class BannerViewHolder implements Holder<BannerBean.ResultBean> {
    private ImageView img;
    private Context context;

    @Override
    public View createView(Context context) {
        this.context = context;
        img = new ImageView(context);
        // CENTER shows the image at its own size in the middle of the view, without scaling.
        img.setScaleType(ImageView.ScaleType.CENTER);
        return img;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean.ResultBean result) {
        Glide.with(context).load(result.getImage()).into(img);
    }
}
