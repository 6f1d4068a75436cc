/*
 * Mutable holder for an int offset, a float ratio and an int count, with no behavior of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineRecord {
   public int offset;
   public float ratio;
   public int count;
}
