/*
 * Abstract holder exposing one UnusedPlaceholder3 instance, created at class initialization.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionHolder10 {
    public static final UnusedPlaceholder3 Companion = new UnusedPlaceholder3();
}
