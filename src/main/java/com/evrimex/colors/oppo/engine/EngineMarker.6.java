package com.evrimex.colors.oppo.engine;

/**
 * An empty interface, so implementing it adds no methods to a type.
 */
public interface EngineMarker {
}
