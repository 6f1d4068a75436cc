/*
 * Mutable holder that pairs a shader source with a filter source. Both fields start null.
 */
package com.evrimex.colors.oppo.engine;

public final class ShaderFilterPair {
    public ShaderSource shader;
    public FilterSource filter;
}
