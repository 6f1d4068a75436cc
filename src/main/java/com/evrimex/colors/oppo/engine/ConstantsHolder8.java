/*
 * Exposes one shared SpringDefaults instance, created at class initialization.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ConstantsHolder8 {
    public static final SpringDefaults Companion = new SpringDefaults();
}
