/*
 * Names three formatting modes for callers to choose between.
 */
package com.evrimex.colors.oppo.engine;

public enum FormatMode {
    DEFAULT,
    SIGNED,
    FIXED
}
