/*
 * Static helpers around EdgeEffect that try a richer call first and, if it throws, fall back to a
 * simpler call or a zero result.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
   // falls back to the plain constructor where this one is missing
   public static EdgeEffect create(Context context, AttributeSet attrs) {
      try {
         return new EdgeEffect(context, attrs);
      } catch (Throwable e) {
         return new EdgeEffect(context);
      }
   }

   public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
      try {
         return edgeEffect.onPullDistance(deltaDistance, displacement);
      } catch (Throwable e) {
         // The fallback applies the pull through onPull and reports 0 as the distance, because
         // onPull returns no value to report.
         edgeEffect.onPull(deltaDistance, displacement);
         return 0.0F;
      }
   }

   public static float getDistance(EdgeEffect edgeEffect) {
      try {
         return edgeEffect.getDistance();
      } catch (Throwable e) {
         return 0.0F;
      }
   }
}
