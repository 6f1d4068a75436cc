/*
 * Reads the lines of a ReaderSource's reader lazily, at most one line ahead: hasNext fills the
 * line field when it is empty, and next hands that line out and clears it. The line field and the
 * reachedEnd flag together record whether a line is buffered or input is over, so repeated hasNext
 * calls skip nothing. remove is never supported.
 */
package com.evrimex.colors.oppo.engine;

import java.io.BufferedReader;
import java.util.Iterator;

public final class ReaderLineIterator implements Iterator<String>, StyleMarker {
    public final ReaderSource source;
    public String line;
    public boolean reachedEnd;

    public ReaderLineIterator(ReaderSource estimationOperation) {
        source = estimationOperation;
    }

    @Override
    public final boolean hasNext() {
        try {
            String line = this.line;
            // A buffered line is returned without reading. Once end of input is seen, the reader
            // is never read again.
            if (line != null || this.reachedEnd) {
                return line != null;
            }
            ReaderSource estimationOperation = source;
            // The reader must be a BufferedReader. Any failure, including IOException, reaches the
            // caller unwrapped.
            line = ((BufferedReader) estimationOperation.reader).readLine();
            this.line = line;
            if (line == null) {
                this.reachedEnd = true;
            }
            return this.line != null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String next() {
        if (hasNext()) {
            String line = this.line;
            // Clearing the buffer makes the next hasNext read a fresh line.
            this.line = null;
            // hasNext returns true only while line is non-null, so this getClass call, which would
            // throw on null, always passes.
            line.getClass();
            return line;
        }
        ComodificationRuntime.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    // Rethrows a checked read failure without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
