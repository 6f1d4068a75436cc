/*
 * Per-buffer record of index, offset, timestamp, flags and crypto info, reused through
 * CodecFrameSink's shared pool.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaCodec;

public final class CryptoHolder {
    public int index;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int offset;
    public long presentationTimeUs;
    public int flags;
}
