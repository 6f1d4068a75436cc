/*
 * Exposes one shared instance of a memberless class statically.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder46 {
   public static final EmptyHolder46 instance = new EmptyHolder46();
}
