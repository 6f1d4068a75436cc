/*
 * Unchecked exception carrying a message and, optionally, a cause.
 */
package com.evrimex.colors.oppo.engine;

public final class PixelException extends RuntimeException {
  public PixelException(String message) {
    super(message);
  }

  public PixelException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
