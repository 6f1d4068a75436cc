package com.evrimex.colors.oppo.engine

/**
 * Declares no members; implementing it adds only the type.
 */
interface EngineMarker {
}
