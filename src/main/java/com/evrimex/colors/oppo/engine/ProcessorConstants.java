/*
 * Exposes one shared VariantHandler, built once at interface initialization.
 */
package com.evrimex.colors.oppo.engine;

public interface ProcessorConstants {

    public static final VariantHandler processor = new VariantHandler((byte)14);
}
