/*
 * Keeps the locals of DragDetector.awaitDrag across its suspension points.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation22 extends ContinuationImpl {
   public AwaitPointerEventScope awaitPointerEventScope;
   public UnaryFunction function;
   public DetectorState detectorState;
   public long frame;
   public AwaitPointerEventScope scope;

   public Object result;
   public long factor;
   public Orientation orientation;
   public long start;
   public long totalDistance;

   public int label;

   public SuspendContinuation22(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label is the Kotlin coroutine marker for a resumed call. awaitDrag
      // is then entered again with this object as its continuation.
      this.label |= Integer.MIN_VALUE;
      return DragDetector.awaitDrag(null, 0L, null, this);
   }
}
