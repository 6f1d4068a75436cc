/*
 * Exposes one shared instance through INSTANCE; the class declares no state or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class Holder2 {
    public static final Holder2 INSTANCE = new Holder2();
}
