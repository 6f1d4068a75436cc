/*
 * Runs one of two composable bodies, chosen by the variant byte, when invoked with a Composer and
 * the changed-flags Integer. It captures a packed colour plus either a Modifier or a Palette.
 * Variant 0 calls ColumnContent.content with the Modifier, and every other variant calls
 * anamorphicArray with the Palette.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ColumnContentLambda implements BinaryLambda {
  public final byte variant;
  public final long color;
  public final Object captured;

  public ColumnContentLambda(long color, Object captured, int changed, byte variant) {
    this.variant = variant;
    this.color = color;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    byte variant = this.variant;
    UnitValue unitValue = UnitValue.INSTANCE;
    Object captured = this.captured;
    long color = this.color;
    // The captured object must match the variant, otherwise the cast throws ClassCastException.
    switch (variant) {
      case 0:
        Modifier modifier = (Modifier) captured;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        ColumnContent.content(RecomposeScopeImplKt.updateChangedFlags(433), color, modifier, composer);
        return unitValue;
      default:
        Palette palette = (Palette) captured;
        Composer composer2 = (Composer) first;
        ((Integer) second).getClass();
        androidx.compose.material3.anamorphicMapper
            .anamorphicArray(color, palette, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return unitValue;
    }
  }
}
