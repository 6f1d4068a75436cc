package com.evrimex.colors.oppo.engine

/**
 * Marker interface.
 */
interface EngineMarker10
