/*
 * Holds one shared NoOpHolder instance, exposed as Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class SorterHolder {
   public static final NoOpHolder Companion = new NoOpHolder();
}
