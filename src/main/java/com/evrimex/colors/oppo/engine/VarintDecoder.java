/*
 * Reads variable-length integers whose total byte count, 1 to 8, is the position of the first set
 * bit in the first byte. read takes that byte, finds the length against bitMasks, then reads the
 * rest into an 8-byte buffer and packs it with decode; reading and length persist between calls,
 * so a call that throws while fetching the remaining bytes resumes without rereading the first
 * one.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class VarintDecoder {
   public static final long[] bitMasks = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
   public boolean reading;
   public int length;
   public final byte[] buffer = new byte[8];

   /**
    * Packs bytes big-endian: with length 2 and bytes 0x40 0x05, removeMask clears bit 0x40 to give
    * 5, otherwise the result is 0x4005, which is 16389.
    */
   public static long decode(int length, boolean removeMask, byte[] bytes) {
      long value = bytes[0] & 255L;
      if (removeMask) {
         value &= ~bitMasks[length - 1];
      }

      for (int index = 1; index < length; ++index) {
         value = value << 8 | bytes[index] & 255L;
      }

      return value;
   }

   // Returns -1 at the end of input and -2 when the value is longer than maximumLength bytes.
   public final long read(RandomAccessInput input, boolean allowEndOfInput, boolean removeMask, int maximumLength) throws NetworkIoException, StreamDataException, ThresholdProcessorException, StreamStateException, SeekException, EncodingException, EOFException, InterruptedIOException {
      boolean reading = this.reading;
      byte[] buffer = this.buffer;
      if (!reading) {
         if (!input.tryReadFully(buffer, 0, 1, allowEndOfInput)) {
            return -1L;
         }

         int firstByte = buffer[0] & 255;
         int index = 0;

         int maskLength;
         while (true) {
            if (index >= 8) {
               maskLength = -1;
               break;
            }

            if ((bitMasks[index] & firstByte) != 0L) {
               maskLength = index + 1;
               break;
            }

            ++index;
         }

         this.length = maskLength;
         // A first byte of zero has no marker bit and is rejected.
         if (maskLength == -1) {
            ErrorHelper.failInput("No valid varint length mask found");
            return 0L;
         }

         this.reading = true;
      }

      int length = this.length;
      if (length > maximumLength) {
         // The first byte is already consumed and the remaining bytes of that value stay unread.
         this.reading = false;
         return -2L;
      } else {
         if (length != 1) {
            input.readFully(buffer, 1, length - 1);
         }

         this.reading = false;
         return decode(this.length, removeMask, buffer);
      }
   }
}
