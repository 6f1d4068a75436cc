/*
 * Adds no behaviour of its own; it only builds a ProcessorBase from the given config.
 */
package com.evrimex.colors.oppo.engine;

public final class BridgeUnit extends ProcessorBase {

    public BridgeUnit(ProcessorConfig config) {
        super(config);
    }
}
