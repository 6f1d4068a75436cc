package com.evrimex.colors.oppo.engine;

/**
 * Holder for a single shared {@link StateSlot} instance.
 */
public abstract class StateSlotHolder {

    /**
     * Created once when the class initializes; every user shares this same instance.
     */
    public static final StateSlot slot = new StateSlot();
}
