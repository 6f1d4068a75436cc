/*
 * Holds a single FactoryCompanion instance, created when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FactoryHolder2 {
   public static final FactoryCompanion Companion = new FactoryCompanion();
}
