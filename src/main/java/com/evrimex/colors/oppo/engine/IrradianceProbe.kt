/*
 * Declares a probe that reads an optional Float sample from an IrradianceBuffer.
 */
package com.evrimex.colors.oppo.engine

interface IrradianceProbe {
    companion object

    fun sample(buffer: IrradianceBuffer): Float?
}
