/*
 * Reports an unpaired surrogate, building its message from the index and the length.
 */
package com.evrimex.colors.oppo.engine;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(EngineHelpers.concatIndexes("Unpaired surrogate at index ", index, length, " of "));
    }
}
