package com.evrimex.colors.oppo.engine

/**
 * Memberless marker interface; implementing it adds no methods or state.
 */
public interface EngineMarker
