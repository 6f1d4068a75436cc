/*
 * Builds a set of supported integer values when the class loads, with four values below SDK level
 * 32 and eighteen from 32 up. It then picks a value from a table's two candidate lists by checking
 * them against that set.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

public abstract class ColorFilterTable {

    public static final ImmutableSetBase anamorphic;

    static {
        ImmutableSetBase values;
        if (Build.VERSION.SDK_INT < 32) {
            values = ImmutableSetBase.anamorphicFrame(new Object[]{12, 252, 6396, 4}, 4);
        } else {
            Integer[] extra = {737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980,
                    205215996, 3890172};
            int attenuateDetector = ImmutableSetBase.attenuateDetector;
            Object[] all = new Object[18];
            all[0] = 12;
            all[1] = 252;
            all[2] = 6396;
            all[3] = 4;
            all[4] = 3145980;
            all[5] = 82172;
            // The twelve larger values fill slots 6 to 17, after the six that both SDK ranges
            // share.
            System.arraycopy(extra, 0, all, 6, 12);
            values = ImmutableSetBase.anamorphicFrame(all, 18);
        }
        anamorphic = values;
    }

    /**
     * Returns the first supported value of the first list, else of the second list, else 12.
     */
    public static int anamorphic(diffractionTable table) {
        // 0 marks "no match", which works because no set entry is 0. Example: below SDK 32, a
        // first list of [5, 252] gives 252, and a first list with no supported value falls through
        // to the second.
        int value = 0;
        for (Integer candidate : (Iterable<Integer>) table.anamorphicBlock) {
            if (ColorFilterTable.anamorphic.contains(candidate)) {
                value = candidate;
                break;
            }
        }
        if (value != 0) {
            return value;
        }

        for (Integer candidate : (Iterable<Integer>) table.anamorphicBinder) {
            if (ColorFilterTable.anamorphic.contains(candidate)) {
                value = candidate;
                break;
            }
        }
        if (value != 0) {
            return value;
        }

        return 12;
    }
}
