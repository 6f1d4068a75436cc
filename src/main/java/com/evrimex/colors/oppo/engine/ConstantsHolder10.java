/*
 * Holds a singleton instance and a shared CornerFamily created with the byte argument 25.
 */
package com.evrimex.colors.oppo.engine;

public final class ConstantsHolder10 {
    public static final ConstantsHolder10 INSTANCE = new ConstantsHolder10();

    public static final CornerFamily CORNER_FAMILY = new CornerFamily((byte) 25);
}
