package com.evrimex.colors.oppo.engine

/**
 * Thrown where no branch of a type switch matched (`else -> throw IllegalStateFailure()`).
 */
typealias IllegalStateFailure = NoWhenBranchMatchedException
