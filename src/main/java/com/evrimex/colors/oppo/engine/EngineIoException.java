/*
 * IOException subtype that passes a message and the causing IOException to its parent class.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class EngineIoException extends WrappedIoException {
    public EngineIoException(String s, IOException ioException) {
        super(s, ioException);
    }
}
