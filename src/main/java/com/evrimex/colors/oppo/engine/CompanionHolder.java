/*
 * Holds one shared CompanionImpl instance in the static Companion field.
 */
package com.evrimex.colors.oppo.engine;

public final class CompanionHolder {
    public static final CompanionImpl Companion = new CompanionImpl();
}
