/*
 * Holds one shared SizeConstraints instance, created when this class initializes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionHolder3 {
    public static final SizeConstraints Companion = new SizeConstraints();
}
