/*
 * Builds a Chinese message saying an image's size exceeded a limit and was scaled down. The
 * message gives the bitmap's current width and height, the maximum width and height, and the scale
 * factor. The text is assembled from the fields captured at construction, and only when invoke is
 * called.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Locale;

public final class ImageSizeLabel implements Supplier2 {
    public final Bitmap bitmap;
    public final int maxWidth;
    public final int maxHeight;

    public ImageSizeLabel(Bitmap bitmap, float scale, int maxWidth, int maxHeight) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public final float scale;

    @Override
    public final Object invoke() {
        Bitmap bitmap = this.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Object[] the_color = {Float.valueOf(this.scale)};
        // The scale is rendered with exactly two decimals in the device's default locale, so 0.5
        // gives "0.50", or "0,50" in a locale that uses a decimal comma.
        String the_scale = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(the_color, 1));
        StringBuilder sb = TextBuilders.start("图片尺寸 ", width, "x", height, " 超过限制,缩小至 ");
        TextAppends.appendPair(this.maxWidth, this.maxHeight, "x", " (缩放比例: ", sb);
        return Strings.complete(the_scale, ")", sb);
    }
}
