package com.evrimex.colors.oppo.engine

/**
 * A finished batch run: EglReleaser builds it from its success and failure counters, in that order,
 * and the result screen shows the two numbers (`resultContent(count, total, ...)`).
 */
data class BatchResult(
    @JvmField val count: Int,
    @JvmField val total: Int,
) : BatchState
