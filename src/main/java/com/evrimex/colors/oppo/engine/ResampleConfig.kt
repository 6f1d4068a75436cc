/*
 * Holds companion values: a default ModeFunction and a shared companion instance.
 */
package com.evrimex.colors.oppo.engine

interface ResampleConfig {
    companion object {
        val defaultFunction = ModeFunction(28.toByte())
        val Companion = ResampleConfigCompanion.instance
    }
}
