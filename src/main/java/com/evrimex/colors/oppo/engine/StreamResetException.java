/*
 * IOException for a reset stream; it keeps the ErrorCode and names it in the message.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class StreamResetException extends IOException {
   public final ErrorCode errorCode;

   public StreamResetException(ErrorCode errorCode) {
      super("stream was reset: " + errorCode);
      this.errorCode = errorCode;
   }
}
