/*
 * Wraps a ValueHolder11 source and a LabeledState as a Compose tooling animation entry. A static
 * initializer runs once per class load and checks whether the tooling's ComposeAnimationType enum
 * offers an INFINITE_TRANSITION entry. The constructor only stores its two inputs and reads the
 * label.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationTypeInfo implements ComposeAnimation {
    public static final EmptyMarkerOne Companion = new EmptyMarkerOne();
    public static final boolean infiniteTransitionSupported;
    public final ValueHolder11 source;
    public final LabeledState labeledState;

    // True when the tooling enum has an INFINITE_TRANSITION entry.
    static {
        ComposeAnimationType[] values = ComposeAnimationType.values();
        boolean z = false;
        int i = 0;
        // Stops at the first name match; if no entry matches, the flag keeps its initial false.
        while (true) {
            if (i < values.length) {
                ComposeAnimationType composeAnimationType = values[i];
                String strName = composeAnimationType.name();
                if (Intrinsics.areEqual(strName, "INFINITE_TRANSITION")) {
                    z = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        infiniteTransitionSupported = z;
    }

    public AnimationTypeInfo(ValueHolder11 valueHolder11, LabeledState labeledState) {
        this.source = valueHolder11;
        this.labeledState = labeledState;
        ComposeAnimationType type = ComposeAnimationType.INFINITE_TRANSITION;
        SizeMath.check(0);
        // Reading the label dereferences labeledState, so a null labeledState throws here after
        // both fields are already assigned.
        String str = labeledState.label;
    }
}
