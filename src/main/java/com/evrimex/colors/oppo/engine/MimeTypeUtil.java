package com.evrimex.colors.oppo.engine;

/**
 * media3's androidx.media3.common.MimeTypes under the name the decompiled extractors and metrics
 * code use. normalize, getMimeType and resolve are the normalization that Format.Builder applies to
 * every MIME type it is given (MimeTypes.normalizeMimeType).
 */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String normalize(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }

    public static String getMimeType(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }

    public static String resolve(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }

    public static boolean isAudio(String mimeType) {
        return androidx.media3.common.MimeTypes.isAudio(mimeType);
    }

    public static boolean isVideo(String mimeType) {
        return androidx.media3.common.MimeTypes.isVideo(mimeType);
    }

    public static boolean isImage(String mimeType) {
        return androidx.media3.common.MimeTypes.isImage(mimeType);
    }
}
