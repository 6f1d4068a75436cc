/*
 * Lays out children vertically for Compose, each placed directly after the previous one with no
 * gaps. Arrangement byte 0 packs them at the bottom and any other value at the top.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

public final class demodulateSynthesizer implements Arrangement.Vertical {
    public final byte arrangement;

    public demodulateSynthesizer(byte arrangement) {
        this.arrangement = arrangement;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        int index = 0;
        switch (this.arrangement) {
            case 0:
                // Pack the children against the end of the available space.
                int used = 0;
                for (int size : sizes) {
                    used += size;
                }
                int length = sizes.length;
                // For totalSize 100 and sizes [20, 30], used is 50 and the positions are 50 and
                // 70. If the sizes exceed totalSize, the first position is negative.
                int position = totalSize - used;
                int out = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[out] = position;
                    position += size;
                    index++;
                    out++;
                }
                return;
            default:
                // Stacks from 0, so sizes [20, 30] give positions 0 and 20 whatever totalSize is;
                // outPositions must hold at least sizes.length entries.
                int count = sizes.length;
                int slot = 0;
                int offset = 0;
                while (index < count) {
                    int size = sizes[index];
                    outPositions[slot] = offset;
                    offset += size;
                    index++;
                    slot++;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.arrangement) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
