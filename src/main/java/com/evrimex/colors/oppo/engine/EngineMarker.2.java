package com.evrimex.colors.oppo.engine;

/**
 * Interface without methods. Implementing it adds no behavior.
 */
public interface EngineMarker {
}
