/*
 * Pairs a Patch with a CinemagraphStateHolder in two public final fields that are set once at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

public final class CinemagraphOperator {
   public final Patch patch;
   public final CinemagraphStateHolder lookup;

   public CinemagraphOperator(Patch patch, CinemagraphStateHolder lookup) {
      this.patch = patch;
      this.lookup = lookup;
   }
}
