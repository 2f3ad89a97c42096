/*
 * A Glide BitmapTransformation that paints the source through a BitmapShader into a same-size
 * ARGB_8888 bitmap, taken from the pool when possible. It first draws a rounded rectangle inset by
 * the margin, then square patches over the corners that cornerType leaves unrounded. getId keys
 * Glide's cache on all three settings.
 */
package com.priritor.baiwancangshu.utlis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the corners of a Glide image. A radius of 1 or more is in pixels; a radius below 1 is a
 * fraction of the image's width, so the rounding looks the same at any image size. The margin
 * insets the drawn image on every side.
 */
public class BookRoundedCornersTransformation extends BitmapTransformation {

    /**
     * Names the corners that stay rounded: a single corner, both corners of one side, or ALL.
     * Every other corner is squared off.
     */
    public enum CornerType {
        ALL,
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT
    }

    private final float radius;
    private final int margin;
    private final CornerType cornerType;

    public BookRoundedCornersTransformation(Context context, float radius, int margin, CornerType cornerType) {
        super(Glide.get(context).getBitmapPool());
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    /**
     * outWidth and outHeight are not used. The result keeps the source's size, and ARGB_8888 keeps
     * the area outside the shape transparent.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader is not shifted, so each point takes the source pixel at the same position. A
        // margin therefore trims the image's border rather than shrinking it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: radius 0.05 on a 200 px wide image gives 10 px; radius 12 stays 12 px; radius 0
        // gives square corners.
        float r = radius < 1 ? radius * width : radius;
        float right = width - margin;
        float bottom = height - margin;
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), r, r, paint);
        // Corners that stay square are painted over with plain rectangles.
        if (cornerType != CornerType.ALL) {
            // Example: TOP sets only tl and tr, so the two bottom corners get r by r patches of
            // the same shader and end up square.
            boolean tl = cornerType == CornerType.TOP_LEFT || cornerType == CornerType.TOP || cornerType == CornerType.LEFT;
            boolean tr = cornerType == CornerType.TOP_RIGHT || cornerType == CornerType.TOP || cornerType == CornerType.RIGHT;
            boolean bl = cornerType == CornerType.BOTTOM_LEFT || cornerType == CornerType.BOTTOM || cornerType == CornerType.LEFT;
            boolean br = cornerType == CornerType.BOTTOM_RIGHT || cornerType == CornerType.BOTTOM || cornerType == CornerType.RIGHT;
            if (!tl) canvas.drawRect(new RectF(margin, margin, margin + r, margin + r), paint);
            if (!tr) canvas.drawRect(new RectF(right - r, margin, right, margin + r), paint);
            if (!bl) canvas.drawRect(new RectF(margin, bottom - r, margin + r, bottom), paint);
            if (!br) canvas.drawRect(new RectF(right - r, bottom - r, right, bottom), paint);
        }
        return result;
    }

    @Override
    public String getId() {
        return "BookRoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }
}
