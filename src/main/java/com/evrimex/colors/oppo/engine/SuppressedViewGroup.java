/*
 * ViewGroup base that stays out of normal view layout. It always measures as 0 by 0, ignores
 * layout and layout requests, and hides its children from getChildCount unless isDrawing is set.
 * Children are drawn on demand through a Compose Canvas.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

public abstract class SuppressedViewGroup extends ViewGroup {
   public static final int $stable = 8;
   private boolean isDrawing;

   public SuppressedViewGroup(Context context) {
      super(context);
   }

   /**
    * Unwraps the Compose Canvas to its native canvas so the platform drawChild can draw onto it.
    */
   public final void drawChild$androidx_compose_ui_ui(Canvas canvas, View view, long drawingTime) {
      super.drawChild(AndroidCanvas_androidKt.getNativeCanvas(canvas), view, drawingTime);
   }

   // Children are only reported while isDrawing is set
   @Override
   public int getChildCount() {
      int count;
      if (this.isDrawing) {
         count = super.getChildCount();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Reports a 0 by 0 size whatever the parent offers.
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public void requestLayout() {
   }
}
