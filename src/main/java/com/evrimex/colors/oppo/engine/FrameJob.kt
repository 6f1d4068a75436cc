package com.evrimex.colors.oppo.engine

/**
 * Subtype of EngineJob that declares no members of its own.
 */
interface FrameJob : EngineJob
