/*
 * Builds PriceTextStyles from bit masks in which only bits 0 and 1 are recognised.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class TextDecorationUtils {
    /**
     * ORs the masks of all styles, so masks 1 and 2 give 3. An empty list gives a new instance
     * with mask 0, not the NONE constant.
     */
    public static PriceTextStyles combine(List list) {
        int mask = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            mask |= ((PriceTextStyles) list.get(i)).mask;
        }
        return new PriceTextStyles(mask);
    }

    public static PriceTextStyles create(int mask) {
        // Any bit outside the low two is reported through checkArgument; for example, mask 4 gives
        // 4 | 3 = 7, which is not 3.
        if ((mask | 3) != 3) {
            ArgumentChecks.checkArgument("The given mask=" + mask + " is not recognized by TextDecoration.");
        }
        // Masks 0, 1 and 2 return shared constants, and mask 3 gets a new instance.
        if (mask != 0) {
            if (mask != 1) {
                return mask != 2 ? new PriceTextStyles(mask) : PriceTextStyles.UNDERLINE;
            }
            return PriceTextStyles.LINE_THROUGH;
        }
        return PriceTextStyles.NONE;
    }
}
