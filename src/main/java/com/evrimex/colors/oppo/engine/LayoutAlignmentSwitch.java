/*
 * Builds a table indexed by Layout.Alignment ordinal in which ALIGN_CENTER maps to 1 and every
 * other alignment stays 0.
 */
package com.evrimex.colors.oppo.engine;

import android.text.Layout;

public abstract class LayoutAlignmentSwitch {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] is = new int[Layout.Alignment.values().length];
        // If the constant is missing at run time, the error is caught and the entry stays 0.
        try {
            is[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$text$Layout$Alignment = is;
    }
}
