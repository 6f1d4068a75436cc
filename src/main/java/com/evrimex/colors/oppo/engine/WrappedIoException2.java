/*
 * An IOException that carries a message and the IOException that caused it.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class WrappedIoException2 extends IOException {
    public WrappedIoException2(String str, IOException iOException) {
        super(str, iOException);
    }
}
