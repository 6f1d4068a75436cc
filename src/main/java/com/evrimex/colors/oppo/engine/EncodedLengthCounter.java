/*
 * Computes the running bit length of a chain of encoded segments. Each instance links to its
 * predecessor and adds its own header bits and payload bits to the predecessor's total in
 * anamorphicCell.
 */
package com.evrimex.colors.oppo.engine;

public final class EncodedLengthCounter {
    public final EncodingMode anamorphic;
    public final int anamorphicArray;
    public final int anamorphicBinder;
    public final int anamorphicBlock;
    public final EncodedLengthCounter anamorphicBuffer;
    public final int anamorphicCell;

    public EncodedLengthCounter(SegmentEncoder segmentEncoder, EncodingMode mode, int i, int i2, int i3, EncodedLengthCounter encodedLengthCounter, SymbolVersion version) {
        EncodingMode byteMode = EncodingMode.BYTE;
        this.anamorphic = mode;
        this.anamorphicArray = i;
        // For non-BYTE modes with a predecessor, the predecessor's index is inherited; otherwise
        // i2 is used.
        this.anamorphicBinder = mode != byteMode && encodedLengthCounter != null ? encodedLengthCounter.anamorphicBinder : i2;
        this.anamorphicBlock = i3;
        this.anamorphicBuffer = encodedLengthCounter;
        int i4 = encodedLengthCounter != null ? encodedLengthCounter.anamorphicCell : 0;
        // z is true when a BYTE segment starts the chain with a nonzero index, or when the index
        // differs from the predecessor's.
        boolean z = (mode == byteMode && encodedLengthCounter == null && this.anamorphicBinder != 0) || (encodedLengthCounter != null && this.anamorphicBinder != encodedLengthCounter.anamorphicBinder);
        if (encodedLengthCounter == null || mode != encodedLengthCounter.anamorphic || z) {
            // A header of mode.anamorphic(version) + 4 bits is added when the chain starts, when
            // the mode changes, or when z is true.
            i4 += mode.anamorphic(version) + 4;
        }
        int ordinal = mode.ordinal();
        if (ordinal == 1) {
            // For ordinal 1, an i3 of 1 adds 4 bits, 2 adds 7, and any other value adds 10.
            i4 += i3 != 1 ? i3 != 2 ? 10 : 7 : 4;
        } else if (ordinal != 2) {
            if (ordinal == 4) {
                // For ordinal 4, the substring from i of length i3 is encoded in charset i2, at 8
                // bits per byte; three single-byte characters add 24.
                i4 += segmentEncoder.anamorphic.substring(i, i3 + i).getBytes(segmentEncoder.anamorphicBinder.anamorphic[i2].charset()).length * 8;
                if (z) {
                    i4 += 12;
                }
            } else if (ordinal == 6) {
                i4 += 13;
            }
        } else {
            // For ordinal 2, an i3 of 1 adds 6 bits; otherwise 11.
            i4 += i3 != 1 ? 11 : 6;
        }
        this.anamorphicCell = i4;
    }
}
