/*
 * Bridges export callbacks into a suspended coroutine. onStart resumes it with true, and onError
 * resumes it with the exception's message, or "ExportException" when that message is null.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CancellableContinuation;

public final class ExportCallback implements ChangeListener2 {
   public final CancellableContinuation continuation;

   public ExportCallback(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void onError(ExportEvent event, ExportSession session, ExportException exception) {
      CancellableContinuation continuation = this.continuation;
      // Resumes only while the continuation's state is IncompleteState. The awaiting side receives
      // a String on error but a Boolean on start.
      if (continuation.getContinuationState() instanceof IncompleteState) {
         String message = exception.getMessage();
         String result = message;
         if (message == null) {
            result = "ExportException";
         }

         continuation.resumeWith(result);
      }
   }

   @Override
   public void onStart(ExportEvent event, ExportSession session) {
      CancellableContinuation continuation = this.continuation;
      if (continuation.getContinuationState() instanceof IncompleteState) {
         continuation.resumeWith(true);
      }
   }
}
