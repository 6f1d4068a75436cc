/*
 * A TypeSubstitutionBase whose only added behavior is a fixed toString label.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyTypeSubstitution extends TypeSubstitutionBase {
   @Override
   public final String toString() {
      return "Empty TypeSubstitution";
   }
}
