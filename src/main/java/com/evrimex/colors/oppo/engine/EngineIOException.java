/*
 * Checked IOException that only wraps another throwable as its cause.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class EngineIOException extends IOException {
    public EngineIOException(Throwable thr) {
        super(thr);
    }
}
