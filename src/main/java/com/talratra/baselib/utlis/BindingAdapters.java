/*
 * Supplies data binding adapters: android:src from a Bitmap or resource id, imageUrl loaded
 * through Glide, and list with optional multiViewTyper fed into a RecyclerView's adapter. Image
 * loads first call isDestroyed, so Glide is not started for a null context or a destroyed
 * Activity. The list adapters only replace data on an adapter already set on the RecyclerView and
 * never create one.
 */
package com.talratra.baselib.utlis;

import android.app.Activity;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.R;

import java.util.List;

public class BindingAdapters {
    /**
     * Returns true for null and for a destroyed Activity; any other Context counts as alive.
     */
    public static boolean isDestroyed(Context context) {
        if (context == null)
            return true;
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }
        return false;
    }

    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter({"imageUrl", "placeHolder", "error"})
    public static void loadImage(ImageView imageView, String url, Drawable placeHolderDrawable, Drawable errorDrawable) {
        // Unlike the single-attribute overload, a null or empty url is not filtered here and goes
        // to Glide as is.
        if (isDestroyed(imageView.getContext()))
            return;
        Glide.with(imageView.getContext())
                .load(url)
                .dontAnimate()
                .placeholder(placeHolderDrawable)
                .error(errorDrawable)
                .into(imageView);
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        // A null or empty url returns early, leaving the ImageView showing whatever it had.
        if (TextUtils.isEmpty(url))
            return;
        if (isDestroyed(imageView.getContext()))
            return;
        // The same placeholder resource serves both while loading and on failure.
        Glide.with(imageView.getContext())
                .load(url)
                .dontAnimate()
                .placeholder(R.mipmap.bg_book_placeholder)
                .error(R.mipmap.bg_book_placeholder)
                .into(imageView);
    }


    /**
     * 单种类型添加数据
     * @param recyclerView
     * @param dates
     */
    @BindingAdapter({"list"})
    public static void setSingleTypeAdapterData(RecyclerView recyclerView, List dates) {
        // A null list leaves the adapter's current data in place.
        if (dates == null) return;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Any other adapter, or no adapter, is left untouched.
        if (adapter instanceof SingleTypeAdapter ) {
            ((SingleTypeAdapter) adapter).set(dates);
        }
    }

    /**
     * 多种类型添加数据
     * @param recyclerView
     * @param dates
     * @param multiViewTyper
     */
    @BindingAdapter({"list", "multiViewTyper"})
    public static void multiTypeAdapterData(RecyclerView recyclerView, List dates, MultiTypeAdapter.MultiViewTyper multiViewTyper) {
        if (dates == null) return;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The SingleTypeAdapter check comes first, and in that branch the multiViewTyper is not
        // used.
        if (adapter instanceof SingleTypeAdapter ) {
            ((SingleTypeAdapter) adapter).set(dates);
        } else
        if (adapter instanceof MultiTypeAdapter) {
            ((MultiTypeAdapter) adapter).set(dates, multiViewTyper);
        }
    }
}
