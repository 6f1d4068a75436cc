package com.evrimex.colors.oppo.engine

/**
 * data needs at least two elements; anything after the first two is ignored.
 */
suspend fun SuspendMapper.emitTransformed(
    data: Array<Any?>,
    factor: GestureHandler
): UnitValue {
    // Combines the first two values and emits the transformed result
    val value = factor.invoke(data[0], data[1])
    emit(value)
    return UnitValue.INSTANCE
}
