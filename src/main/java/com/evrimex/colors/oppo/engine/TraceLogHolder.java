/*
 * Holds one shared DebugLogger tagged with RadianceConstants2's simple class name.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TraceLogHolder {
    public static final DebugLogger LOG = new DebugLogger(RadianceConstants2.class.getSimpleName());
}
