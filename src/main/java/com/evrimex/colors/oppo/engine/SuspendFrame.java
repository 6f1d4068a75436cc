/*
 * Acts as the continuation frame for CameraController.processFrame: when resumed it stores the
 * delivered value, marks label and calls processFrame again with itself so the controller can
 * continue from where it stopped.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFrame extends ContinuationImpl {
   public Object result;
   /**
    * Holds the point in processFrame to continue from, alongside the high marker bit.
    */
   public int label;
   public final CameraController controller;

   public SuspendFrame(CameraController controller, Continuation continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // high bit marks the frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.controller.processFrame(this);
   }
}
