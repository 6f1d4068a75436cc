package com.evrimex.colors.oppo.engine

/**
 * 空标记接口
 * 不强制任何方法，只是作为标识。
 * 在 Kotlin 里，任何接口都可以是空的。
 */
interface EmptyMarker
