/*
 * A Glide BitmapTransformation that draws the source into a bitmap 1/sampling its size and blurs
 * that copy in place with blur. blur runs boxPass over the rows and then over the columns of the
 * pixel array. getId keys Glide's cache on radius and sampling.
 */
package com.priritor.baiwancangshu.utlis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * The blurred cover behind a stroll card: the image is scaled down by the sampling factor, then
 * box-blurred with the given radius (in pixels of the scaled image).
 */
public class StrollCardTransformation extends BitmapTransformation {
    private final int radius;
    private final int sampling;

    public StrollCardTransformation(Context context, int radius, int sampling) {
        super(Glide.get(context).getBitmapPool());
        this.radius = radius;
        // Sampling below 1 becomes 1, so the divisions in transform never divide by zero. Radius
        // is kept as given, and a radius below 1 means no blur.
        this.sampling = sampling < 1 ? 1 : sampling;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 300 by 400 source with sampling 4 gives 75 by 100. At least 1 pixel stays on
        // each side.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the full source be drawn at 0,0 into the smaller bitmap, with
        // filtering for a smoother result.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return blur(bitmap, radius);
    }

    /**
     * Two passes of a moving-average blur (rows, then columns) over the pixels in place.
     */
    static Bitmap blur(Bitmap bitmap, int radius) {
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // Rows go from pix into out, and columns go from out back into pix, so pix holds the final
        // pixels for setPixels.
        boxPass(pix, out, w, h, radius, true);
        boxPass(out, pix, w, h, radius, false);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            // Alpha, red, green and blue each keep a running sum over a window of 2r+1 samples.
            // Indices past either end are clamped to the edge sample, so count is always 2r+1.
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                int k = Math.min(Math.max(i, 0), len - 1);
                int c = in[horizontal ? line * w + k : k * w + line];
                a += (c >>> 24); red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
            for (int i = 0; i < len; i++) {
                out[horizontal ? line * w + i : i * w + line] =
                        ((int) (a / count) << 24) | ((int) (red / count) << 16) | ((int) (g / count) << 8) | (int) (b / count);
                // After writing the average for i, the window slides one step by dropping index
                // i-r and adding i+r+1. Example with r 1 over 0, 30, 60: the sums 30, 90 and 150
                // give 10, 30 and 50.
                int outK = Math.min(Math.max(i - r, 0), len - 1);
                int inK = Math.min(Math.max(i + r + 1, 0), len - 1);
                int co = in[horizontal ? line * w + outK : outK * w + line];
                int ci = in[horizontal ? line * w + inK : inK * w + line];
                a += (ci >>> 24) - (co >>> 24);
                red += ((ci >> 16) & 0xff) - ((co >> 16) & 0xff);
                g += ((ci >> 8) & 0xff) - ((co >> 8) & 0xff);
                b += (ci & 0xff) - (co & 0xff);
            }
        }
    }

    @Override
    public String getId() {
        return "StrollCardTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
