/*
 * Holds the suspended state of RawPreviewDecoder.decode across suspension points: the resume
 * label, the result and the locals it needs again after resuming.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
   public final RawPreviewDecoder decoder;
   public IoDispatcher2 dispatcher;
   public int index;
   public String tag;
   public int label;
   public Object result;

   public CoroutineState(RawPreviewDecoder decoder, ContinuationImpl completion) {
      super(completion);
      this.decoder = decoder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells decode that it is being resumed, so it reuses this
      // object and does not create a new state.
      this.label |= Integer.MIN_VALUE;
      return this.decoder.decode(null, 0, this);
   }
}
