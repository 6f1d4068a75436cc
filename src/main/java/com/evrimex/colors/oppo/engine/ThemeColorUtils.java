/*
 * Reads colors from the current theme. getColor and getColorStateList fill the shared one-slot
 * TEMP_ARRAY with the attribute, obtain a TypedArray for it, and recycle it in a finally block.
 * getDisabledColor builds on both, and checkAppCompatTheme only logs.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeColorUtils {
   /**
    * Holds one TypedValue per thread, created on first use by getDisabledColor.
    */
   public static final ThreadLocal TL_TYPED_VALUE = new ThreadLocal();
   public static final int[] DISABLED_STATE_SET = new int[]{-16842910};
   public static final int[] FOCUSED_STATE_SET = new int[]{16842908};
   public static final int[] PRESSED_STATE_SET = new int[]{16842919};
   public static final int[] CHECKED_STATE_SET = new int[]{16842912};
   public static final int[] EMPTY_STATE_SET = new int[0];
   public static final int[] TEMP_ARRAY = new int[1];
   public static void checkAppCompatTheme(View view, Context context) {
      TypedArray a = context.obtainStyledAttributes(AttributeIds2.appCompatTheme);
      try {
         // A missing attribute only logs an error; the view is not stopped.
         if (!a.hasValue(117)) {
            Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
         }
      } finally {
         a.recycle();
      }

   }

   public static int getDisabledColor(Context context, int attr) {
      ColorStateList csl = getColorStateList(context, attr);
      // A stateful list supplies its disabled-state color, or its default color when no state
      // matches.
      if (csl != null && csl.isStateful()) {
         return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
      } else {
         TypedValue tv = (TypedValue)TL_TYPED_VALUE.get();
         if (tv == null) {
            tv = new TypedValue();
            TL_TYPED_VALUE.set(tv);
         }

         context.getTheme().resolveAttribute(16842803, tv, true);
         float disabledAlpha = tv.getFloat();
         int baseColor = getColor(context, attr);
         // Otherwise scales the base color's alpha by the theme's disabledAlpha float: alpha 255
         // with 0.5 gives round(127.5) = 128.
         return ColorHelper.withAlpha(baseColor, Math.round((float)Color.alpha(baseColor) * disabledAlpha));
      }
   }

   public static int getColor(Context context, int attr) {
      int[] tmp = TEMP_ARRAY;
      tmp[0] = attr;
      TypedArray a = context.obtainStyledAttributes((AttributeSet)null, tmp);
      try {
         // Returns 0 when the attribute has no color.
         return a.getColor(0, 0);
      } finally {
         a.recycle();
      }
   }

   public static ColorStateList getColorStateList(Context context, int attr) {
      int[] tmp = TEMP_ARRAY;
      tmp[0] = attr;
      TypedArray a = context.obtainStyledAttributes((AttributeSet)null, tmp);

      ColorStateList fallback;
      try {
         if (!a.hasValue(0)) {
            // The return value is read before the finally block recycles the array.
            return a.getColorStateList(0);
         }

         int resourceId = a.getResourceId(0, 0);
         if (resourceId == 0) {
            return a.getColorStateList(0);
         }

         // A referenced resource is loaded through StateFlowFactory first; a null result falls
         // back to the TypedArray's own list.
         ColorStateList csl = StateFlowFactory.loadColorStateList(context, resourceId);
         if (csl != null) {
            return csl;
         }

         fallback = a.getColorStateList(0);
      } finally {
         a.recycle();
      }

      return fallback;
   }
}
