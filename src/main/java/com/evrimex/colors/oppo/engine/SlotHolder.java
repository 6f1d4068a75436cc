/*
 * Six distinct SlotHolder constants plus a companion. The class has no fields, so the constants
 * differ only by identity and compare by reference.
 */
package com.evrimex.colors.oppo.engine;

public final class SlotHolder {
    public static final SlotHolderCompanion Companion = new SlotHolderCompanion();
    public static final SlotHolder Slot1 = new SlotHolder();
    public static final SlotHolder Slot2 = new SlotHolder();
    public static final SlotHolder Slot3 = new SlotHolder();
    public static final SlotHolder Slot4 = new SlotHolder();
    public static final SlotHolder Slot5 = new SlotHolder();
    public static final SlotHolder Slot6 = new SlotHolder();
}
