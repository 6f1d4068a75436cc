/*
 * Keeps the state of DragHandler.handle between suspensions: invokeSuspend saves the resumed
 * value, sets the sign bit of label, and calls handle again with two null arguments and this
 * object.
 */
package com.evrimex.colors.oppo.engine;

/** DragHandler.handle 的续体。 */
public final class DragStateContinuation extends sobelEngine {

  public DragStateContinuation(DragHandler dragHandler, sobelEngine $completion) {
    super($completion);
    handler = dragHandler;
  }
  public Object result;
  public int label;
  public CaptureRequest2 captureRequest;
  public final DragHandler handler;
  public BitmapBatchFactory batchFactory;
  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    label |= Integer.MIN_VALUE;
    return handler.handle(null, null, this);
  }
}
