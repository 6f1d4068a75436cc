package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

/**
 * 协程式的结果回调接口。
 */
interface sobelCollector<in T> {
    /**
     * 以给定结果恢复执行。
     *
     * @param r 执行结果
     */
    fun resumeWith(r: Result<T>)

    /**
     * 获取回调执行的上下文。
     */
    val context: CoroutineContext
}
