/*
 * Reads integers from a table held in a byte buffer, starting from the offset that anamorphic(16)
 * returns and treating a zero offset as absent, in which case both methods return 0.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;

public final class ByteBufferTableReader extends BufferTable {

   public final int anamorphicChannel(int index) {
      int offset = this.anamorphic(16);
      if (offset != 0) {
         ByteBuffer buffer = (ByteBuffer) this.attenuateEngine;
         int vectorStart = offset + this.attenuateCodec;
         // The int stored at vectorStart is relative, so the element base is 4 bytes past where it
         // points. For example, if vectorStart is 100 and holds 20, index 2 is read at 100 + 20 +
         // 4 + 8 = 132.
         return buffer.getInt(index * 4 + (buffer.getInt(vectorStart) + vectorStart + 4));
      }

      return 0;
   }

   public final int anamorphicDetector() {
      int offset = this.anamorphic(16);
      if (offset != 0) {
         int fieldStart = offset + this.attenuateCodec;
         int target = ((ByteBuffer) this.attenuateEngine).getInt(fieldStart) + fieldStart;
         return ((ByteBuffer) this.attenuateEngine).getInt(target);
      }

      return 0;
   }
}
