/*
 * Declares cancel, which throws no checked exception, and flush, which may throw IOException.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public interface StreamController {
    void cancel();
    void flush() throws IOException;
}
