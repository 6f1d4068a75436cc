/*
 * Two-argument function whose behaviour is picked by kind. Kind 0 converts a boxed colour to an
 * ARGB int. Every other kind merges two accessibility actions. COLOR_SAVE and ACTION_MERGE are the
 * shared instances for kinds 0 and 1.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;

public final class ValueSelector implements Function2 {
    public static final ValueSelector COLOR_SAVE = new ValueSelector((byte) 0);
    public static final ValueSelector ACTION_MERGE = new ValueSelector((byte) 1);
    public final byte kind;

    public ValueSelector(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SaveScope scope = (SaveScope) obj;
                // The first argument is cast to SaveScope but not read further. Only the unboxed
                // colour value decides the result.
                long j = ColorValue.unbox(obj2);
                // The raw value 16 maps to Boolean.FALSE instead of a colour int. Every other
                // value is converted with Equality.toArgb.
                if (j == 16L) {
                    return Boolean.FALSE;
                }
                return Integer.valueOf(Equality.toArgb(j));
            }
            default: {
                androidx.compose.ui.semantics.AccessibilityAction current = (androidx.compose.ui.semantics.AccessibilityAction) obj;
                androidx.compose.ui.semantics.AccessibilityAction other = (androidx.compose.ui.semantics.AccessibilityAction) obj2;
                String label;
                // The current action's label and callback win when present, and other's fill in
                // each missing part separately. A null current takes both parts from other, which
                // must then be non-null.
                if (current == null || (label = current.label) == null) {
                    label = other.label;
                }
                Callback2 action;
                if (current == null || (action = current.action) == null) {
                    action = other.action;
                }
                return new androidx.compose.ui.semantics.AccessibilityAction(label, action);
            }
        }
    }
}
