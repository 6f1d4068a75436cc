/*
 * Frame holding three strings, tagged COMM through the superclass constructor. toString prints the
 * inherited anamorphic field, then labels the strings language, description and text in that
 * order. Equality and hashing cover all three strings.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

/**
 * Comment frame.
 */
public final class quantizeStream extends v11 {
    /**
     * equals calls anamorphicArray.equals and anamorphicBinder.equals on this side, so those two
     * need to be non-null there; anamorphicBlock may be null.
     */
    public final String anamorphicArray;
    public final String anamorphicBinder;
    public final String anamorphicBlock;

    public quantizeStream(String anamorphicArray, String anamorphicBinder, String anamorphicBlock) {
        super("COMM");
        this.anamorphicArray = anamorphicArray;
        this.anamorphicBinder = anamorphicBinder;
        this.anamorphicBlock = anamorphicBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class; null is rejected here before any field is read.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        quantizeStream commentFrame = (quantizeStream) obj;
        return anamorphicBinder.equals(commentFrame.anamorphicBinder)
                && anamorphicArray.equals(commentFrame.anamorphicArray)
                && Objects.equals(anamorphicBlock, commentFrame.anamorphicBlock);
    }

    @Override
    public final int hashCode() {
        int res = EngineHelpers.hashCombine(EngineHelpers.hashCombine(
                527, 31, anamorphicArray), 31, anamorphicBinder);
        // A null anamorphicBlock adds 0, in line with the null-tolerant Objects.equals check on
        // that field.
        return res + (anamorphicBlock != null ? anamorphicBlock.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.anamorphic + ": language=" + this.anamorphicArray + ", description=" + this.anamorphicBinder
                + ", text=" + this.anamorphicBlock;
    }
}
