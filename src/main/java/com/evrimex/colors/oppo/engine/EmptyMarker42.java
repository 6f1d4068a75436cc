/*
 * Marker17 with no state or members of its own, reached through the shared INSTANCE field.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker42 implements Marker17 {
   public static final EmptyMarker42 INSTANCE = new EmptyMarker42();
}
