/*
 * Three color format kinds, with UNKNOWN first at ordinal 0.
 */
package com.evrimex.colors.oppo.engine;

public enum ColorFormat {
    UNKNOWN,
    DEFAULT,
    YUV

}
