/*
 * Packs variable-width codes, least significant bit first, into bytes and writes them to a
 * ByteArrayOutputStream as length-prefixed sub-blocks. Callers set the public state (code width,
 * growth limit, reset flag, end code) and call write once per code. write widens the code by one
 * bit once nextCode passes maxCode, and drops back to initialCodeSize when resetPending is set. On
 * the end code it drains every remaining bit and packet. Pending bits, the packet buffer and the
 * width carry over between calls, so codes must go through one instance in stream order.
 */
package com.evrimex.colors.oppo.engine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitPacker {
    public final int literalWidth;
    public final int[] prefixCodes = new int[5003];
    public final int[] suffixChars = new int[5003];
    public int nextCode;
    public int codeSize;
    public int maxCode;
    public int currentPixel;
    public int endCode;
    public boolean resetPending;
    public int bitBuffer;
    public int bitCount;
    public final int[] bitMasks;
    public final byte[] packetBuffer;
    public int packetLength;
    public int pixelsRemaining;
    public int maxCodeSize;
    public int initialCodeSize;
    public final byte[] output;

    public BitPacker(int width, byte[] output, int codeSize, int literalWidth) {
        this.nextCode = 0;
        this.resetPending = false;
        this.bitBuffer = 0;
        this.bitCount = 0;
        // bitMasks[n] equals (1 << n) - 1 for n from 0 to 16 and keeps only the n pending low bits
        // of bitBuffer.
        this.bitMasks = new int[]{0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535};
        this.packetBuffer = new byte[256];
        this.output = output;
        // literalWidth is clamped to at least 2. codeSize, maxCode, initialCodeSize and endCode
        // start at zero and write reads them, so they need values before the first write.
        this.literalWidth = Math.max(2, literalWidth);
    }

    // Appends a code of codeSize bits; full bytes are collected into sub-blocks of at most 254 bytes.
    public final void write(int value, ByteArrayOutputStream output) throws IOException {
        // Clears any bits above the bitCount pending ones, then places the new code just above
        // them; e.g. bitCount 3 with codeSize 9 gives 12 bits, so one byte goes out and 4 bits
        // remain.
        this.bitBuffer &= this.bitMasks[this.bitCount];
        if (this.bitCount > 0) {
            this.bitBuffer |= value << this.bitCount;
        } else {
            this.bitBuffer = value;
        }

        this.bitCount += this.codeSize;

        while (this.bitCount >= 8) {
            byte temp = (byte) (this.bitBuffer & 255);
            this.packetBuffer[this.packetLength++] = temp;
            if (this.packetLength >= 254 && this.packetLength > 0) {
                output.write(this.packetLength);
                output.write(this.packetBuffer, 0, this.packetLength);
                this.packetLength = 0;
            }

            this.bitBuffer >>= 8;
            this.bitCount -= 8;
        }

        // The width changes only after the code is written, so the code that made nextCode exceed
        // maxCode still uses the old width. At width 12, maxCode becomes 4096 rather than 4095.
        if (this.nextCode > this.maxCode || this.resetPending) {
            if (this.resetPending) {
                this.codeSize = this.initialCodeSize;
                this.maxCode = (1 << this.codeSize) - 1;
                this.resetPending = false;
            } else {
                ++this.codeSize;
                if (this.codeSize == 12) {
                    this.maxCode = 4096;
                } else {
                    this.maxCode = (1 << this.codeSize) - 1;
                }
            }
        }

        // The end code flushes the partial last byte and any pending packet, even one shorter than
        // 254 bytes, so nothing stays buffered.
        if (value == this.endCode) {
            while (this.bitCount > 0) {
                byte temp = (byte) (this.bitBuffer & 255);
                this.packetBuffer[this.packetLength++] = temp;
                if (this.packetLength >= 254 && this.packetLength > 0) {
                    output.write(this.packetLength);
                    output.write(this.packetBuffer, 0, this.packetLength);
                    this.packetLength = 0;
                }

                this.bitBuffer >>= 8;
                this.bitCount -= 8;
            }

            if (this.packetLength > 0) {
                output.write(this.packetLength);
                output.write(this.packetBuffer, 0, this.packetLength);
                this.packetLength = 0;
            }
        }

    }
}
