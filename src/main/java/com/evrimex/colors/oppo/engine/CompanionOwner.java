/*
 * Holds one shared OwnerCompanion, created when this class initialises.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionOwner {
    public static final OwnerCompanion Companion = new OwnerCompanion();
}
