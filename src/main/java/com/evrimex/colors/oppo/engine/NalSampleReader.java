/*
 * Tracks byte positions while scanning NAL data and emits sample metadata to a Media3 TrackOutput.
 * consume keeps looking across chunks for the byte after a unit's start and reads its top two
 * bits. finishSample then reports a sample's size and flags from the positions recorded between
 * calls.
 */
package com.evrimex.colors.oppo.engine;

import com.google.common.base.Preconditions;
import androidx.media3.extractor.TrackOutput;

public final class NalSampleReader {
    public final TrackOutput output;
    public boolean prefixFound;
    public int scanOffset;
    public int nalType;
    public long sampleTimestamp;
    public long lastTimestamp;
    public boolean seekingEnd;
    public boolean refIdcZero;

    public NalSampleReader(TrackOutput frameReader) {
        this.output = frameReader;
    }

    public final void consume(int offset, int limit, byte[] data) {
        if (this.seekingEnd) {
            // scanOffset counts bytes already passed in earlier chunks, so the target byte's index
            // within this buffer shrinks as chunks arrive.
            int headerIndex = (offset + 1) - this.scanOffset;
            if (headerIndex < limit) {
                // True when the two high bits are zero: 0x20 gives 0 and sets it, 0x60 gives 1 and
                // clears it.
                this.refIdcZero = ((data[headerIndex] & 192) >> 6) == 0;
                this.seekingEnd = false;
                return;
            }
            this.scanOffset += limit - offset;
        }
    }

    public final void finishSample(long position, boolean outputReady, int offset) {
        // sampleTimestamp must already be set; the constant is Media3's C.TIME_UNSET.
        Preconditions.checkState(this.sampleTimestamp != -9223372036854775807L);
        if (this.nalType == 182 && outputReady && this.prefixFound) {
            long timestamp = this.sampleTimestamp;
            // Size is the byte span since the position stored by the last call whose type was not
            // 179.
            int size = (int) (position - this.lastTimestamp);
            // Flag 1, the Media3 key-frame flag, is set only when refIdcZero is true.
            this.output.sampleMetadata(timestamp, this.refIdcZero ? 1 : 0, size, offset, null);
        }
        if (this.nalType != 179) {
            this.lastTimestamp = position;
        }
    }
}
