/*
 * Logger behind FontSource that discards everything. Every level check returns false and every
 * logging method does nothing, so callers that check the level first skip building messages. It is
 * used through the serializable INSTANCE singleton.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

public final class NullLogger implements FontSource, Serializable {
   public static final NullLogger INSTANCE = new NullLogger();

   @Override
   public final boolean isTraceEnabled() {
      return false;
   }

   @Override
   public final boolean isDebugEnabled() {
      return false;
   }

   @Override
   public final boolean isInfoEnabled() {
      return false;
   }

   @Override
   public final boolean isWarnEnabled() {
      return false;
   }

   @Override
   public final void warn(String message, Throwable error) {
   }

   @Override
   public final boolean isErrorEnabled() {
      return false;
   }

   @Override
   public final void error(String message, Throwable error) {
   }

   @Override
   public final void debug(String message) {
   }

   @Override
   public final void info(String message) {
   }
}
