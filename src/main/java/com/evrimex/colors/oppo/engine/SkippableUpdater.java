/*
 * Wraps a Compose Composer as a value. Equality and the hash code follow the wrapped composer, and
 * toString shows it.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class SkippableUpdater {
   public final Composer composer;

   public SkippableUpdater(Composer composer) {
      this.composer = composer;
   }

   @Override
   public final String toString() {
      return "SkippableUpdater(composer=" + this.composer + ")";
   }

   @Override
   public final int hashCode() {
      // hashCode throws if composer is null, while equals accepts null through
      // Intrinsics.areEqual.
      return this.composer.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof SkippableUpdater)) {
         return false;
      } else {
         Composer otherComposer = ((SkippableUpdater)other).composer;
         return Intrinsics.areEqual(this.composer, otherComposer);
      }
   }
}
