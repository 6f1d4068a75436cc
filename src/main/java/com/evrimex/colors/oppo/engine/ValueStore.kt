/*
 * Store contract: read data via an Awaitable, change it with a suspend transform.
 */
package com.evrimex.colors.oppo.engine

/**
 * 可读写的值存储：[data] 提供数据，[updateData] 以挂起变换更新并返回结果。
 */
interface ValueStore<T> {
    suspend fun updateData(transform: suspend (T) -> T): T

    val data: Awaitable<T>
}
