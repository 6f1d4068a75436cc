/*
 * Base for painters with a packed intrinsic size that starts unspecified. Subclasses draw by
 * implementing applyTo with a target size, a paint and an alpha.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SizedPainter {
  public static final int $stable = 0;
  public static final GradientFactory Companion = new GradientFactory();
  private final long intrinsicSize;

  public SizedPainter() {
    PackedSize2.Companion.getClass();
    // unspecified size: both dimensions NaN
    this.intrinsicSize = 9205357640488583168L;
  }

  public long getIntrinsicSize_NH_jbRc() {
    return this.intrinsicSize;
  }

  public abstract void applyTo_Pq9zytI(long size, ComposePaint composePaint, float alpha);
}
