/*
 * One suspend lambda type serves three roles chosen by kind, and block's type depends on that
 * choice. receiver is a FlowCollector for kinds 0 and 1 and a SendScope otherwise. For kinds 0 and
 * 1 the transformed value is emitted and Unit is returned.
 */
package com.evrimex.colors.oppo.engine

import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 多个挂起块共用的实现，按 [kind] 分支：
 * 0 = 用挂起函数转换单个值后 emit；1 = 转换三个组合值后 emit；
 * 其他 = 发送请求、校验响应并返回调用结果。
 */
class FlowCollectorJob(
    private val block: Any?,
    private val kind: Byte,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Fixes kind to 1, so value must be an array with at least three elements.
     */
    constructor(transform: TripleTransform) : this(transform, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?, value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val transformed = (block as suspend (Any?) -> Any?).invoke(value)
                (receiver as FlowCollector<Any?>).emit(transformed)
                return Unit
            }

            1 -> {
                val values = value as Array<Any?>
                val transformed = (block as TripleTransform).transform(values[0], values[1], values[2])
                (receiver as FlowCollector<Any?>).emit(transformed)
                return Unit
            }

            else -> {
                // value must be an HttpRequestBuilder. block is the list handed to
                // validateResponse, which runs before the call is returned.
                val call = (receiver as SendScope).sender.execute(value as HttpRequestBuilder)
                validateResponse(block as List<*>, call.response)
                return call
            }
        }
    }
}
