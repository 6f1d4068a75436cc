/*
 * Singleton plus one mutable static int counter, starting at zero.
 */
package com.evrimex.colors.oppo.engine;

public final class CounterHolder {
   public static final CounterHolder INSTANCE = new CounterHolder();
   public static int counter;
}
