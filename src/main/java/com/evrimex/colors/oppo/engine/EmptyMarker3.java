/*
 * Holds one shared instance, INSTANCE, with no fields or behavior of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker3 {
    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();
}
