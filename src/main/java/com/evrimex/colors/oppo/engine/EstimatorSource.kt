/*
 * Maps an ImageFilter3 to a SignalSource through one generic contract.
 */
package com.evrimex.colors.oppo.engine

interface EstimatorSource<T> {
    fun sourceFor(properties: ImageFilter3): SignalSource
}
