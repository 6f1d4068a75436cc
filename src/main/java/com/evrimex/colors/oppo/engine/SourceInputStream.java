/*
 * Presents a byte source as a java.io.InputStream, with kind choosing between two backings. Kind 0
 * reads straight from an in-memory SegmentBuffer and ignores close. Any other kind reads through a
 * StreamAdapter, refilling its buffer from the upstream source 8192 bytes at a time whenever the
 * buffer is empty, and throws IllegalStateException once the adapter is closed. Only kind 1 has
 * its own transferTo, which streams buffered and upstream data to an OutputStream one segment at a
 * time.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {
    public final byte kind;
    public final BufferedByteSource source;

    public SourceInputStream(BufferedByteSource bufferedByteSource, byte b) {
        this.kind = b;
        this.source = bufferedByteSource;
    }

    private final void reserved() {
    }

    @Override
    public final int available() {
        switch (this.kind) {
            case 0:
                SegmentBuffer segmentBuffer = (SegmentBuffer) this.source;
                // The buffered size is a long, so it is clamped to Integer.MAX_VALUE: a 3 GB
                // buffer reports 2147483647.
                return (int) Math.min(segmentBuffer.size, 2147483647L);
            default:
                StreamAdapter streamadapter = (StreamAdapter) this.source;
                if (!streamadapter.closed) {
                    return (int) Math.min(streamadapter.buffer.size, 2147483647L);
                }
                // illegalState always throws, so the return after it is never reached.
                ExceptionThrowers.illegalState("closed");
                return 0;
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((StreamAdapter) this.source).close();
                return;
        }
    }

    @Override
    public final int read() {
        switch (this.kind) {
            case 0:
                SegmentBuffer segmentBuffer = (SegmentBuffer) this.source;
                // Masking with 255 turns a signed byte into 0..255, so -1 can only mean end of
                // data; the byte 0xFF is returned as 255.
                return segmentBuffer.size > 0 ? segmentBuffer.readByte() & 255 : -1;
            default:
                StreamAdapter streamadapter = (StreamAdapter) this.source;
                SegmentBuffer segmentBuffer2 = streamadapter.buffer;
                if (!streamadapter.closed) {
                    // The upstream source is read only when the buffer is empty, and its -1 marks
                    // end of stream.
                    return (segmentBuffer2.size == 0 && streamadapter.source.read(segmentBuffer2, 8192L) == -1) ? -1 : segmentBuffer2.readByte() & 255;
                }
                ExceptionThrowers.illegalState("closed");
                return 0;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        switch (this.kind) {
            case 0:
                SegmentBuffer segmentBuffer = (SegmentBuffer) this.source;
                bArr.getClass();
                return segmentBuffer.read(bArr, i, i2);
            default:
                StreamAdapter streamadapter = (StreamAdapter) this.source;
                SegmentBuffer segmentBuffer2 = streamadapter.buffer;
                bArr.getClass();
                if (!streamadapter.closed) {
                    // Offset and count are checked against the array before any upstream read.
                    ComposeGraphicsUtils.checkOffsetAndCount(bArr.length, i, i2);
                    return (segmentBuffer2.size == 0 && streamadapter.source.read(segmentBuffer2, 8192L) == -1) ? -1 : segmentBuffer2.read(bArr, i, i2);
                }
                ExceptionThrowers.illegalState("closed");
                return 0;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((SegmentBuffer) this.source) + ".inputStream()";
            default:
                return ((StreamAdapter) this.source) + ".inputStream()";
        }
    }

    @Override
    public long transferTo(OutputStream outputStream) throws IOException {
        switch (this.kind) {
            case 1:
                outputStream.getClass();
                StreamAdapter streamadapter = (StreamAdapter) this.source;
                SegmentBuffer segmentBuffer = streamadapter.buffer;
                if (!streamadapter.closed) {
                    long total = 0;
                    // Each outer pass drains everything currently buffered and then refills; total
                    // sums all bytes written.
                    while (segmentBuffer.size != 0 || streamadapter.source.read(segmentBuffer, 8192L) != -1) {
                        long remaining = segmentBuffer.size;
                        total += remaining;
                        ComposeGraphicsUtils.checkOffsetAndCount(remaining, 0L, remaining);
                        ByteSegment byteSegment = segmentBuffer.head;
                        while (remaining > 0) {
                            byteSegment.getClass();
                            // Writes at most what is left in the current segment. With 10000 bytes
                            // remaining and 8192 in the head segment, it writes 8192 and moves on
                            // to the next segment.
                            int min = (int) Math.min(remaining, byteSegment.limit - byteSegment.pos);
                            outputStream.write(byteSegment.data, byteSegment.pos, min);
                            int i = byteSegment.pos + min;
                            byteSegment.pos = i;
                            segmentBuffer.size = segmentBuffer.size - min;
                            remaining -= min;
                            // A fully consumed segment is unlinked from the head before it is
                            // recycled into the pool, so the buffer no longer reaches it.
                            if (i == byteSegment.limit) {
                                ByteSegment next = byteSegment.pop();
                                segmentBuffer.head = next;
                                ObjectPool.recycle(byteSegment);
                                byteSegment = next;
                            }
                        }
                    }
                    return total;
                }
                ExceptionThrowers.illegalState("closed");
                return 0;
            default:
                // Other kinds, including 0, use InputStream's default copy, which goes through
                // read.
                return super.transferTo(outputStream);
        }
    }
}
