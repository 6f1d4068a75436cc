/*
 * Immutable wrapper for a single marker value, typed as a MarkerElement. toString prefixes the
 * value with this class's fully qualified name.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueHolder6 implements MarkerElement {
   public final AbstractMarker value;

   public ValueHolder6(AbstractMarker value) {
      this.value = value;
   }

   public final AbstractMarker getValue() {
      return this.value;
   }

   @Override
   public final String toString() {
      return ValueHolder6.class.getName() + ": " + this.value;
   }
}
