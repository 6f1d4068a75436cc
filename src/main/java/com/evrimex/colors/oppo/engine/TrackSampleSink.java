/*
 * Receiver for a track's format, sample data and per-sample timing, flags, size, offset and crypto
 * data; implementers supply four abstract methods, and the default methods either do nothing or
 * forward to them.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface TrackSampleSink {
    void anamorphic(AudioCodecState format);

    void anamorphicBinder(BitReader data, int length, int part);

    int anamorphicCell(thresholdNode input, int length, boolean allowEndOfInput) throws NetworkIoException, demosaicPipeline, ThresholdProcessorException, saturationVertex, SeekException, EncodingException, EOFException, InterruptedIOException;

    void anamorphicChannel(long timeUs, int flags, int size, int offset, CryptoSource cryptoData);

    /**
     * No-op unless overridden, so sinks may ignore the duration.
     */
    default void anamorphicBlock(long durationUs) {
    }

    /**
     * Forwards with the arguments reordered and part fixed at 0.
     */
    default void anamorphicBuffer(int length, BitReader data) {
        this.anamorphicBinder(data, length, 0);
    }

    default int anamorphicArray(thresholdNode input, int length, boolean allowEndOfInput) throws NetworkIoException, demosaicPipeline, ThresholdProcessorException, saturationVertex, SeekException, EncodingException, EOFException, InterruptedIOException {
        return this.anamorphicCell(input, length, allowEndOfInput);
    }

}
