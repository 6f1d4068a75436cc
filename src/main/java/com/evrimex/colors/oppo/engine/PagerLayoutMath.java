/*
 * Static helpers for pager layout: a page fraction with guarded division, rounded scroll and fling
 * deltas derived from page spans and offsets, and the window bounds of attached layout
 * coordinates. The static initializer runs animation token, easing, keyframe and fade transition
 * creations only for their side effects and stores none of the results, so loading the class does
 * that work once. The methods share no state with each other.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.math.MathKt;
import androidx.compose.animation.core.CubicBezierEasing;

/** Pager layout math: page fractions, scroll deltas and bounds in the window. */
public abstract class PagerLayoutMath {

  public static final int DEFAULT_VALUE;

  // Eagerly initializes the shared animation values and transitions.
  static {
    DEFAULT_VALUE = 0;
    AnimationDefaults.Companion.getClass();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    AnimationTokens.create();
    // Enter tweens use (600, 100) with the first easing and exit tweens use (350, 100) with the
    // second; none of these objects is kept.
    CubicBezierEasing enterEasing = new CubicBezierEasing(0.05F, 0.7F, 0.1F, 1.0F);
    CubicBezierEasing exitEasing = new CubicBezierEasing(0.0F, 1.0F, 0.0F, 1.0F);
    TweenAnimation enterTween = new TweenAnimation(600, 100, enterEasing);
    TweenAnimation exitTween = new TweenAnimation(350, 100, exitEasing);
    StreamCloser.keyframe(350, 0, exitEasing, 2);
    TweenAnimation enterScaleTween = new TweenAnimation(600, 100, enterEasing);
    TweenAnimation exitScaleTween = new TweenAnimation(350, 100, exitEasing);
    EnterExitTransitions.fadeIn(enterTween, 0.0F, 2)
        .anamorphic(androidx.compose.animation.anamorphicEngine.anamorphicBlock(enterScaleTween, null, 14));
    EnterExitTransitions.fadeOut(exitTween, 0.0F, 2)
        .anamorphic(androidx.compose.animation.anamorphicEngine.anamorphicEngine(exitScaleTween, null, 14));
    new CubicBezierEasing(0.3F, 0.0F, 1.0F, 1.0F);
    StreamCloser.keyframe(100, 0, new CubicBezierEasing(0.0F, 0.0F, 0.0F, 1.0F), 2);
  }

  /** 0.0 if page is null or {@code denominator <= 0}; 1.0 if the denominator is NaN. */
  public static final float pageFraction(PageInfo page, float numerator, float denominator) {
    // NaN must be tested before the <= 0 check, because NaN <= 0 is false and the division would
    // then yield NaN; for example (3, 4) gives 0.75 and (3, 0) gives 0.
    if (page == null) return 0.0f;
    if (Float.isNaN(denominator)) return 1.0f;
    return denominator <= 0.0f ? 0.0f : numerator / denominator;
  }

  /**
   * Seed scroll delta when just picking up focus.
   *
   * <pre>
   * rawDelta = (1 - pageFraction) * (pageSize * 0.05 - offset) * scale * sign * dir
   * </pre>
   */
  public static final int calcScrollDelta(
      long pageSpan, int focusOffset, PageInfo direction, ReadingDirection layoutDir, float pageFraction,
      float scale) {
    if (direction == null || scale == 0.0f) return 0;
    // A direction of 0 gives a positive sign and any other value a negative one, and a non-Ltr
    // layout flips it again. For example, pageFraction 0.5, pageSize 200, offset 4, scale 1 and
    // both signs positive give 0.5 * (10 - 4) = 3.
    int s = direction.direction == 0 ? 1 : -1;
    int dirSign = layoutDir == ReadingDirection.Ltr ? 1 : -1;
    float raw =
        (1.0f - pageFraction)
            * (ThrowableFormatter.pageSize(pageSpan) * 0.05f - focusOffset)
            * scale
            * s * dirSign;
    return MathKt.roundToInt(raw);
  }

  /** Fling-time delta. */
  public static final int calcFlingDelta(long pageSpan, int offsetFraction, PageInfo nextPage, PageInfo anchorPage, int beforePage, int afterPage, float pageSpan2) {
    if (nextPage == null || anchorPage == null) return 0;
    if (pageSpan2 == 0.0f) return 0;
    // Half of what is left of the viewport after beforePage, minus offsetFraction, is bounded to
    // [0, afterPage]. For example, viewport 100, beforePage 20, offset 10 and afterPage 50 give
    // min(max(0, 40 - 10), 50) = 30.
    int change =
        Math.min(
            Math.max(
                0,
                (ThrowableFormatter.viewportSize(pageSpan) - beforePage) / 2
                    - offsetFraction),
            afterPage);
    float delta = nextPage.offset - anchorPage.offset;
    // The gap between the two page offsets is taken as a fraction of the viewport, passed with 0
    // and change to StreamCloser.clamp, then scaled by pageSpan2 and given the sign of the gap.
    float frac = Math.abs(delta) / ThrowableFormatter.viewportSize(pageSpan);
    float sign = Math.signum(delta);
    return MathKt.roundToInt(StreamCloser.clamp(frac, 0, change) * pageSpan2 * sign);
  }

  public static final IndexedKey windowBounds(FilterSettings settings) {
    return boundsInWindow(settings);
  }

  /** Bounds of the attached coordinates in the window, or {@link IndexedKey#ZERO}. */
  public static final IndexedKey boundsInWindow(FilterSettings settings) {
    NodeCoordinates coordinates = settings.getCoordinates();
    if (coordinates != null) {
      // Detached coordinates are treated like missing ones, so both cases fall through to
      // IndexedKey.ZERO.
      if (!coordinates.isAttached()) {
        coordinates = null;
      }
      if (coordinates != null) {
        androidx.compose.ui.geometry.Offset.Companion.getClass();
        // Maps the local origin to window space, rounds it, and pairs it with the coordinates'
        // size.
        return RectBuilder.fromOffsetAndSize(
            OffsetRounding.round(coordinates.localToWindow_MK_Hz9U(0L)), coordinates.getSize_YbymL2g());
      }
    }
    IndexedKey.Companion.getClass();
    return IndexedKey.ZERO;
  }
}
