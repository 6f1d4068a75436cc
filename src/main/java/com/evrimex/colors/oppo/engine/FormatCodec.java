/*
 * Adapts a ChunkedStreamReader to the CodecEntry2 interface. The byte passed to the constructor
 * chooses how the reader is configured: a parameter number, the value 2 and an image MIME type.
 * After that, seek, read, sniff and init each hand their arguments straight to that one reader and
 * return its result. The stored byte is checked again in each method, but both branches call the
 * same reader in the same way.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class FormatCodec implements CodecEntry2 {
    public final byte $decoderIndex;
    public final ChunkedStreamReader $reader;

    public FormatCodec(byte b) {
        this.$decoderIndex = b;
        // Only 1 selects the "image/png" reader with 35152. Any other byte, such as 0 or 2,
        // selects the "image/bmp" reader with 16973.
        switch (b) {
            case 1:
                this.$reader = new ChunkedStreamReader(35152, 2, "image/png");
                return;
            default:
                this.$reader = new ChunkedStreamReader(16973, 2, "image/bmp");
                return;
        }
    }

    private final void releaseChannel() {
    }

    private final void releaseCell() {
    }

    @Override
    public final void seek(long offset, long timeUs) {
        // Case 0 and default both forward to the same reader, so behaviour depends only on the
        // reader chosen in the constructor.
        switch (this.$decoderIndex) {
            case 0:
                ChunkedStreamReader chunkedStreamReader = this.$reader;
                chunkedStreamReader.seek(offset, timeUs);
                return;
            default:
                ChunkedStreamReader chunkedStreamReader2 = this.$reader;
                chunkedStreamReader2.seek(offset, timeUs);
                return;
        }
    }

    @Override
    public final int read(RandomAccessInput input, SeekPosition seekPosition) throws NetworkIoException, StreamParseException, ThresholdProcessorException, StreamStateException, SeekException, EncodingException, EOFException, InterruptedIOException {
        // The int returned comes from the reader as is, and its exceptions pass through unchanged.
        switch (this.$decoderIndex) {
            case 0:
                ChunkedStreamReader chunkedStreamReader = this.$reader;
                return chunkedStreamReader.read(input, seekPosition);
            default:
                ChunkedStreamReader chunkedStreamReader2 = this.$reader;
                return chunkedStreamReader2.read(input, seekPosition);
        }
    }

    @Override
    public final boolean sniff(RandomAccessInput input) throws NetworkIoException, StreamParseException, ThresholdProcessorException, StreamStateException, SeekException, EncodingException, EOFException, InterruptedIOException {
        // Whether the input is accepted is decided wholly by the reader's sniff.
        switch (this.$decoderIndex) {
            case 0:
                ChunkedStreamReader chunkedStreamReader = this.$reader;
                return chunkedStreamReader.sniff(input);
            default:
                ChunkedStreamReader chunkedStreamReader2 = this.$reader;
                return chunkedStreamReader2.sniff(input);
        }
    }

    @Override
    public final void init(zs output) {
        switch (this.$decoderIndex) {
            case 0:
                ChunkedStreamReader chunkedStreamReader = this.$reader;
                chunkedStreamReader.init(output);
                return;
            default:
                ChunkedStreamReader chunkedStreamReader2 = this.$reader;
                chunkedStreamReader2.init(output);
                return;
        }
    }

    @Override
    public final void release() {
        byte b = this.$decoderIndex;
    }
}
