/*
 * BaseEngine subclass that passes an existing engine to the BaseEngine constructor and adds
 * nothing else.
 */
package com.evrimex.colors.oppo.engine;

public final class DiffractionEngineWrapper extends BaseEngine {
    public DiffractionEngineWrapper(BaseEngine engine) {
        super(engine);
    }
}
