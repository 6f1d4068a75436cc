package com.evrimex.colors.oppo.engine

/**
 * Declares no members, so implementing it requires no methods.
 */
interface EngineTag
