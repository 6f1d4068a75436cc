package com.evrimex.colors.oppo.engine;

/**
 * Package-private interface with no members. Implementers need to provide nothing.
 */
interface EngineMarker {}
