/*
 * Checked exception that wraps a message together with an underlying cause.
 */
package com.evrimex.colors.oppo.engine;

public final class AudioStreamException extends Exception {

  public AudioStreamException(String message, Throwable cause) {
    super(message, cause);
  }
}
