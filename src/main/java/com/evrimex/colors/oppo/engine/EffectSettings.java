/*
 * Immutable bundle of effect parameters that also carries an id taken from a class-wide counter.
 * equals and hashCode cover every parameter but leave out id, so two instances built from the same
 * values compare equal while keeping different ids.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.vector.VectorGroup;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class EffectSettings {
   /**
    * Next id to hand out; starts at 0 and is advanced only under the companionAlias lock.
    */
   public static int instanceCount;
   public static final EmptyMarker12 Companion = new EmptyMarker12();
   public static final EmptyMarker12 companionAlias = Companion;
   public final String name;
   public final float radius;
   public final float intensity;
   public final float threshold;
   public final float strength;
   public final VectorGroup vectorGroup;
   public final long seed;
   public final int mode;
   public final boolean enabled;
   public final int id;

   public EffectSettings(String name, float radius, float intensity, float threshold, float strength, VectorGroup vectorGroup, long seed, int mode, boolean enabled) {
      super();
      Companion.getClass();
      int nextId;
      // Ids are handed out from a counter shared by all instances.
      synchronized (companionAlias) {
         // Post-increment, so the first instance gets id 0, the second 1, and so on.
         nextId = instanceCount++;
      }

      this.name = name;
      this.radius = radius;
      this.intensity = intensity;
      this.threshold = threshold;
      this.strength = strength;
      this.vectorGroup = vectorGroup;
      this.seed = seed;
      this.mode = mode;
      this.enabled = enabled;
      this.id = nextId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof EffectSettings) {
            EffectSettings settings = (EffectSettings)other;
            // radius and intensity go through DpBox.areEqual, while threshold and strength use
            // plain float comparison, under which NaN never matches itself; name tolerates null
            // here but vectorGroup is dereferenced.
            if (!Intrinsics.areEqual(this.name, settings.name)
               || !DpBox.areEqual(this.radius, settings.radius)
               || !DpBox.areEqual(this.intensity, settings.intensity)
               || this.threshold != settings.threshold
               || this.strength != settings.strength
               || !this.vectorGroup.equals(settings.vectorGroup)
               || !UnsignedLong.areEqual(this.seed, settings.seed)
               || this.mode != settings.mode
               || this.enabled != settings.enabled) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain in field order; name and vectorGroup are dereferenced directly, so
      // both must be non-null to hash.
      int hash = this.name.hashCode() * 31;
      hash = (Objects.hashCode(this.radius) + hash) * 31;
      hash = (Objects.hashCode(this.intensity) + hash) * 31;
      hash = (Objects.hashCode(this.threshold) + hash) * 31;
      hash = (Objects.hashCode(this.strength) + hash) * 31;
      hash = LongHasher.mix((this.vectorGroup.hashCode() + hash) * 31, 31, this.seed);
      hash = (Objects.hashCode(this.mode) + hash) * 31;
      // Boolean.hashCode adds 1231 for true and 1237 for false.
      return Boolean.hashCode(this.enabled) + hash;
   }
}
