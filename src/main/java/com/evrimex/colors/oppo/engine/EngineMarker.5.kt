package com.evrimex.colors.oppo.engine

/**
 * Declares no members; implementing it only tags a type.
 */
interface EngineMarker
