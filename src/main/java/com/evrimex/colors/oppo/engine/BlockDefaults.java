/*
 * Holds one shared IndexedKey built from 15, 0 and EasingPresets.DEFAULT.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BlockDefaults {
    public static final IndexedKey defaultSpec = new IndexedKey(15, 0, EasingPresets.DEFAULT);
}
