/*
 * Abstract holder exposing one static Companion instance, created during class initialization.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SchemaHolder2 {
    public static final ReservedMarkerB2 Companion = new ReservedMarkerB2();
}
