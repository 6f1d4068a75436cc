package com.evrimex.colors.oppo.engine;

/**
 * Unchecked exception carrying only a message, passed straight to RuntimeException.
 */
public final class EngineException3 extends RuntimeException {
    public EngineException3(String str) {
        super(str);
    }
}
