package com.evrimex.colors.oppo.engine

/**
 * The buffer that [IrradianceProbe.sample] samples. Its callers use no member of it.
 */
interface IrradianceBuffer
