/*
 * Unchecked exception that carries a message and, optionally, the cause behind it.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineException4 extends RuntimeException {
   public EngineException4(String message) {
      super(message);
   }

   public EngineException4(String message, Throwable cause) {
      super(message, cause);
   }
}
