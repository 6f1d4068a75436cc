/*
 * Holds a float constant built from its raw IEEE 754 bit pattern.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FloatConstants {
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
