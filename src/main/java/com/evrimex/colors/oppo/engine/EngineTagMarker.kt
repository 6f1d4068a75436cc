package com.evrimex.colors.oppo.engine

/**
 * A marker interface: it declares no members, and implementing it only tags a type.
 */
interface EngineTagMarker
