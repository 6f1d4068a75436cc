package com.evrimex.colors.oppo.engine

/**
 * Declares no members; implementing it only tags a type.
 *
 * Declares no members, so implementing it requires no methods.
 *
 * Declares no members; types implement it only as a marker.
 *
 * This is a marker interface with no members.
 */
interface EngineTagMarker
