/*
 * Declares a processor that starts, decodes input buffers, exposes its buffers and is released.
 * Factory builds one from a context, a looper, an Events callback and an IndexFlag. Events reports
 * counts, positions, errors and samples.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Looper;

public interface Processor {

    public interface Events {
        void onCount(int i);

        void onError(ExportException exporterException);

        void onPosition(long j);

        OutputResult readSample(AudioCodecState bufferHandler) throws ExportException;

        boolean onSample(int i, AudioCodecState decoderDataBuffer);
    }

    public interface Factory {
        Processor create(ProcessorContext taskQueue, Looper looper, Events callback, IndexFlag selectionDependency);
    }

    AbstractImmutableMap buffers();

    int decode(InputBuffer inputBuffer);

    void release();

    void start();
}
