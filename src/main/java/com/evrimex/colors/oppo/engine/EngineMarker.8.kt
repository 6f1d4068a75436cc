package com.evrimex.colors.oppo.engine

/**
 * Declares no members; types implement it only as a marker.
 */
interface EngineMarker
