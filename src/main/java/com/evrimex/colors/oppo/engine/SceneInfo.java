/*
 * Value wrapper around one TypedTag2 scene; equality, hash and text form all come from that single
 * field.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class SceneInfo extends AbstractPlaceholder {
   public final TypedTag2 scene;


   @java.lang.Override
   public final boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
          Class<?> otherClass = other.getClass();
          // Only an object of exactly this class can compare equal.
          if (SceneInfo.class == otherClass) {
            final SceneInfo it = (SceneInfo) other;
            // Two SceneInfo objects are equal when their scenes are equal by equals, compared
            // through Intrinsics.areEqual.
            return Intrinsics.areEqual(scene, it.scene);
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @java.lang.Override
   public final int hashCode() {
      return scene.hashCode();
   }

   @java.lang.Override
   public final java.lang.String toString() {
      return "SceneInfo(scene=" + scene + ")";
   }

   public SceneInfo(TypedTag2 scene) {
      super();
      this.scene = scene;
   }
}
