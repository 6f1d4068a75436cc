/*
 * create returns a DetectorSlot with the default kind, the given target, and the first of three
 * ids drawn from IdCounter; the other two ids are discarded.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TextStyleFactory {
    public static EffectSettings cachedIcon;

    public static DetectorSlot create(SlotTarget dataLength) {
        IdScope.Companion.getClass();
        int id = IdCounter.nextId();
        IdCounter.nextId();
        DetectorSlot slot = new DetectorSlot();
        slot.kind = SlotKinds.DEFAULT;
        IdCounter.nextId();
        slot.target = dataLength;
        slot.id = id;
        return slot;
    }
}
