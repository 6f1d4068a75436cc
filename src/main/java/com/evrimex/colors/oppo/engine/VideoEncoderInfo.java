/*
 * Extends EncoderInfo with video encoder settings, passing the codec info, callback and a fixed
 * byte 0 to the base.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaCodecInfo;

public final class VideoEncoderInfo extends EncoderInfo {
    public final VideoEncoderSettings settings;

    public VideoEncoderInfo(MediaCodecInfo info, BitmapCallback callback, VideoEncoderSettings settings) {
        super(info, callback, (byte) 0);
        this.settings = settings;
    }
}
