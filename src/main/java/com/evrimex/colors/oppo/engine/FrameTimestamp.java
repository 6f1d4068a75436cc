/*
 * Holds a codec, an index and a timestamp in microseconds as an immutable triple with no behavior
 * of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameTimestamp {
    public final CodecBase codec;
    public final int index;
    public final long timestampUs;

    public FrameTimestamp(CodecBase codec, int index, long timestampUs) {
        this.codec = codec;
        this.index = index;
        this.timestampUs = timestampUs;
    }
}
