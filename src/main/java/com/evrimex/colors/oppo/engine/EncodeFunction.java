/*
 * The declared IOException lets an implementation pass writer failures up, and callers must catch
 * or rethrow it.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

/**
 * Writes one value into an encoding context (EncodeAdapter writes a String or a Boolean into a
 * JsonValueWriter).
 */
public interface EncodeFunction {
    void encode(Object value, Object context) throws IOException;
}
