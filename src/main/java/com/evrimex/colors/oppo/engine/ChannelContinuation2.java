/*
 * Resumes a suspended ChannelOperation.run: it saves the delivered result, sets label's sign bit
 * so run sees a resumed call, and re-enters run with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChannelContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChannelOperation channel;

   public ChannelContinuation2(ChannelOperation channel, Continuation caller) {
      super(caller);
      this.channel = channel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.channel.run(null, this);
   }
}
