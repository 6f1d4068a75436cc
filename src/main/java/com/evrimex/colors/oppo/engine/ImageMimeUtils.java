/*
 * Image helpers that resolve an item's MIME type, fold MIME types into an internal code, and
 * reduce a processor chain to a single rotation. getRotationDegrees returns -1 when the chain does
 * anything other than rotate by multiples of 90 degrees.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

/**
 * 提供图像MIME类型与旋转角度等工具方法
 */
public abstract class ImageMimeUtils {

    /**
     * 获取MIME类型：优先使用已知类型，其次查询内容提供者，最后根据文件扩展名推断
     */
    public static String getMimeType(Context context, MediaItem item) {
        // An item without a source has no MIME type.
        MediaSourceKey remote = item.source;
        if (remote == null) {
            return null;
        }

        // An explicitly stored type is returned as-is, without any lookup.
        String mimeType = remote.mimeType;
        if (mimeType != null) {
            return mimeType;
        }

        Uri uri = remote.uri;
        // For content URIs the resolver's answer is final, even if it is null; no extension
        // fallback is tried.
        if (Objects.equals(uri.getScheme(), "content")) {
            return context.getContentResolver().getType(uri);
        }

        String path = uri.getPath();
        if (path == null) {
            return null;
        }

        // The last dot in the whole path is used. A missing or trailing dot gives null, and
        // "/dir.v2/file" yields "v2/file", which falls through to default.
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex < 0 || dotIndex >= path.length() - 1) {
            return null;
        }

        String extension = path.substring(dotIndex + 1);
        // Matching uses the lowercased extension, so "photo.JPG" maps to image/jpeg.
        switch (StreamCloser.lowercase(extension)) {
            case "arw":
            case "cr2":
            case "k25":
            case "raw":
                return "image/raw";
            case "bmp":
            case "dib":
                return "image/bmp";
            case "jfi":
            case "jfif":
            case "jif":
            case "jpe":
            case "jpeg":
            case "jpg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "heic":
                return "image/heic";
            case "heif":
                return "image/heif";
            case "webp":
                return "image/webp";
            case "avif":
                return "image/avif";
            case "gif":
                return "image/gif";
            case "ico":
                return "image/x-icon";
            case "svg":
            case "svgz":
                return "image/svg+xml";
            case "tif":
            case "tiff":
                return "image/tiff";
            default:
                return null;
        }
    }

    /**
     * 将MIME转换为内部编码
     */
    public static int getMimeCode(String mimeType) {
        int code = MimeTypes.getCode(mimeType);
        // Code 4 is reported as 2; every other code passes through unchanged.
        return code == 4 ? 2 : code;
    }

    /**
     * 计算图像需要的旋转角度（仅支持90度的倍数，否则返回-1）
     */
    public static float getRotationDegrees(BitmapCallback block, ConfigPolicy processors) {
        int initialRotation = block.rotationDegrees;
        int initialHeight = block.height;
        int initialWidth = block.width;

        // An initial rotation of 90 or 270 swaps the dimensions: 4000x3000 at 90 degrees becomes
        // 3000 wide and 4000 tall.
        int initialRotationMod = initialRotation % 180;
        int transformedWidth = initialRotationMod == 0 ? initialWidth : initialHeight;
        int transformedHeight = initialRotationMod == 0 ? initialHeight : initialWidth;

        float totalRotation = 0.0F;

        for (int i = 0; i < processors.size(); i++) {
            EffectDurationSource p = (EffectDurationSource) processors.get(i);
            // Any processor that is not a ShaderEffect2 ends the scan with -1.
            if (!(p instanceof ShaderEffect2)) {
                return -1.0F;
            }

            ShaderEffect2 effect = (ShaderEffect2) p;
            if (p instanceof RotationTransformation) {
                float degrees = ((RotationTransformation) p).rotationDegrees;

                if (degrees % 90.0F != 0.0F) {
                    return -1.0F;
                }

                totalRotation += degrees;

                // Dimensions are recomputed from the initial rotation plus the running total. For
                // example, initial 0 followed by two 90-degree steps gives 180 % 180 = 0, which
                // restores the original width and height.
                float totalRotationMod = (initialRotation + totalRotation) % 180.0F;
                transformedWidth = (totalRotationMod == 0.0F) ? initialWidth : initialHeight;
                transformedHeight = (totalRotationMod == 0.0F) ? initialHeight : initialWidth;
            } else if (!effect.isNoOp(transformedWidth, transformedHeight)) {
                return -1.0F;
            }
        }

        // A total of 450 reduces to 90. Java's % keeps the sign, so a total of -90 is returned as
        // -90.
        float finalRemainder = totalRotation % 360.0F;
        if (finalRemainder % 90.0F != 0.0F) {
            return -1.0F;
        }

        return finalRemainder;
    }
}
