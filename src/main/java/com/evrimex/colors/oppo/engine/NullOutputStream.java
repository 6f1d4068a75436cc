/*
 * An OutputStream that discards every byte but still checks the arguments of the array writes.
 */
package com.evrimex.colors.oppo.engine;

import java.io.OutputStream;
import com.google.common.base.Preconditions;

public final class NullOutputStream extends OutputStream {
    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // getClass makes a null array throw NullPointerException.
        b.getClass();
        // Rejects ranges outside b, such as off 2 and len 5 on a 4-byte array.
        Preconditions.checkPositionIndexes(off, off + len, b.length);
    }

    @Override
    public final void write(byte[] b) {
        b.getClass();
    }

    @Override
    public final void write(int b) {
    }
}
