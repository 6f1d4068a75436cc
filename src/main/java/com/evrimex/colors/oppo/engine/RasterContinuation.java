/*
 * Keeps the state used to resume a suspended raster load. invokeSuspend stores the incoming result
 * and sets the sign bit of label, then calls raster.load again with this same object.
 */
package com.evrimex.colors.oppo.engine;

public final class RasterContinuation extends CoroutineStep {
  public Object result;
  public int label;
  public final RasterAccess raster;

  public RasterContinuation(RasterAccess raster, CoroutineStep completion) {
    super(completion);
    this.raster = raster;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.raster.load(this);
  }
}
