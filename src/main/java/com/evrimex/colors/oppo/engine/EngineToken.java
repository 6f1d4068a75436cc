package com.evrimex.colors.oppo.engine;

/**
 * Built from a message alone. The other DecodeError arguments are fixed.
 */
public final class EngineToken extends DecodeError {
    public EngineToken(String text) {
        super(text, null, false, 1);
    }
}
