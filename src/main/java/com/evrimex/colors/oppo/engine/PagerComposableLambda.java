/*
 * Captures every argument of one pager composable call so that the call can be replayed later.
 * invoke casts its first argument to ComposerBridge, derives fresh change flags from the stored
 * node and offset, and calls the pager function again with the same captured values. The second
 * invoke argument is not read, and the result is always UnitValue.INSTANCE, so callers get no data
 * back.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class PagerComposableLambda implements BinaryLambda {
  public final Modifier modifier;
  public final CursorController cursorController;
  public final ValueSource valueSource;
  public final PagerStateHolder pagerState;
  public final boolean reverseLayout;
  public final EmptyMarker48 layoutDirection;
  public final boolean enabled;
  public final float frameValue;
  public final MarkerA marker;
  public final NestedScrollHandler nestedScrollHandler;
  public final UnaryFunction unaryFunction;
  public final Alignment.Horizontal kernel;
  public final Alignment.Vertical lookup;
  public final ScoreCalculator scoreCalculator;
  public final PagerConfig matrix;
  public final PagerContent radiance;
  public final int node;
  public final int offset;

  public PagerComposableLambda(Modifier modifier, CursorController cursorController, ValueSource valueSource,
      PagerStateHolder pagerState, boolean reverseLayout, EmptyMarker48 layoutDirection,
      int enabled, float frameValue, MarkerA marker, NestedScrollHandler nestedScrollHandler,
      UnaryFunction unaryFunction, Alignment.Horizontal kernel,
      Alignment.Vertical lookup,
      ScoreCalculator scoreCalculator, PagerConfig matrix, PagerContent radiance, int node, int offset) {
    this.modifier = modifier;
    this.cursorController = cursorController;
    this.valueSource = valueSource;
    this.pagerState = pagerState;
    this.reverseLayout = reverseLayout;
    this.layoutDirection = layoutDirection;
    // enabled arrives as an int and is stored as a boolean, so any nonzero value counts as true;
    // invoke turns it back into 1 or 0 before the call.
    this.enabled = enabled != 0;
    this.frameValue = frameValue;
    this.marker = marker;
    this.nestedScrollHandler = nestedScrollHandler;
    this.unaryFunction = unaryFunction;
    this.kernel = kernel;
    this.lookup = lookup;
    this.scoreCalculator = scoreCalculator;
    this.matrix = matrix;
    this.radiance = radiance;
    this.node = node;
    this.offset = offset;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ComposerBridge composer = (ComposerBridge) p1;
    // ORing 1 into node sets bit 0 before updateChangedFlags; by the Compose convention this low
    // bit forces the replayed call to recompose rather than skip.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(node | 1);
    // offset goes through updateChangedFlags with no extra bits and becomes the default-argument
    // flags.
    int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(offset);
    androidx.compose.foundation.pager.anamorphic.anamorphic(modifier, cursorController, valueSource, pagerState,
        reverseLayout, layoutDirection, enabled ? 1 : 0, frameValue, marker, nestedScrollHandler,
        unaryFunction, kernel, lookup, scoreCalculator, matrix, radiance,
        composer, changedFlags, defaultFlags);
    return UnitValue.INSTANCE;
  }
}
