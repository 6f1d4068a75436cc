/*
 * Exposes one shared INSTANCE, created when the class loads, and holds no state.
 */
package com.evrimex.colors.oppo.engine;

public final class EffectOperator {
    public static final EffectOperator INSTANCE = new EffectOperator();
}
