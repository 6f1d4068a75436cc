/*
 * Memberless class exposing one shared INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class Placeholder15 {
    public static final Placeholder15 INSTANCE = new Placeholder15();
}
