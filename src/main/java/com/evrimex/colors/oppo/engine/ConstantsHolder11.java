/*
 * Exposes one shared EmptyHolder71 instance, created once when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ConstantsHolder11 {
    public static final EmptyHolder71 Companion = new EmptyHolder71();
}
