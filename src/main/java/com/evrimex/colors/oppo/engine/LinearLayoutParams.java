/*
 * Layout parameters for a child of a LinearLayout, where each constructor hands its arguments
 * straight to the matching LinearLayout.LayoutParams constructor.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutParams extends LinearLayout.LayoutParams {
   public LinearLayoutParams(int width) {
      // The height of -2 is WRAP_CONTENT, so this constructor lets the caller pick only the width.
      super(width, -2);
   }

   public LinearLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public LinearLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public LinearLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }
}
