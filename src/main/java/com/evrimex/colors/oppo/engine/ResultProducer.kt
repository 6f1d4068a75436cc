/*
 * Narrows ConvolutionTarget's create so that it returns a DurationProvider for a given
 * ColorConvolution.
 */
package com.evrimex.colors.oppo.engine

interface ResultProducer<T> : ConvolutionTarget<T> {
    override fun create(measure: ColorConvolution): DurationProvider
}
