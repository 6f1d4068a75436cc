/*
 * Holds the suspended state of DragGestureNode.processDragStart: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and calls processDragStart again with a null first
 * argument and this object.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.DragGestureNode;

/** Continuation for DragGestureNode.processDragStart. */
public final class DragStartContinuation extends sobelEngine {

  public DragStartContinuation(DragGestureNode dragGestureNode, sobelCollector $completion) {
    super($completion);
    this.node = dragGestureNode;
  }

  public Object result;

  public int label;

  public DragState durationEvent;

  public DragStartEvent startEvent;

  public final DragGestureNode node;

  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    label |= Integer.MIN_VALUE;
    return node.processDragStart(null, this);
  }
}
