/*
 * Resumption state for a suspended ConfigHolder2.scroll call. It keeps the last result, a label,
 * and slots for a continuation and a channel source.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ConfigHolder2 holder;
   public ArityContinuation continuation;
   public ChannelSource source;

   public ProcessContinuation(ConfigHolder2 this$0, Continuation $completion) {
      super($completion);
      this.holder = this$0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit tells scroll this is a resumption, so it picks up from the saved label
      // instead of starting anew.
      this.label |= Integer.MIN_VALUE;
      return this.holder.scroll(null, null, this);
   }
}
