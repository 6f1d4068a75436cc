/*
 * Configuration contract extending BaseConfig with three boolean flags and a VertexPipeline.
 */
package com.evrimex.colors.oppo.engine;

public interface ImageFilterConfig extends BaseConfig {
    boolean binder();

    boolean quantizer();

    boolean table();

    VertexPipeline vertex();
}
