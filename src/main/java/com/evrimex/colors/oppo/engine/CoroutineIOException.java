/*
 * IOException whose message and cause go to IOException unchanged.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class CoroutineIOException extends IOException {

    public CoroutineIOException(String message, Throwable cause) {
        super(message, cause);
    }

}
