/*
 * Exposes one static CompanionObject, created when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionHost {
    public static final CompanionObject Companion = new CompanionObject();
}
