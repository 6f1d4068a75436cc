/*
 * Holds one shared EmptyCompanion instance, created when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EmptyCompanionHolder {
    public static final EmptyCompanion Companion = new EmptyCompanion();
}
