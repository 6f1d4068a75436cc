/*
 * Cancellation exception that carries the coroutine job it came from and can copy itself for
 * coroutine machinery. The copy keeps the message (null becomes an empty string) and the job, and
 * records the original exception as its cause.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CopyableThrowable;

public final class CameraCancellationException extends CancellationException implements CopyableThrowable {
   /**
    * Transient, so the job is left out when the exception is serialized.
    */
   public final transient Job job;

   public CameraCancellationException(String message, Job job) {
      super(message);
      this.job = job;
   }

   @Override
   public final Throwable createCopy() {
      String current = this.getMessage();
      String message;
      if (current == null) {
         message = "";
      } else {
         message = current;
      }

      Throwable copy = (Throwable)(new CameraCancellationException(message, this.job));
      copy.initCause((Throwable)this);
      return copy;
   }
}
