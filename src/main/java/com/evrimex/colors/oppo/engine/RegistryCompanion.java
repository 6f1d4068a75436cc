/*
 * Holds a singleton instance and one RegistryImpl, created once when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

public final class RegistryCompanion {
   public static final RegistryCompanion INSTANCE = new RegistryCompanion();
   public static final RegistryImpl registry;

   static {
      CompanionHost.Companion.getClass();
      registry = new RegistryImpl();
   }
}
