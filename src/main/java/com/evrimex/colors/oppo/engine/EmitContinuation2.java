/*
 * Continuation frame for a suspended PdfPageLoader.emit call: on resume it stores the result, sets
 * the resumed flag and calls emit again with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

public final class EmitContinuation2 extends sobelEngine {
   public Object engineResult;
   public int stateBits;
   public final PdfPageLoader loader;

   public EmitContinuation2(PdfPageLoader loader, sobelCollector continuation) {
      super(continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.engineResult = result;
      // Sign bit marks the frame as resumed.
      this.stateBits |= Integer.MIN_VALUE;
      return this.loader.emit(null, this);
   }
}
