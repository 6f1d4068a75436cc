/*
 * Shrinks a bitmap so its longer side fits a limit chosen from the free heap, returning the input
 * unchanged when it already fits. Free heap is max heap minus used memory, and the limit and
 * memory figures are logged through the shared trace logger before any scaling. When a distinct
 * scaled bitmap is made, the input is recycled, so callers must switch to the returned bitmap. If
 * scaling runs out of memory it retries once at half the scale.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.util.Log;

public final class BitmapDownscaler {

    public static Bitmap downscale(Bitmap b) {
        // 记录内存使用情况
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        long availableMemory = maxMemory - usedMemory;

        // 根据可用内存动态计算最大尺寸
        int dynamicMaxDimension;
        // For example, with 150 MB free the first test fails and the second passes, giving a limit
        // of 1536.
        if (availableMemory > 200 * 1024 * 1024) { // 200MB
            dynamicMaxDimension = 2048;
        } else if (availableMemory > 100 * 1024 * 1024) { // 100MB
            dynamicMaxDimension = 1536;
        } else if (availableMemory > 50 * 1024 * 1024) { // 50MB
            dynamicMaxDimension = 1024;
        } else {
            dynamicMaxDimension = 768; // 内存紧张时用较小尺寸
        }

        TraceLogger logger = TraceLogHolder.logger;
        logger.log(new MemoryStatsMessage(availableMemory, maxMemory, usedMemory, dynamicMaxDimension));

        // 获取图片当前尺寸
        int originalWidth = b.getWidth();
        int originalHeight = b.getHeight();
        // Using the longer side and one factor for both sides keeps the aspect ratio.
        int maxDimension = Math.max(originalWidth, originalHeight);

        // 如果图片尺寸已经符合要求，直接返回原图
        if (maxDimension <= dynamicMaxDimension) {
            String tag = logger.tag;
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, "图片尺寸 " + originalWidth + "x" + originalHeight + " 在限制内,无需缩小");
            }
            return b;
        }

        // 计算缩放比例
        float scale = (float) dynamicMaxDimension / maxDimension;
        // The int casts truncate, so a side can come out one pixel short.
        int newWidth = (int) (originalWidth * scale);
        int newHeight = (int) (originalHeight * scale);

        logger.log(new DownscaleMessage(
                b, scale, newWidth, newHeight));

        // 创建缩放后的图片
        try {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, newWidth, newHeight, true);

            // 如果成功创建了新的bitmap，且新旧不是同一个对象，则回收旧的
            if (scaledBitmap != b) {
                // Recycling frees the input's pixels at once instead of waiting for garbage
                // collection.
                b.recycle();
            }

            return scaledBitmap;
        } catch (OutOfMemoryError e) {
            String tag = TraceLogHolder.logger.tag;
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, ErrorFormatter.stackTraceOf(e));
                Log.e(tag, "降采样时仍然内存不足,尝试更激进的缩小");
            }

            // 内存不足时，尝试更激进的缩小比例
            float aggressiveScale = scale * 0.5f; // 缩小到首次尝试尺寸的一半
            // The 4000x3000 example retries at 0.256, giving 1024x768; the input is still intact
            // here because recycling comes after a successful scale.
            int aggressiveWidth = (int) (originalWidth * aggressiveScale);
            int aggressiveHeight = (int) (originalHeight * aggressiveScale);

            // This retry has no catch, so a second OutOfMemoryError propagates to the caller.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, aggressiveWidth, aggressiveHeight, true);

            // 如果成功创建了新的bitmap，且新旧不是同一个对象，则回收旧的
            if (scaledBitmap != b) {
                b.recycle();
            }

            return scaledBitmap;
        }
    }
}
