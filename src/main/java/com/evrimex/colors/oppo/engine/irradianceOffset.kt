/*
 * Declares no members; its companion exposes irradianceMapper.anamorphic as Companion.
 */
package com.evrimex.colors.oppo.engine

interface irradianceOffset {
    companion object {
        val Companion = irradianceMapper.anamorphic
    }
}
