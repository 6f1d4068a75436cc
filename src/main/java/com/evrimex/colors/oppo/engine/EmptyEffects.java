/*
 * Holds two shared singletons: a BloomEmpty companion and one EmptyEffect.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EmptyEffects {
    public static final BloomEmpty Companion = new BloomEmpty();
    public static final EmptyEffect EMPTY_EFFECT = new EmptyEffect();
}
