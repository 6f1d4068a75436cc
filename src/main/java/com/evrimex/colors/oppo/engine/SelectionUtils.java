/*
 * Computes a new selection from a set of values, either as a single choice or as a multi-choice
 * set, and holds two shared UI constants.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class SelectionUtils {
    public static ImageVector settings;
    public static final ComposeLambdaBlock lambdaContent = new ComposeLambdaBlock(558638247, false, new PanelLambda((byte) 9));

    /**
     * In single-choice mode the current value is preferred if it is in values, else fallback if it
     * is, else null. For example, with values {A, B}, preferred A and fallback B: selected B
     * returns null, selected null returns A, and selected C returns C. In multi-choice mode it
     * returns values as a set with selected removed, or all values when selected is null.
     */
    public static final Object pick(Set values, Object preferred, Object fallback, Enum selected, boolean singleChoice) {
        if (singleChoice) {
            Object current;
            if (values.contains(preferred)) {
                current = preferred;
            } else if (values.contains(fallback)) {
                current = fallback;
            } else {
                current = null;
            }
            if (Intrinsics.areEqual(current, preferred) && Intrinsics.areEqual(selected, fallback)) {
                return null;
            }
            return selected == null ? current : selected;
        }
        return CollectionUtils.toSet((Iterable) (selected != null ? CollectionUtils.toIterable(SizeMath.without(values, selected)) : values));
    }
}
