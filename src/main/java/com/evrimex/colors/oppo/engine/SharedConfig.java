/*
 * Abstract type carrying only a static EmptyMarkerFour companion, with no state of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SharedConfig {
   public static final EmptyMarkerFour Companion = new EmptyMarkerFour();
}
