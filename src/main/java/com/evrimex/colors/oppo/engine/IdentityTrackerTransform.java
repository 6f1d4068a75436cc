package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, so its instances carry no state.
 */
public final class IdentityTrackerTransform implements Transform {
    /**
     * IdentityTrackerTransform has no fields, so this one shared instance is enough.
     */
    public static final IdentityTrackerTransform INSTANCE = new IdentityTrackerTransform();
}
