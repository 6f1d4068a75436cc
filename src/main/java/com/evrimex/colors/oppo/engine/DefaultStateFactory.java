/*
 * Static helpers for reading a ViewStructure's extras, building a preset XorShiftRandom, and
 * taking the top bits of an int.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class DefaultStateFactory {
    public static Bundle extras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }

    /**
     * Every call sets the same starting fields and discards 64 outputs before returning.
     */
    public static final XorShiftRandom create() {
        XorShiftRandom xorShiftRandom = new XorShiftRandom();
        xorShiftRandom.x = 123;
        xorShiftRandom.y = 0;
        xorShiftRandom.z = 0;
        xorShiftRandom.w = 0;
        xorShiftRandom.v = -124;
        xorShiftRandom.addend = 125952;
        // Warm up the generator state
        for (int i = 0; i < 64; i++) {
            xorShiftRandom.nextInt();
        }
        return xorShiftRandom;
    }

    public static final int maskShift(int value, int bitCount) {
        // The mask is -1 for positive bitCount and 0 otherwise. Value -1 with bitCount 4 gives 15,
        // and bitCount 0 gives 0 rather than value, which Java's 32-bit shift would return.
        return (value >>> (32 - bitCount)) & (-bitCount) >> 31;
    }
}
