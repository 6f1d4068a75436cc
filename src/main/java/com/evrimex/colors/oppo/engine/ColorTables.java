/*
 * Holds six static LazyCache instances, one for each byte id from 19 to 24, each wrapping a
 * TableInitializer for that id; all six are created when ColorTables is initialized.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ColorTables {
   public static final LazyCache CACHE_19 = new LazyCache(new TableInitializer((byte) 19));
   public static final LazyCache CACHE_20 = new LazyCache(new TableInitializer((byte) 20));
   public static final LazyCache CACHE_21 = new LazyCache(new TableInitializer((byte) 21));
   public static final LazyCache CACHE_22 = new LazyCache(new TableInitializer((byte) 22));
   public static final LazyCache CACHE_23 = new LazyCache(new TableInitializer((byte) 23));
   public static final LazyCache CACHE_24 = new LazyCache(new TableInitializer((byte) 24));
}
