/*
 * Streams bytes from a SeekableFile into a SegmentBuffer starting at a given offset, keeping its
 * own read position. Each read passes explicit offsets to the file, so several readers can share
 * one file without sharing a cursor. Closing decrements the file's lock-guarded openCount, and the
 * file's delegate is closed only when that count reaches zero and ownerClosed is set.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class ThrottledSource implements ClosableStream {

    public final SeekableFile source;
    /**
     * Once set, read reports an illegal state and close does nothing.
     */
    public boolean closed;
    /**
     * The next file offset to read from. It advances by exactly the count each successful read
     * returns.
     */
    public long position;

    public ThrottledSource(SeekableFile source, long offset) {
        this.source = source;
        position = offset;
    }

    @Override
    public final StreamTimeout timeout() {
        return StreamTimeout.NONE;
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        sink.getClass();
        if (!closed) {
            long startPosition = position;
            if (byteCount >= 0L) {
                long end = startPosition + byteCount;
                long totalRead = startPosition;
                long result;
                while (true) {
                    // Worked example: from position 100 with byteCount 10000 and an empty segment,
                    // the first pass asks for min(10000, 8192) = 8192 bytes, and after a full read
                    // the next asks for 1808.
                    if (totalRead < end) {
                        ByteSegment segment = sink.writableSegment(1);
                        byte[] bytes = segment.data;
                        int pos = segment.limit;
                        int limit = (int) Math.min(end - totalRead, 8192 - pos);
                        int bytesRead = source.read(totalRead, bytes, pos, limit);
                        // -1 from the file means end of data; any other count extends the segment
                        // and the sink size together.
                        if (bytesRead != -1) {
                            segment.limit += bytesRead;
                            long count = bytesRead;
                            totalRead += count;
                            sink.size += count;
                            continue;
                        }
                        // The fresh segment stayed empty, so hand it back
                        if (segment.pos == segment.limit) {
                            sink.head = segment.pop();
                            SegmentCache.recycle(segment);
                        }
                        // -1 is returned only when this call read nothing at all.
                        if (startPosition == totalRead) {
                            result = -1L;
                            break;
                        }
                    }
                    result = totalRead - startPosition;
                    break;
                }
                // At end of data the position stays put, so a later read retries the same offset.
                if (result != -1L) {
                    position += result;
                }
                return result;
            }
            // A negative byteCount is rejected before any segment is taken from the sink.
            Checks.illegalArgument(HashUtils.buildMessage(byteCount, "byteCount < 0: "));
            return 0L;
        }
        Checks.illegalState("closed");
        return 0L;
    }

    @Override
    public final void close() throws IOException {
        SeekableFile file = this.source;
        // A second close returns at once, so openCount is decremented only once per reader.
        if (!closed) {
            closed = true;
            ReentrantLock lock = file.lock;
            lock.lock();
            try {
                int readerShares = file.openCount - 1;
                file.openCount = readerShares;
                // Only the last open reader closes the file, and only once its owner has closed it
                if (readerShares != 0) {
                    return;
                }
                if (!file.ownerClosed) {
                    return;
                }
            } finally {
                lock.unlock();
            }
            // The delegate is closed after the lock is released, under the file's own monitor.
            synchronized (file) {
                file.delegate.close();
            }
        }
    }
}
