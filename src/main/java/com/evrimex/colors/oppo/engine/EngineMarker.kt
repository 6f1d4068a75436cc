package com.evrimex.colors.oppo.engine

/**
 * Declares no members; implementers share only this type.
 */
interface EngineMarker
