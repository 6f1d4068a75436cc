/*
 * A ContinuationAdapter for the given context and source continuation whose handleException
 * reports every throwable as unhandled.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonFatalHandler extends ContinuationAdapter {
   public NonFatalHandler(CoroutineContext context, Continuation source) {
	  super(source, context);
   }

	@Override
   public final boolean handleException(Throwable e) {
      // Returning false tells the caller this handler did not consume the exception.
      return false;
   }

   
}
