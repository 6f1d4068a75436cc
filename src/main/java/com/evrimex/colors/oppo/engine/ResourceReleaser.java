/*
 * Keeps three boolean flags, the third starting true, and a HashSlots table. anamorphic scans the
 * table's control words in groups of eight slots, then calls anamorphicCell on the table.
 */
package com.evrimex.colors.oppo.engine;

public final class ResourceReleaser implements ReleasableResource {
    public boolean attenuateCollector;
    public boolean attenuateDetector;
    public boolean attenuateCodec = true;
    public final HashSlots attenuateEngine = new HashSlots();

    // Visits every occupied slot of the table (a control byte below 0x80 marks a full slot), then clears the table.
    public final void anamorphic() {
        HashSlots hashSlots = this.attenuateEngine;
        Object[] objArr = hashSlots.anamorphicBinder;
        long[] jArr = hashSlots.anamorphic;
        // The last control word scanned is at jArr.length - 2, so the final word is never read;
        // with five words, groups 0 to 3 are scanned.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // The result equals the constant only when every byte has bit 7 set and bit 0
                // clear, so a group with no byte below 0x80 is skipped.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i2 is 8 for every group except the last, where i == length makes the shifted
                    // sign bit 1 and gives 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            // The slot index is group times eight plus byte position, e.g. group
                            // 2, byte 5 gives slot 21.
                            Object obj = objArr[(i << 3) + i3];
                            if (obj instanceof ElementList) {
                                ElementList elementList = (ElementList) obj;
                                Object[] objArr2 = elementList.anamorphic;
                                int i4 = elementList.anamorphicArray;
                                for (int i5 = 0; i5 < i4; i5++) {
                                    Object obj2 = objArr2[i5];
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        hashSlots.anamorphicCell();
    }
}
