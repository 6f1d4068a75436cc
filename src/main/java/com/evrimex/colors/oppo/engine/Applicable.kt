package com.evrimex.colors.oppo.engine

/**
 * Something that can be applied to an [ApplyTarget].
 */
interface Applicable {

    /**
     * Each implementation decides what it changes on target.
     */
    fun applyTo(target: ApplyTarget)
}
