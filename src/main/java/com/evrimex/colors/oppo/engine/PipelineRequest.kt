package com.evrimex.colors.oppo.engine

/**
 * The request that CoroutineLockRunner.execute publishes (with its continuation) and waits on. Its callers use no member of it.
 */
interface PipelineRequest
