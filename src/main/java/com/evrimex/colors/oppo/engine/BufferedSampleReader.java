/*
 * Holds decoding state and a reusable byte buffer, `filter`, for sample data. `configure` sizes
 * the per-block and per-buffer arrays. `setSampler` passes a value to the buffer and raises
 * `needsFill`. `copyTo` or `readFrom` then fills the buffer's byte array up to its current size,
 * from a BitWriter or from a RandomAccessInput, rewinds it to position 0 and clears `needsFill`.
 * Callers therefore run `setSampler` before one of the fill calls.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class BufferedSampleReader {
    public SampleDecoder decoder;
    public long startOffset;
    public long dataOffset;
    public long baseTime;
    public boolean hasBaseTime;
    public int bufferCount;
    public int blockCount;
    public long[] cells = new long[0];
    public int[] channels = new int[0];
    public int[] codes = new int[0];
    public long[] collectorValues = new long[0];
    public boolean[] detectors = new boolean[0];
    public boolean[] estimators = new boolean[0];
    public CodecEntry factor;
    public final BitWriter filter = new BitWriter();
    public boolean engineReady;
    // Set when the filter buffer has been sized but not yet filled
    public boolean needsFill;

    /**
     * Arrays only ever grow; equal or smaller counts keep the existing arrays and their contents,
     * while growth replaces them with fresh zeroed arrays. Only `channels` is checked, but `cells`
     * is reallocated with it, so the two always share a length.
     */
    public final void configure(int blockCount, int bufferCount) {
        this.blockCount = blockCount;
        this.bufferCount = bufferCount;
        if (this.channels.length < blockCount) {
            this.cells = new long[blockCount];
            this.channels = new int[blockCount];
        }
        if (this.codes.length < bufferCount) {
            // Leaves 25% headroom so slightly larger later counts need no new allocation, e.g.
            // bufferCount 8 gives (8*125)/100 = 10 slots.
            int i = (bufferCount * 125) / 100;
            this.codes = new int[i];
            this.collectorValues = new long[i];
            this.detectors = new boolean[i];
            this.estimators = new boolean[i];
        }
    }

    public final void copyTo(BitWriter source) {
        BitWriter buffer = this.filter;
        byte[] bytes = buffer.bytes;
        source.readFrom(0, buffer.size, bytes);
        // Rewinding to 0 makes the next reads from the buffer start at its first byte.
        buffer.seek(0);
        this.needsFill = false;
    }

    public final void readFrom(RandomAccessInput randomAccessInput) throws NetworkIoException, DemosaicException, ThresholdProcessorException, SaturationException, SeekException, EncodingException, EOFException, InterruptedIOException {
        BitWriter buffer = this.filter;
        randomAccessInput.readFully(buffer.bytes, 0, buffer.size);
        // Same rewind-and-clear sequence as copyTo, so both fill paths leave the reader in the
        // same state.
        buffer.seek(0);
        this.needsFill = false;
    }

    public final void setSampler(int i) {
        this.filter.setSampler(i);
        this.engineReady = true;
        this.needsFill = true;
    }
}
