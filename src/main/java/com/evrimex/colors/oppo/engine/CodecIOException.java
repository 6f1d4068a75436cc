/*
 * IOException that wraps a cause and keeps an int codec value for whoever catches it.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class CodecIOException extends IOException {
   public final int codec;

   public CodecIOException(Throwable e, int codec) {
      super(e);
      this.codec = codec;
   }
}
