/*
 * Exposes one shared EmptyHolderTwo3 instance, created once when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractConstants {
    public static final EmptyHolderTwo3 Companion = new EmptyHolderTwo3();
}
