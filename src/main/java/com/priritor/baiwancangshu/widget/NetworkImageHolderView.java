/*
 * Supplies the banner's page views: createView builds one full-size, centre-cropped ImageView
 * showing a placeholder, and UpdateUI loads the ad's app image into that same view with Glide, so
 * createView must run first.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.talratra.baselib.utlis.BindingAdapters;

/**
 * 自定义的Holder，提供图片加载
 */
public class NetworkImageHolderView implements Holder<AdvertiseInfoBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.bg_banner_placeholder);
        ViewGroup.LayoutParams lp=new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(lp);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdvertiseInfoBean data) {
        // The load is skipped when BindingAdapters reports the context destroyed; the placeholder
        // shows while loading and on error.
        if (!BindingAdapters.isDestroyed(context)) {
            Glide.with(context).load(data.getSrcimgApp()).placeholder(R.mipmap.bg_banner_placeholder).error(R.mipmap.bg_banner_placeholder).into(imageView);
        }
    }
}
