/*
 * Growable big-endian byte writer with a varint helper. writeInt and writeLong first reserve room
 * through ensureCapacity and then store bytes most significant first, advancing size.
 * writeVariable reserves nothing itself, so callers must make room for count + 1 bytes before
 * calling it.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.ArraysKt;

public final class ByteWriter {
    public static final int[] VARINT_SIZES;

    public int size;

    public byte[] buffer;

    static {
        int[] sizes = new int[65];

        for (int i = 0; i < 65; ++i) {
            // Entry i is (63 - i) / 7, so i = 0 gives 9 and i = 57 gives 0. For i = 64, -1 / 7
            // truncates toward zero and also gives 0.
            sizes[i] = (63 - i) / 7;
        }

        VARINT_SIZES = sizes;
    }

    public ByteWriter() {
        this.buffer = new byte[32];
    }

    // 先写入 count 个带延续位的 7 位分组，最后写入剩余的值
    public final void writeVariable(int count, long value) {
        for (int i = 0; i < count; ++i) {
            byte[] dst = this.buffer;
            int offset = this.size;
            // Each group keeps the low 7 bits with the high bit set; e.g. count 1 and value 300
            // write 0xAC and then 0x02.
            dst[offset + i] = (byte) (value & 127L | 128L);
            value >>>= 7;
        }

        byte[] dst = this.buffer;
        int offset = this.size;
        // The final byte keeps only the low 8 bits of what remains after count shifts.
        dst[offset + count] = (byte) value;
        this.size = count + 1 + offset;
    }

    public final void ensureCapacity(int extra) {
        byte[] current = this.buffer;
        if (this.size + extra > current.length) {
            // The new length is twice the highest power of two not above size + extra; e.g. size
            // 30 plus 4 gives 34, then 32, then 64.
            byte[] grown = new byte[Integer.highestOneBit(this.size + extra) << 1];
            ArraysKt.copyInto(current, grown, 0, 0, current.length);
            this.buffer = grown;
        }
    }

    public final void writeInt(int value) {
        this.ensureCapacity(4);

        for (int shift = 3; -1 < shift; --shift) {
            // Writes 0x01020304 as the bytes 01 02 03 04.
            this.buffer[this.size++] = (byte) (value >> shift * 8);
        }
    }

    public final void writeLong(long value) {
        this.ensureCapacity(8);

        for (int shift = 7; -1 < shift; --shift) {
            byte[] dst = this.buffer;
            int index = this.size;
            ++this.size;
            dst[index] = (byte) ((int) (value >> shift * 8));
        }
    }
}
