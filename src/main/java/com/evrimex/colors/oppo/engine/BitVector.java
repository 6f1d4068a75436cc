/*
 * Holds a bit set split into three ranges: bits 0–63 live in word, bits 64–127 are treated as
 * never set, and bits from 128 up live in words at one long per 64 bits. nextClearBit and toString
 * both read this layout, and nothing here sets bits.
 */
package com.evrimex.colors.oppo.engine;

public final class BitVector {
    public long word;
    /**
     * words[k] holds bits 128+64k through 191+64k.
     */
    public long[] words;

    /**
     * Returns the smallest clear index at or above i, or Integer.MAX_VALUE when the stored words
     * hold none.
     */
    public final int nextClearBit(int i) {
        if (i < 64) {
            // Inverting makes clear bits into ones, and the shift pair drops the bits below i; for
            // example, word=0b0111 with i=1 finds bit 3.
            int bit = Long.numberOfTrailingZeros((~this.word) >>> i << i);
            if (bit < 64) {
                return bit;
            }
        }
        // Because this range has no set bits, this branch returns for every i below 128, so the
        // loop below runs only for i of 128 or more.
        if (i < 128) {
            // the second word is always empty, so every bit in it is clear
            int shift = Math.max(i - 64, 0);
            int bit = Long.numberOfTrailingZeros((~0L) >>> shift << shift);
            if (bit < 64) {
                return bit + 64;
            }
        }
        int max = Math.max(i, 128);
        // Gives the index into words for bit max; for example, i=200 gives start 1 and an in-word
        // offset of 8.
        int start = (max / 64) - 2;
        long[] words = this.words;
        int length = words.length;
        for (int index = start; index < length; index++) {
            long bits = ~words[index];
            if (index == start) {
                // Only the first word searched needs its bits below the start masked off, and
                // later words are searched from their bit 0.
                bits = (bits >>> (max % 64)) << (max % 64);
            }
            int bit = Long.numberOfTrailingZeros(bits);
            if (bit < 64) {
                // Converts back to a global index; for example, index 1 with bit 8 gives 128+8+64
                // = 200.
                return 128 + bit + (index * 64);
            }
        }
        // Also returned when words is empty or when start lies past its end.
        return Integer.MAX_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitVector [");
        boolean first = true;
        // Walks every index the layout can hold, which is (words.length+2)*64, and lists the set
        // ones in ascending order, such as "BitVector [0, 3, 130]".
        for (int i = 0; i < (this.words.length + 2) * 64; i++) {
            boolean set = true;
            if (i < 64) {
                if (((1L << i) & this.word) == 0) {
                    set = false;
                }
            } else if (i < 128) {
                // Masking with 0L makes every index from 64 to 127 read as unset.
                if (((1L << (i - 64)) & 0L) == 0) {
                    set = false;
                }
            } else {
                long[] words = this.words;
                int length = words.length;
                if (length == 0) {
                    set = false;
                } else {
                    int index = (i / 64) - 2;
                    if (index >= length) {
                        set = false;
                    } else if (((1L << (i % 64)) & words[index]) == 0) {
                        set = false;
                    }
                }
            }
            if (set) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append(i);
                first = false;
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
