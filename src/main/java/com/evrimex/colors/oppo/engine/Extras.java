/*
 * Wraps a map of extra data in a value type whose equality, hash and text come only from that map.
 * EMPTY holds a map that was empty when it went through TransmittanceNode.readOnly.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Extras {
   public static final EngineStubThree Companion;
   public static final Extras EMPTY;
   public final Map map;

   static {
      EngineStubThree companion = new EngineStubThree();
      Companion = companion;
      LinkedHashMap emptyMap = new LinkedHashMap();
      // Every caller that uses EMPTY shares this one instance.
      EMPTY = new Extras(TransmittanceNode.readOnly(emptyMap));
   }

   public Extras(Map map) {
      this.map = map;
   }

   @Override
   public final boolean equals(Object other) {
      // Two instances are equal when their maps are equal by Map.equals, whatever map class each
      // one uses.
      if (this == other) {
         return true;
      } else if (!(other instanceof Extras)) {
         return false;
      } else {
         Extras extras = (Extras)other;
         return !Intrinsics.areEqual(this.map, extras.map) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // This hash agrees with equals because both use only the map.
      return this.map.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Extras(data=");
      builder.append(this.map);
      builder.append(')');
      return builder.toString();
   }
}
