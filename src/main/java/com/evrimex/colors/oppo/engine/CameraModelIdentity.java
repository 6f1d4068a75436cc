/*
 * Holds a shared static EffectSettings slot and a helper returning a NavControllerViewModel's
 * identity hash, which ignores any overridden hashCode.
 */
package com.evrimex.colors.oppo.engine;

import androidx.navigation.NavControllerViewModel;

public abstract class CameraModelIdentity {
    public static final ValueHolder3 Companion = new ValueHolder3(null);
    public static EffectSettings settings;

    public static final int identityHash(NavControllerViewModel navControllerViewModel) {
        return System.identityHashCode(navControllerViewModel);
    }
}
