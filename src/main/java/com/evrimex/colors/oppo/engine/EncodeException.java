/*
 * It extends RuntimeException, so it need not be declared or caught. The constructor that takes an
 * Exception keeps the underlying failure as its cause.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Thrown by the encoders when a value cannot be written (no encoder for its type, a second value
 * in a single-value context, a field without its protobuf config).
 */
public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }

    /** The decompiled callers pass a second, unused int (the merged constructor's selector). */
    public EncodeException(String message, int unused) {
        super(message);
    }

    public EncodeException(String message, Exception cause) {
        super(message, cause);
    }
}
