/*
 * Implements ComposeAnimation and works out once, when the class loads, whether the
 * ComposeAnimationType enum on the classpath has a constant named UNSUPPORTED. It compares
 * constant names as strings and stores the answer in isUnsupported.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationTypeCheck implements ComposeAnimation {
    public static final AnimationTypeCheckCompanion Companion = new AnimationTypeCheckCompanion();
    public static final boolean isUnsupported;

    static {
        boolean z;
        ComposeAnimationType[] values = ComposeAnimationType.values();
        int length = values.length;
        int i = 0;
        // Linear search over the enum constants. It breaks with true at the first name match, or
        // with false once i reaches length. An empty values() array therefore gives false.
        while (true) {
            if (i < length) {
                if (Intrinsics.areEqual(values[i].name(), "UNSUPPORTED")) {
                    z = true;
                    break;
                }
                i++;
            } else {
                z = false;
                break;
            }
        }
        // isUnsupported is a final static, so this single assignment is its only value for the
        // life of the class.
        isUnsupported = z;
    }

    public AnimationTypeCheck() {
        ComposeAnimationType composeAnimationType = ComposeAnimationType.UNSUPPORTED;
    }
}
