/*
 * Scores a codec by how closely the size it supports for a MIME type matches a requested width and
 * height, where lower is better. Exact mode returns 0 or Integer.MAX_VALUE, and nearest mode
 * returns the area difference.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaCodecInfo;
import android.util.Size;

public final class CodecSizeScorer implements CodecScorer {
    public final String mimeType;
    public final int width;
    public final int height;
    public final boolean allowNearest;

    /**
     * The fourth argument is stored directly as allowNearest.
     */
    public CodecSizeScorer(String mime, int width, int height, boolean reversed) {
        this.mimeType = mime;
        this.width = width;
        this.height = height;
        this.allowNearest = reversed;
    }

    @Override
    public final int score(MediaCodecInfo mediaCodecInfo) {
        String str = this.mimeType;
        int i = this.width;
        int i2 = this.height;
        Size size = CodecSupport.findSupportedSize(mediaCodecInfo, str, i, i2);
        if (size != null) {
            if (this.allowNearest) {
                // Distance by area when an exact size is not required.
                int width = size.getWidth() * size.getHeight();
                // For example, a request for 1920x1080 (2073600) that finds 1280x720 (921600)
                // scores 1152000, and an exact hit scores 0.
                return Math.abs((i2 * i) - width);
            }
            int width2 = size.getWidth() - i;
            if (width2 == 0) {
                if (size.getHeight() - i2 == 0) {
                    return 0;
                }
            }
        }
        // No supported size, or any mismatch in exact mode, gives the worst score.
        return Integer.MAX_VALUE;
    }
}
