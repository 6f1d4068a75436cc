/*
 * A mutable set of transform values whose defaults are zero edges and radius, unit scale, a
 * maximum zoom of 8 and a packed origin.
 */
package com.evrimex.colors.oppo.engine;

public final class TransformParams {
   public float left;
   public float top;
   public float right;
   public float bottom;
   public float radius;
   public float scaleX;
   public float scaleY;
   public long origin;
   public float maxZoom;

   public TransformParams() {
      this.left = 0.0F;
      this.top = 0.0F;
      this.right = 0.0F;
      this.bottom = 0.0F;
      this.radius = 0.0F;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.maxZoom = 8.0F;
      PivotOrigin.Companion.getClass();
      // Both origin coordinates are packed into a single long with 0.5 as each component.
      this.origin = ByteUtils.pack(0.5F, 0.5F);
   }

   
}
