/*
 * Abstract FallbackConfig subtype whose subclasses hand back their contents as a byte array.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BinaryChunk extends FallbackConfig {
    public abstract byte[] data();
}
