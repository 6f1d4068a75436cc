package com.evrimex.colors.oppo.engine;

/**
 * EngineMarker14 — Marker interface.
 */
public interface EngineMarker14 {
}
