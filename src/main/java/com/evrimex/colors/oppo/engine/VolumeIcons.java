/*
 * Holds a canonical Huffman decode-table builder and a vector icon that is built lazily and then
 * cached. The builder counts symbols per code length and sorts symbols by length. It then writes
 * root entries for codes up to rootBits and appends second-level tables for longer codes, each
 * linked from its root slot. getVolumeOff assembles the icon path once and returns the cached
 * EffectSettings after that.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class VolumeIcons {
   public static EffectSettings cachedVolumeOff;
   public static final TimeSpan[] timeSpans = {new TimeSpan(120000000000L), new TimeSpan(300000000000L)};

   // Fills table from tableOffset with a canonical Huffman lookup table built from codeLengths.
   // Codes longer than rootBits go into second-level tables placed after the root table.
   public static void buildHuffmanTable(int tableOffset, int rootBits, int codeLengthsSize, int[] table, int[] codeLengths) {
      // Holds symbols ordered by code length and then by symbol number; symbols with length zero
      // are counted but never placed.
      int[] sorted = new int[codeLengthsSize];
      // There is one counter per length, so every length must lie in 0..15.
      int[] count = new int[16];
      int[] offset = new int[16];
      int key = 0;
      for (int symbol = 0; symbol < codeLengthsSize; symbol++) {
         count[codeLengths[symbol]]++;
      }
      // offset[n] is the first index in sorted for length n. Counts of 1 at length 1 and 2 at
      // length 2 give offsets 0, 1 and 3 for lengths 1 to 3.
      offset[1] = 0;
      int nextLength;
      for (int length = 1; length < 15; length = nextLength) {
         nextLength = length + 1;
         offset[nextLength] = offset[length] + count[length];
      }
      for (int symbol = 0; symbol < codeLengthsSize; symbol++) {
         int length = codeLengths[symbol];
         if (length != 0) {
            // The post-increment leaves offset[n] at the end of its run, so offset[15] ends up as
            // the number of symbols with a nonzero length, which the single-symbol test below
            // reads.
            sorted[offset[length]++] = symbol;
         }
      }
      // table must have room from tableOffset for this root table and for every sub-table appended
      // after it.
      int tableSize = 1 << rootBits;
      if (offset[15] == 1) {
         // a single symbol fills every root entry
         for (int index = 0; index < tableSize; index++) {
            table[tableOffset + index] = sorted[0];
         }
      } else {
         // A code of length n repeats every 2^n slots, so both steps start at 2 for the shortest
         // length each loop handles.
         int subStep = 2;
         int rootStep = 2;
         int symbol = 0;
         int length = 1;
         while (length <= rootBits) {
            while (count[length] > 0) {
               int base = tableOffset + key;
               int nextSymbol = symbol + 1;
               // An entry packs the code length into the high 16 bits and the symbol into the low
               // 16 bits.
               int entry = length << 16 | sorted[symbol];
               int position = tableSize;
               // key holds the code with its bits reversed, and this loop fills every slot whose
               // low length bits equal key, from tableSize minus the step down to 0.
               do {
                  position -= rootStep;
                  table[base + position] = entry;
               } while (position > 0);
               int bit;
               // This is a bit-reversed increment: it clears set bits from the top of the code
               // downward and sets the first clear one. For length 2, key goes 0, 2, 1, which are
               // the codes 00, 01, 10 read backwards.
               for (bit = 1 << length - 1; (key & bit) != 0; bit >>= 1) {}
               key = (key & bit - 1) + bit;
               count[length]--;
               symbol = nextSymbol;
            }
            length++;
            rootStep <<= 1;
         }
         int mask = tableSize - 1;
         int subLength = rootBits + 1;
         // lowKey starts at -1 so that the first long code always opens a sub-table.
         int lowKey = -1;
         int currentTable = tableOffset;
         while (subLength <= 15) {
            while (count[subLength] > 0) {
               int low = key & mask;
               if (low != lowKey) {
                  // A new root prefix appends a table right after the previous one; at this point
                  // tableSize still holds the size of that previous table.
                  currentTable += tableSize;
                  // Sizing starts from the slots that one extra bit offers and subtracts the codes
                  // of each length; while they do not fill it, one more bit doubles what is left.
                  int left = 1 << subLength - rootBits;
                  int tableBits = subLength;
                  while (tableBits < 15) {
                     int remaining = left - count[tableBits];
                     if (remaining <= 0) {
                        break;
                     }
                     tableBits++;
                     left = remaining << 1;
                  }
                  int subBits = tableBits - rootBits;
                  tableSize = 1 << subBits;
                  // The root slot links to the sub-table, with the total bit count in the high
                  // half and the distance from that slot to the sub-table in the low half.
                  table[tableOffset + low] = subBits + rootBits << 16 | currentTable - tableOffset - low;
               } else {
                  low = lowKey;
               }
               // The bits of key above rootBits index into the sub-table, and the entry's length
               // counts only those extra bits.
               int base = currentTable + (key >> rootBits);
               int nextSymbol = symbol + 1;
               int entry = subLength - rootBits << 16 | sorted[symbol];
               int position = tableSize;
               do {
                  position -= subStep;
                  table[base + position] = entry;
               } while (position > 0);
               int bit;
               for (bit = 1 << subLength - 1; (key & bit) != 0; bit >>= 1) {}
               key = (key & bit - 1) + bit;
               count[subLength]--;
               lowKey = low;
               symbol = nextSymbol;
            }
            subLength++;
            subStep <<= 1;
         }
      }
   }

   /**
    * The icon is built on the first call; every later call returns the instance held in
    * cachedVolumeOff.
    */
   public static final EffectSettings getVolumeOff() {
      EffectSettings volumeOff = cachedVolumeOff;
      if (volumeOff != null) {
         return volumeOff;
      } else {
         ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
         StringResolver.resolve();
         SolidColor fill = new SolidColor(-72057594037927936L, null);
         PathCommandBuilder path = EngineHelpers.startPathAt(PathStyle.Companion, 3.63F, 3.63F);
         path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
         path.lineTo(7.29F, 8.7F);
         path.lineTo(7.0F, 9.0F);
         path.lineTo(4.0F, 9.0F);
         path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
         path.verticalLineToRelative(4.0F);
         path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
         path.horizontalLineToRelative(3.0F);
         path.lineToRelative(3.29F, 3.29F);
         path.curveToRelative(0.63F, 0.63F, 1.71F, 0.18F, 1.71F, -0.71F);
         path.verticalLineToRelative(-4.17F);
         path.lineToRelative(4.18F, 4.18F);
         path.curveToRelative(-0.49F, 0.37F, -1.02F, 0.68F, -1.6F, 0.91F);
         path.curveToRelative(-0.36F, 0.15F, -0.58F, 0.53F, -0.58F, 0.92F);
         path.curveToRelative(0.0F, 0.72F, 0.73F, 1.18F, 1.39F, 0.91F);
         path.curveToRelative(0.8F, -0.33F, 1.55F, -0.77F, 2.22F, -1.31F);
         path.lineToRelative(1.34F, 1.34F);
         path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
         path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
         path.lineTo(5.05F, 3.63F);
         path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.42F, 0.0F);
         path.close();
         path.moveTo(19.0F, 12.0F);
         path.curveToRelative(0.0F, 0.82F, -0.15F, 1.61F, -0.41F, 2.34F);
         path.lineToRelative(1.53F, 1.53F);
         path.curveToRelative(0.56F, -1.17F, 0.88F, -2.48F, 0.88F, -3.87F);
         path.curveToRelative(0.0F, -3.83F, -2.4F, -7.11F, -5.78F, -8.4F);
         path.curveToRelative(-0.59F, -0.23F, -1.22F, 0.23F, -1.22F, 0.86F);
         path.verticalLineToRelative(0.19F);
         path.curveToRelative(0.0F, 0.38F, 0.25F, 0.71F, 0.61F, 0.85F);
         path.curveTo(17.18F, 6.54F, 19.0F, 9.06F, 19.0F, 12.0F);
         EngineHelpers.moveToThenLineToRelative(path, 10.29F, 5.71F, -0.17F, 0.17F);
         path.lineTo(12.0F, 7.76F);
         path.lineTo(12.0F, 6.41F);
         path.curveToRelative(0.0F, -0.89F, -1.08F, -1.33F, -1.71F, -0.7F);
         path.close();
         path.moveTo(16.5F, 12.0F);
         path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
         path.verticalLineToRelative(1.79F);
         path.lineToRelative(2.48F, 2.48F);
         path.curveToRelative(0.01F, -0.08F, 0.02F, -0.16F, 0.02F, -0.24F);
         path.close();
         // The accumulated path nodes are added to the builder with the solid fill, and then the
         // icon is built.
         ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
         EffectSettings built = builder.build();
         cachedVolumeOff = built;
         return built;
      }
   }
}
