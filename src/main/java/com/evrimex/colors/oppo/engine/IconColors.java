/*
 * Abstract class exposing a single shared CompanionImpl through its static Companion field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class IconColors {

    public static final CompanionImpl Companion = new CompanionImpl();
}
