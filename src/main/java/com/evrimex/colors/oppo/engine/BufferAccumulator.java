/*
 * Merges successive SampleBuffers into this one buffer until a chunk or size limit is reached.
 * clear resets the count, so the next append counts as the first chunk again.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;
import com.google.common.base.Preconditions;

public final class BufferAccumulator extends SampleBuffer {
    public long sourceFlags;
    public byte maxChunks;
    public int chunkCount;

    public BufferAccumulator(int maxCapacity) {
        super(maxCapacity);
    }

    @Override
    public final void clear() {
        super.clear();
        this.chunkCount = 0;
    }

    public final boolean hasChunks() {
        return this.chunkCount > 0;
    }

    public final boolean appendFrom(SampleBuffer sourceBuffer) {
        // A source with any of these three flags fails checkArgument with IllegalArgumentException
        // before anything is changed.
        boolean isSupported = sourceBuffer.hasFlag(1073741824);
        Preconditions.checkArgument(isSupported == false);

        boolean isSupported2 = sourceBuffer.hasFlag(268435456);
        Preconditions.checkArgument(isSupported2 == false);

        boolean isSupported3 = sourceBuffer.hasFlag(4);
        Preconditions.checkArgument(isSupported3 == false);

        if (hasChunks()) {
            // The limits apply only once a chunk is held, so the first source is always taken. For
            // example, at position 3,000,000 with 80,000 bytes remaining, 3,080,000 exceeds
            // 3,072,000 and the call returns false with nothing appended.
            if (this.chunkCount >= this.maxChunks) {
                return false;
            }
            ByteBuffer sourceData = sourceBuffer.data;
            if (sourceData != null) {
                ByteBuffer accData = this.data;
                if (accData != null) {
                    int targetSize = accData.position() + sourceData.remaining();
                    if (targetSize > 3072000) {
                        return false;
                    }
                }
            }
        }

        int chunkNum = this.chunkCount;
        this.chunkCount = chunkNum + 1;
        // Only the first chunk sets the timestamp. It sets flags to 1 only if the source has flag
        // 1 and otherwise leaves flags as they were.
        if (chunkNum == 0) {
            this.timestamp = sourceBuffer.timestamp;
            if (sourceBuffer.hasFlag(1)) {
                this.flags = 1;
            }
        }

        ByteBuffer sourceData = sourceBuffer.data;
        if (sourceData != null) {
            ensureCapacity(sourceData.remaining());
            // put consumes the source's remaining bytes and advances both buffers' positions.
            this.data.put(sourceData);
        }

        // sourceFlags ends up holding the timestamp of the most recently appended source.
        this.sourceFlags = sourceBuffer.timestamp;

        return true;
    }
}
