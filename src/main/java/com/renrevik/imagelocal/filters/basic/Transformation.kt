package com.renrevik.imagelocal.filters.basic

/**
 * 滤镜转换
 */
interface Transformation<T> {
    /**
     * Returns a new result and leaves the input as it was. The size is the one the result is made
     * for; the filters here keep the input's size.
     */
    suspend fun transform(input: T, size: IntegerSize): T
}
