package com.evrimex.colors.oppo.engine

/**
 * The empty companion object gives extensions a Registry receiver to attach to.
 */
interface Registry {
    companion object
}
