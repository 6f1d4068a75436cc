/*
 * Holds one shared IndexedKey built from 15, 0 and the tween easing preset.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DefaultConfigs {
    public final static IndexedKey defaultSpec = new IndexedKey(15, 0, EasingPresets.tweenEasing);
}
