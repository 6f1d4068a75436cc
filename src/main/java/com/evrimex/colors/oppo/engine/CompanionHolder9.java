/*
 * Holds one shared HolderCompanion instance, created when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionHolder9 {
    public static final HolderCompanion Companion = new HolderCompanion();
}
