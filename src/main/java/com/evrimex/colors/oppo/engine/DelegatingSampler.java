/*
 * Sampler that wraps each incoming block in a BlockSampler before handing it, with the same
 * collector, to the delegate. getData is passed straight through to the delegate.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingSampler implements Sampler {
   public final Sampler delegate;

   public DelegatingSampler(Sampler delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object sample(BinaryLambda block, FlowCollector collector) {
      BlockSampler wrapped = new BlockSampler(block, null, (byte)0);
      return this.delegate.sample(wrapped, collector);
   }

   @Override
   public final Awaitable getData() {
      return this.delegate.getData();
   }
}
