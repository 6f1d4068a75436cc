/*
 * Abstract ModulationCallback base whose only member is the shared Companion holder.
 */
package com.evrimex.colors.oppo.engine;

public abstract class RegistryHolder implements ModulationCallback {

   public static final EmptyHolder5 Companion = new EmptyHolder5();
}
