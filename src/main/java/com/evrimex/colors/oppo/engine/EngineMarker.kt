package com.evrimex.colors.oppo.engine

/**
 * Declares no members; implementers share only this type.
 *
 * Declares no members; implementing it adds only the type.
 *
 * Memberless marker interface; implementing it adds no methods or state.
 *
 * Declares no members; implementing it only tags a type.
 *
 * Interface without methods. Implementing it adds no behavior.
 *
 * Package-private interface with no members. Implementers need to provide nothing.
 *
 * An empty interface, so implementing it adds no methods to a type.
 */
interface EngineMarker
