/*
 * Exposes one CursorDrawer, created when the class initializes, through a shared static field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionHolder8 {
    public static final CursorDrawer Companion = new CursorDrawer();
}
