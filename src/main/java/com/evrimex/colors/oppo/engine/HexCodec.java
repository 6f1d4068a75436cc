/*
 * Builds hex lookup tables once when the class loads. Two tables are made for byte-to-text
 * encoding, one lower-case and one upper-case. Two more map a character code to its digit value,
 * one as int and one as long. Only the lower-case pair table and the long digit table are stored
 * in fields.
 */
package com.evrimex.colors.oppo.engine;

public abstract class HexCodec {
   public static final int[] LOWER_HEX_PAIRS;
   public static final long[] HEX_DIGIT_VALUES_LONG;

   static {
      // Each entry packs both hex characters of a byte, the high one in bits 8..15
      int[] lowerPairs = new int[256];
      for (int index = 0; index < 256; index++) {
         int high = "0123456789abcdef".charAt(index >> 4) << 8;
         // For byte 0xAB (171), 'a' (0x61) shifted left by 8 gives 0x6100, and or-ing 'b' (0x62)
         // gives 0x6162.
         lowerPairs[index] = "0123456789abcdef".charAt(index & 15) | high;
      }
      LOWER_HEX_PAIRS = lowerPairs;

      int[] upperPairs = new int[256];
      for (int index = 0; index < 256; index++) {
         int high = "0123456789ABCDEF".charAt(index >> 4) << 8;
         upperPairs[index] = "0123456789ABCDEF".charAt(index & 15) | high;
      }

      int[] digitValues = new int[256];
      for (int index = 0; index < 256; index++) {
         // Indexes are character codes 0 to 255, so any other character maps to -1 unless a hex
         // loop below overwrites it.
         digitValues[index] = -1;
      }
      for (int index = 0; index < "0123456789abcdef".length(); index++) {
         digitValues["0123456789abcdef".charAt(index)] = index;
      }
      for (int index = 0; index < "0123456789ABCDEF".length(); index++) {
         digitValues["0123456789ABCDEF".charAt(index)] = index;
      }

      // Digit value per character, -1 for characters that are not hex digits
      long[] digitValuesLong = new long[256];
      for (int index = 0; index < 256; index++) {
         digitValuesLong[index] = -1L;
      }
      for (int index = 0; index < "0123456789abcdef".length(); index++) {
         digitValuesLong["0123456789abcdef".charAt(index)] = index;
      }
      for (int index = 0; index < "0123456789ABCDEF".length(); index++) {
         // The upper-case loop only writes A to F and leaves the lower-case entries alone, so 'f'
         // and 'F' both map to 15, while 0 to 9 get the same value twice.
         digitValuesLong["0123456789ABCDEF".charAt(index)] = index;
      }
      HEX_DIGIT_VALUES_LONG = digitValuesLong;
   }
}
