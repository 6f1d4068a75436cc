/*
 * Abstract config base whose constructor hands zero and nulls to every parent argument.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ConfigBase extends ReceiverNode implements ConfigInterface {

    public static final EngineConstants3 Companion = new EngineConstants3();

    protected ConfigBase() {
        super(0, null, null, null, null, null);
    }
}
