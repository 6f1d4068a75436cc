/*
 * Supplies a new TransportScheduler on every get call. It pulls one value from each of its five
 * providers and casts each to the type the scheduler's constructor expects. Nothing is cached, so
 * each call yields a distinct scheduler built from whatever the providers return at that moment.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

public final class TransportSchedulerFactory implements Supplier {
   public final Supplier executorProvider;
   public final Supplier cellProvider;
   public final Provider2 source2Provider;
   public final Supplier source3Provider;
   public final Supplier source4Provider;

   public TransportSchedulerFactory(Supplier executorProvider, Supplier cellProvider, Provider2 source2Provider, Supplier source3Provider, Supplier source4Provider) {
      this.executorProvider = executorProvider;
      this.cellProvider = cellProvider;
      this.source2Provider = source2Provider;
      this.source3Provider = source3Provider;
      this.source4Provider = source4Provider;
   }

   @Override
   public final Object get() {
      // A provider whose value is not of the expected type makes this call fail with a
      // ClassCastException.
      return new TransportScheduler((Executor)this.executorProvider.get(), (BackendProvider)this.cellProvider.get(), (Source2)this.source2Provider.get(), (Source3)this.source3Provider.get(), (StateHolder5)this.source4Provider.get());
   }
}
