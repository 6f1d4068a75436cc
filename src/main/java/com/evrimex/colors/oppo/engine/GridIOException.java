/*
 * Carries a message and its causing IOException as a BaseGridException.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class GridIOException extends BaseGridException {
    public GridIOException(String str, IOException iOException) {
        super(str, iOException);
    }
}
