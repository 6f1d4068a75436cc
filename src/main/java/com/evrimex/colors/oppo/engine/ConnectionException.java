/*
 * Exception type that only passes its message on to DecodeException2.
 */
package com.evrimex.colors.oppo.engine;

public final class ConnectionException extends DecodeException2 {
   public ConnectionException(String message) {
      super(message);
   }
}
