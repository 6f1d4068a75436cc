/*
 * Maps TypeVariance ordinals to small ints for switch dispatch: IN maps to 1, and every other
 * constant stays 0.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public abstract class VarianceSwitchMap {

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance;

    static {

        int[] map = new int[TypeVariance.values().length];

        // A missing IN constant at runtime is ignored, leaving its slot at 0.
        try {
            map[TypeVariance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance = map;
    }
}
