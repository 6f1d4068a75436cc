/*
 * Resume frame for NodeFactory.packet. invokeSuspend stores the result, sets the sign bit of
 * label, and re-enters packet with eleven null arguments and this frame as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PacketContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public PacketContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return NodeFactory.packet(null, null, null, null, null, null, null, null, null, null, null, this);
   }
}
