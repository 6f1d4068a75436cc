/*
 * Exposes one shared DebugLogger, created at class load and tagged with the simple name of
 * ComposeGraphicsUtils.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LogTags {

   public static final DebugLogger logger;

   static {
      String tag = ComposeGraphicsUtils.class.getSimpleName();
      logger = new DebugLogger(tag);
   }
}
