/*
 * Abstract holder that exposes one shared ReservedSlot as its static Companion field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionHolder2 {
    public static final ReservedSlot Companion = new ReservedSlot();
}
