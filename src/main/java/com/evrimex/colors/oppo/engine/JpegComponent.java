/*
 * Serializable value describing one JPEG frame component: its id, its packed sampling factors and
 * the index of its quantization table.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

public final class JpegComponent implements Serializable {
   public final int id;
   // horizontal factor in the high nibble, vertical in the low nibble
   public final int samplingFactors;
   public final int quantizationTable;

   public JpegComponent(int id, int samplingFactors, int quantizationTable) {
      this.id = id;
      this.samplingFactors = samplingFactors;
      this.quantizationTable = quantizationTable;
   }

   @Override
   public final String toString() {
      // Unpacks the two nibbles, so a value of 0x21 (33) prints as 2 horiz/1 vert. The id is not
      // included.
      return String.format("Quantization table %d, Sampling factors %d horiz/%d vert", this.quantizationTable, this.samplingFactors >> 4 & 15, this.samplingFactors & 15);
   }
}
