/*
 * Owns a coroutine scope made by NodeFactory.createScope at construction, and cancels it with a
 * null cause when closed.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHolder implements TextSnapshot {
   public final CoroutineScope scope;

   public ScopeHolder() {
      this.scope = NodeFactory.createScope(0, null, null, 7);
   }

   @Override
   public void close() {
      CoroutineScopeKt.cancel(this.scope, null);
   }

    public static final Scalars Companion = new Scalars();
}
