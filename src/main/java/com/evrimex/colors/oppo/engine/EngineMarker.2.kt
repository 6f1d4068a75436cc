package com.evrimex.colors.oppo.engine

/**
 * Declares no members, so implementing it adds a type tag and nothing else.
 */
interface EngineMarker
