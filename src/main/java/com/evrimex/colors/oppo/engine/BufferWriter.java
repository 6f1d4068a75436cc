/*
 * Declares a writer contract over a buffer of type T. Callers write tags, lengths, bytes and
 * structured headers, bodies, blocks and records, and can read an int back from an offset or skip
 * ahead. The result comes from snapshot, peek or build, and implementations define all behaviour.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;

interface BufferWriter<T> {

    void reset();
    void flush();

    boolean isEmpty();

    void writeTag(int value);
    void writeLength(int startIndex, int length);
    void writeByte(int value);

    void writeHeader(int type, ByteBuffer payload);
    void writeBody(int type, ByteBuffer payload);

    void writeBlock(int segmentIndex, int segmentCount, int tag, int dataLength, int parentRef);
    void writeRecord(long timeOrOffset, int fieldId, long value);

    void writeFlags(int index, int value);

    int computeSize(int type, int a1, int a2);

    int readInt(int offset, int length);

    void skip(int n);

    Object snapshot();
    Object peek();
    Object build();

    int size();
}
