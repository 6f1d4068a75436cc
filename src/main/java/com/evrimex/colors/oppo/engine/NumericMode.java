/*
 * Declares three modes whose ordinals run from 0 for DEFAULT to 2 for FIXED.
 */
package com.evrimex.colors.oppo.engine;

public enum NumericMode {
    DEFAULT,
    SIGNED,
    FIXED
}
