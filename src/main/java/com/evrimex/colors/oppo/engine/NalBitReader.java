/*
 * Reads a byte range bit by bit, most significant bit first, and skips the emulation prevention
 * byte of every 00 00 03 sequence, as found in H.264-style NAL payloads. It also decodes unsigned
 * and signed Exp-Golomb codes. The position is kept as a byte offset plus a bit offset from 0 to
 * 7, and most moves end with assertValidOffset, so running past the limit throws instead of
 * reading stray bytes.
 */
package com.evrimex.colors.oppo.engine;

import com.google.common.base.Preconditions;

public final class NalBitReader {

  /**
   * byteStart is the lowest index used when looking back for the two zero bytes, and byteLimit is
   * exclusive.
   */
  public byte[] data;
  public int byteStart;
  public int byteLimit;

  // Current position
  public int byteOffset;
  public int bitOffset;

  public NalBitReader(byte[] data, int start, int end) {
    this.data = data;
    this.byteStart = start;
    byteOffset = start;
    this.byteLimit = end;
    bitOffset = 0;
    // Throws right away if start lies after end or is negative.
    assertValidOffset();
  }

  public final void assertValidOffset() {
    // The offset may equal byteLimit only at bit 0, meaning the range has been read exactly to its
    // end.
    Preconditions.checkState(byteOffset >= 0 && (byteOffset < byteLimit || (byteOffset == byteLimit && bitOffset == 0)));
  }

  // Whether the next "bits" bits can be read before the limit, counting
  // emulation prevention bytes on the way as skipped.
  public final boolean hasBits(int bits) {
    // Example: bitOffset 5 and 6 bits gives newBitIndex 11, so the target moves one byte on and
    // lands at bit 3.
    int newBitIndex = bitOffset + bits;
    int newByteIndex = byteOffset + (newBitIndex / 8);
    newBitIndex = newBitIndex - ((newByteIndex - byteOffset) * 8);
    if (newBitIndex > 7) {
      newBitIndex -= 8;
      newByteIndex += 1;
    }

    // Each emulation byte inside the span pushes the target one byte further, because that byte is
    // skipped rather than read.
    for (int i = byteOffset + 1; i <= newByteIndex && newByteIndex <= byteLimit; i++) {
      if (isEmulationPrevention(i)) {
        newByteIndex += 1;
        i += 2;
      }
    }

    return newByteIndex < byteLimit || (newByteIndex == byteLimit && newBitIndex == 0);
  }

  public final boolean hasExpGolombCode() {
    int clzCount = 0;
    int lastByteOffset = byteOffset;
    int lastBitOffset = bitOffset;

    // Consumes the zeros and the terminating one bit, then the saved position is restored so that
    // the check has no lasting effect.
    while (byteOffset < byteLimit && !readBit()) {
      clzCount++;
    }

    boolean codeFullyParsedEatMemory = byteOffset == byteLimit;

    byteOffset = lastByteOffset;
    bitOffset = lastBitOffset;

    // A code with z leading zeros needs 2z + 1 bits in total; for example 00110 has z = 2 and
    // needs 5 bits.
    return !codeFullyParsedEatMemory && hasBits((2 * clzCount) + 1);
  }

  public final boolean readBit() {
    // The mask 0x80 >> bitOffset selects bits from the high end, so bitOffset 0 is the top bit.
    boolean value = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
    advanceBit();
    return value;
  }

  public final int readBits(int n) {
    int val = 0;

    bitOffset += n;
    // Example: bitOffset 4 and n = 8 makes bitOffset 12. The loop shifts the current byte left by
    // 4 and moves on, and the code after the loop adds the top 4 bits of the next byte.
    while (bitOffset > 8) {
      bitOffset -= 8;

      val |= (data[byteOffset] & 0xFF) << bitOffset;
      byteOffset += isEmulationPrevention(byteOffset + 1) ? 2 : 1;
    }

    // When bitOffset is exactly 8, the loop leaves the last byte in place, so it is taken here in
    // full and skipped just below.
    val |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);

    // Keep only the low "n" bits.
    val = (-1 >>> (32 - n)) & val;

    // Starting from the next byte
    if (bitOffset == 8) {
      bitOffset = 0;
      byteOffset += !isEmulationPrevention(byteOffset + 1) ? 1 : 2;
    }

    assertValidOffset();

    return val;
  }

  public final int readUnsignedExpGolomb() {
    int leadingZeros = 0;

    while (!readBit()) {
      leadingZeros++;
    }

    // The value is 2^z - 1 plus the z suffix bits; for example 00110 gives 3 + 2 = 5, and a single
    // 1 bit gives 0.
    int result = (1 << leadingZeros) - 1;
    result += (leadingZeros > 0) ? readBits(leadingZeros) : 0;

    return result;
  }

  public final int readSignedExpGolomb() {
    int ueNegative = readUnsignedExpGolomb();

    boolean isEven = ueNegative % 2 == 0;

    // Maps codes 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2: odd codes become positive and even codes become
    // negative.
    int se = (ueNegative + 1) / 2;
    se = isEven ? (se * -1) : se;

    return se;
  }

  // Whether the byte at "index" is an emulation prevention byte (00 00 03).
  public final boolean isEmulationPrevention(int index) {
    // The two preceding zero bytes must lie at or after byteStart, so a 03 in the first two bytes
    // of the range is never skipped.
    return byteStart <= index - 2 && index < byteLimit
        && data[index] == 0x03 && data[index - 2] == 0x00 && data[index - 1] == 0x00;
  }

  public final void advanceBit() {
    if (++bitOffset == 8) {
      bitOffset = 0;
      // When the next byte is an emulation byte, the reader jumps over it straight to the byte
      // after it.
      byteOffset += isEmulationPrevention(byteOffset + 1) ? 2 : 1;
    }

    assertValidOffset();
  }

  public final void skipBits(int bits) {
    int oldByteOffset = byteOffset;
    // Example: byteOffset 10, bitOffset 6, skipping 11 bits gives 11 and 9, which then carries to
    // 12 and 1 before emulation bytes are counted.
    byteOffset += bits / 8;
    bitOffset += bits - ((bits / 8) * 8);

    if (bitOffset > 7) {
      byteOffset += 1;
      bitOffset -= 8;
    }

    for (int i = oldByteOffset + 1; i <= byteOffset; i++) {
      if (isEmulationPrevention(i)) {
        byteOffset += 1;
        i += 2;
      }
    }

    assertValidOffset();
  }
}
