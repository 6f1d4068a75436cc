/*
 * Callback that receives one sample with its timestamps, buffer and media format.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaFormat;

public interface MediaSampleSink {
    void onSample(long presentationTimeUs, long decodedAtMs, BitmapCallback buffer, MediaFormat format);
}
