/*
 * Captures every argument of one anamorphicArray call so that call can be replayed later as a
 * two-argument lambda. The constructor only stores the twenty values. invoke takes a Composer as
 * its first argument and ignores the second. It builds two changed-flag words from widthCode and
 * heightCode, passes the other eighteen values in stored order, and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ModifierInvoker2 implements BinaryLambda {
   public final Modifier modifier;
   public final BinaryLambda first;
   public final CharSequence label;
   public final Function3 handler;
   public final BinaryLambda second;
   public final BinaryLambda third;
   public final BinaryLambda fourth;
   public final BinaryLambda fifth;
   public final BinaryLambda sixth;
   public final boolean enabled;
   public final BaseMarker5 marker;
   public final ElevationSpec elevationA;
   public final ElevationSpec elevationB;
   public final ElevationSpec elevationC;
   public final UnaryFunction matrixFunction;
   public final DecorationStyle radiance;
   public final BinaryLambda seventh;
   public final ValueSource source;
   /**
    * Used only as the first changed-flag word given to updateChangedFlags, never as a width.
    */
   public final int widthCode;
   /**
    * Used only as the second changed-flag word, never as a height.
    */
   public final int heightCode;

   /**
    * Stores each reference as given without checks, so a null argument reaches anamorphicArray
    * unchanged.
    */
   public ModifierInvoker2(Modifier modifier, BinaryLambda first, CharSequence label, Function3 handler, BinaryLambda second, BinaryLambda third, BinaryLambda fourth, BinaryLambda fifth, BinaryLambda sixth, boolean enabled, BaseMarker5 marker, ElevationSpec elevationA, ElevationSpec elevationB, ElevationSpec elevationC, UnaryFunction matrixFunction, DecorationStyle radiance, BinaryLambda seventh, ValueSource source, int widthCode, int heightCode) {
      this.modifier = modifier;
      this.first = first;
      this.label = label;
      this.handler = handler;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.enabled = enabled;
      this.marker = marker;
      this.elevationA = elevationA;
      this.elevationB = elevationB;
      this.elevationC = elevationC;
      this.matrixFunction = matrixFunction;
      this.radiance = radiance;
      this.seventh = seventh;
      this.source = source;
      this.widthCode = widthCode;
      this.heightCode = heightCode;
   }

   @Override
   public final Object invoke(Object composerValue, Object changed) {
      // Throws ClassCastException when the first argument is not a Composer; the changed argument
      // is never read.
      Composer composer = (Composer)composerValue;
      // OR-ing in 1 sets the lowest bit of the first word before normalising, so 4 and 5 both go
      // in as 5; the second word gets no extra bit.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.widthCode | 1);
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.heightCode);
      // Argument order must match anamorphicArray's parameters exactly: six fields are
      // BinaryLambda and three are ElevationSpec, so swapping two of the same type would still
      // compile but pass wrong values.
      androidx.compose.material3.internal.anamorphicModifier.anamorphicArray(this.modifier, this.first, this.label, this.handler, this.second, this.third, this.fourth, this.fifth, this.sixth, this.enabled, this.marker, this.elevationA, this.elevationB, this.elevationC, this.matrixFunction, this.radiance, this.seventh, this.source, composer, flags, flags1);
      return UnitValue.INSTANCE;
   }
}
