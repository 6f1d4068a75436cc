/*
 * Reads a block's bytes through BlockReader, passing the block length cast to int; it also holds
 * one static settings field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class GradientBytes {
    public static EffectSettings settings;

    public static byte[] toBytes(GradientBlock block) {
        int length = (int) block.length;
        return BlockReader.readKernel(block, length);
    }
}
