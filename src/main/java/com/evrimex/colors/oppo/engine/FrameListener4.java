/*
 * Declares three callbacks: readFrame reads from a RandomAccessInput at a long argument, returns a
 * boolean and may throw the listed exceptions; onSample and onSeek return nothing.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;

interface FrameListener4 {
    boolean readFrame(final RandomAccessInput p0, final long p1) throws NetworkIoException, FrameReadException, ThresholdProcessorException, SampleReadException, SeekException, EncodingException, EOFException, InterruptedIOException;
    
    void onSample(final int p0, final long p1);
    
    void onSeek(final long p0);
}
