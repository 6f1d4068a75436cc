/*
 * Reads a small header from a BitWriter and then supplies values at a bit depth taken from that
 * header. Depth 8 and 16 each delegate to a single reader call. Any other depth unpacks two 4-bit
 * values per byte, high nibble first.
 */
package com.evrimex.colors.oppo.engine;

public final class NibbleSource implements fourierVertex {
    public final BitWriter reader;
    public final int blocks;
    public final int depth;
    public int nibbleIndex;
    public short lastByte;

    public NibbleSource(SpannedGradientCell source) {
        this.reader = source.attenuateDetector;
        // Must run before the two header reads, since depth and blocks come from what follows it.
        // The mask keeps depth within 0 to 255.
        this.reader.anamorphicShader(12);
        this.depth = this.reader.anamorphicPixel() & 255;
        this.blocks = this.reader.anamorphicPixel();
    }

    @Override
    public int anamorphicArray() {
        int value;
        if (this.depth == 8) {
            return this.reader.anamorphicOperator();
        } else if (this.depth == 16) {
            return this.reader.anamorphicQuantizer();
        } else {
            // Even calls read a fresh byte and odd calls reuse it. For example, byte 167 yields 10
            // on one call and 7 on the next.
            boolean even = (this.nibbleIndex++ % 2) == 0;
            if (even) {
                this.lastByte = (short) this.reader.anamorphicOperator();
                value = this.lastByte;
                return (value & 240) >> 4;
            } else {
                value = this.lastByte;
                return value & 15;
            }
        }
    }

    @Override
    public int anamorphicBinder() {
        // Always returns -1 regardless of depth or position.
        return -1;
    }

    @Override
    public int anamorphicBlock() {
        return this.blocks;
    }
}
