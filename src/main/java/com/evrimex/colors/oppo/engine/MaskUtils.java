/*
 * Writes a float from the given function into a packed long: when otherwise is true it calls the
 * function with true and uses the upper-32-bit mask, and when false it calls it with false and
 * uses the top-byte mask.
 */
package com.evrimex.colors.oppo.engine;

public abstract class MaskUtils {

    public static final long mask(long value, final UnaryFunction maskUndoable, final boolean otherwise) {
        maskUndoable.getClass();
        return otherwise ? PackedBits.withMasked(value, -4294967296L, ((Number) (maskUndoable.invoke(true))).floatValue()) : PackedBits.withMasked(value, (0xFFL << 56), ((Number) (maskUndoable.invoke(false))).floatValue());
    }
}
