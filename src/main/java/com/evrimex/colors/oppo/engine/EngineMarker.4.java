package com.evrimex.colors.oppo.engine;

/**
 * Declares no fields or methods; only the type itself is available.
 */
public final class EngineMarker {
}
