/*
 * Holds one shared instance, fixed solver and scalar configurations, and a factory for timeout
 * specs.
 */
package com.evrimex.colors.oppo.engine;

public final class SolverDefaults {
   public static final SolverDefaults INSTANCE = new SolverDefaults();
   public static final SolverConfig BYTE_SOLVER = new SolverConfig((byte)23);
   public static final ScalarConfig SCALAR_CONFIG;

   /**
    * Bit 0 of mask selects a zero timeout, otherwise 5000; for example, mask 3 gives 0 and mask 2
    * gives 5000.
    */
   public static TimeoutSpec timeout(SolverDefaults defaults, int mask) {
      long timeoutMillis;
      if ((mask & 1) != 0) {
         timeoutMillis = 0L;
      } else {
         timeoutMillis = 5000L;
      }

      // Throws NullPointerException when defaults is null.
      defaults.getClass();
      return new TimeoutSpec(timeoutMillis);
   }

   static {
      SCALAR_CONFIG = new ScalarConfig((byte)24, false);
   }
}
