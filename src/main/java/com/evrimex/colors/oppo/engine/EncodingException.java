/*
 * Subclass of CodecException that adds no state; both constructors pass their arguments unchanged
 * to the matching superclass constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class EncodingException extends CodecException {
    public EncodingException(int i, Exception exc, String str) {
        super(i, exc, str);
    }

    public EncodingException(Exception exc, int i) {
        super(exc, i);
    }
}
