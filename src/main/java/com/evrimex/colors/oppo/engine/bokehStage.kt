/*
 * Declares a single no-argument check that answers with a Boolean.
 */
package com.evrimex.colors.oppo.engine

interface bokehStage {
    fun anamorphic(): Boolean
}
