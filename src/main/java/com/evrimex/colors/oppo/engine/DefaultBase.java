package com.evrimex.colors.oppo.engine;

/**
 * Adds nothing of its own; both constructors defer to AbstractBase3.
 */
public class DefaultBase extends AbstractBase3 {
    public DefaultBase() {
    }

    public DefaultBase(ContextData contextData) {
        super(contextData);
    }
}
