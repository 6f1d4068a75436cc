/*
 * Resolves left and right text alignments from Layout.Alignment by constant name, once, at class
 * initialization.
 */
package com.evrimex.colors.oppo.engine;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextAlignments {
    public static final Layout.Alignment alignmentLeft;
    public static final Layout.Alignment alignmentRight;

    static {
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        // Both fields default to ALIGN_NORMAL, so if no constant named ALIGN_LEFT or ALIGN_RIGHT
        // exists, the matching field falls back to it.
        Layout.Alignment right = left;

        for (Layout.Alignment alignment : Layout.Alignment.values()) {
            // 检查当前枚举值的名称是否表示左对齐
            String name = alignment.name();
            if (Intrinsics.areEqual(name, "ALIGN_LEFT")) {
                left = alignment;
            } else if (Intrinsics.areEqual(name, "ALIGN_RIGHT")) {
                right = alignment;
            }
        }

        alignmentLeft = left;
        alignmentRight = right;
    }

}
