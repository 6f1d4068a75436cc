/*
 * Holds a shared CompanionImpl; loading this class also forces CompanionRegistry to initialize.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionHolder12 {
    public static final CompanionImpl Companion = new CompanionImpl();

    static {
        CompanionRegistry.Companion.getClass();
    }
}
