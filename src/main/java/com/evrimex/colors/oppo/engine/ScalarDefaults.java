/*
 * Shares one ScalarOption built from fixed arguments, implicitly public static final.
 */
package com.evrimex.colors.oppo.engine;

public interface ScalarDefaults {
    ScalarOption engine = new ScalarOption((byte)4, false);
}
