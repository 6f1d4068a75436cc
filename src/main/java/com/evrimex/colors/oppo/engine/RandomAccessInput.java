/*
 * Contract for a byte input that reports its total length, a read position and a separate peek
 * position. Every reading, peeking, skipping and advancing method declares the same
 * checked-exception list, so callers face the same failures from each. Pairs such as readBytes and
 * readFully, or tryAdvance and skipFully, differ in that one takes allowEndOfInput and returns a
 * boolean while the other returns nothing. Argument order is not uniform: read and fillBuffer take
 * offset, length, buffer, whereas peekBytes, readBytes and readFully take buffer, offset, length.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface RandomAccessInput extends ByteReader {
    void advancePeek(int length) throws NetworkIoException, SourceReadException, ThresholdProcessorException, InputStateException, SeekException, EncodingException, EOFException, InterruptedIOException;

    /**
     * The order here is offset, length, buffer; this differs from peekBytes and readFully.
     */
    void fillBuffer(int offset, int length, byte[] buffer) throws NetworkIoException, SourceReadException, ThresholdProcessorException, InputStateException, SeekException, EncodingException, EOFException, InterruptedIOException;

    long getLength();

    /**
     * This is tracked separately from getPosition, and advancePeek and the peek methods work
     * against it.
     */
    long getPeekPosition();

    long getPosition();

    boolean peekBytes(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws NetworkIoException, SourceReadException, ThresholdProcessorException, InputStateException, SeekException, EncodingException, EOFException, InterruptedIOException;

    /**
     * The int result is the only count-returning read; the argument order is offset, length,
     * buffer.
     */
    int read(int offset, int length, byte[] buffer) throws NetworkIoException, SourceReadException, ThresholdProcessorException, InputStateException, SeekException, EncodingException, EOFException, InterruptedIOException;

    boolean readBytes(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws NetworkIoException, SourceReadException, ThresholdProcessorException, InputStateException, SeekException, EncodingException, EOFException, InterruptedIOException;

    void readFully(byte[] buffer, int offset, int length) throws NetworkIoException, SourceReadException, ThresholdProcessorException, InputStateException, SeekException, EncodingException, EOFException, InterruptedIOException;

    /**
     * Takes a length but no buffer, plus the same allowEndOfInput flag as the other boolean
     * methods.
     */
    boolean readFlag(int length, boolean allowEndOfInput) throws NetworkIoException, SourceReadException, ThresholdProcessorException, InputStateException, SeekException, EncodingException, EOFException, InterruptedIOException;

    /**
     * Like the three getters, this declares no checked exceptions.
     */
    void resetPeek();

    /**
     * Returns an int count, whereas skipFully returns nothing.
     */
    int skipBytes(int length) throws NetworkIoException, SourceReadException, ThresholdProcessorException, InputStateException, SeekException, EncodingException, EOFException, InterruptedIOException;

    void skipFully(int length) throws NetworkIoException, SourceReadException, ThresholdProcessorException, InputStateException, SeekException, EncodingException, EOFException, InterruptedIOException;

    boolean tryAdvance(int length, boolean allowEndOfInput) throws NetworkIoException, SourceReadException, ThresholdProcessorException, InputStateException, SeekException, EncodingException, EOFException, InterruptedIOException;
}
