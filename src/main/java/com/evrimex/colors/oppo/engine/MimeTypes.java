/*
 * Gives the engine static access to media3's MIME helpers through a class that cannot be
 * instantiated. Every call is a direct forward, so results, including for null or unknown types,
 * are exactly media3's.
 */
package com.evrimex.colors.oppo.engine;

/**
 * media3's androidx.media3.common.MimeTypes as the engine's copied extractors and metrics code call
 * it: normalizeMimeType, normalize and getMimeType are the normalization that Format.Builder applies
 * to every MIME type it is given (MimeTypes.normalizeMimeType); isAudio, isVideo and isImage are
 * media3's own.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static String normalizeMimeType(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }

    /**
     * normalize and getMimeType go through normalizeMimeType rather than media3 directly, so
     * changing that one method changes all three.
     */
    public static String normalize(String mimeType) {
        return normalizeMimeType(mimeType);
    }

    public static String getMimeType(String mimeType) {
        return normalizeMimeType(mimeType);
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
