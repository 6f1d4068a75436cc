/*
 * Holds one shared DebugLogger tagged with ColorMatrixPresets' simple class name.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LogHolder {
    public static final DebugLogger LOG = new DebugLogger(ColorMatrixPresets.class.getSimpleName());
}
