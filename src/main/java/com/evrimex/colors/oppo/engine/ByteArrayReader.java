/*
 * Reads bytes in order from an in-memory array and advances a public cursor. Each read checks
 * bounds first and throws EOFException without moving the cursor when too few bytes remain.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;

public final class ByteArrayReader extends ByteReader {

   public final byte[] data;
   public int position;

   public ByteArrayReader(byte[] data, int position) {
      // A null array fails here with NullPointerException; the start position is not
      // range-checked.
      data.getClass();
      this.data = data;
      this.position = position;
   }

   @Override
   public final byte readByte() throws EOFException {
      int i = this.position;
      byte[] data = this.data;
      if (i < data.length) {
         this.position = i + 1;
         return data[i];
      } else {
         throw new EOFException("End of data reached.");
      }
   }

   @Override
   public final byte[] readBytes(int length) throws EOFException {
      int i = position;
      byte[] data = this.data;
      // Widening to long stops the sum from wrapping: position 2,000,000,000 plus length
      // 500,000,000 would overflow int and pass the check.
      if (i + (long) length <= data.length) {
         byte[] result = new byte[length];
         System.arraycopy(data, i, result, 0, length);
         position += length;
         return result;
      } else {
         throw new EOFException("End of data reached.");
      }
   }

   @Override
   public final void skipBytes(long n) throws EOFException {
      if (n >= 0L) {
         int i = this.position;
         if (i + n <= data.length) {
            this.position = (int) (i + n);
         } else {
            throw new EOFException("End of data reached.");
         }
      } else {
         Failures.require("n must be zero or greater.");
      }
   }
}
