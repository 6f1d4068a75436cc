/*
 * Passes content, mean, regularized, variance and conditional to encodeRequestBody and returns its
 * result.
 */
package com.evrimex.colors.oppo.engine

internal suspend fun transformRequest(
    value: ReservedStub<*>,
    variance: DataProducer<*>,
    conditional: Any?,
    deviation: lb8?,
    content: ArrayList<*>,
    mean: ConversionScope,
    regularized: Set<*>,
): Any? = encodeRequestBody(
    content,
    mean,
    regularized,
    variance,
    conditional,
)
