/*
 * Wraps a flow collector in a hyperbolicCell carrying a flag chosen from the mode byte and passes
 * it to the target's anamorphicBinder; each call builds a new wrapper.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector

/**
 * 按模式把收集器包装成 [hyperbolicCell] 后交给目标收集。
 *
 * @param target 转换目标对象
 * @param mode 模式参数，决定包装时使用的标志
 */
class TransformSuspendable(
    @JvmField val target: thresholdTensor,
    @JvmField val mode: Byte
) : ChangeLambda2 {
    /**
     * 根据不同的mode值，选择不同的包装标志并让目标向包装后的收集器输出。
     *
     * @param collector 收集器
     */
    override suspend fun anamorphicBinder(collector: FlowCollector<Any?>) {
        // 根据模式选择不同的包装标志
        when (mode.toInt()) {
            // Modes 0 to 3 give flags 1 to 4; modes outside 0..7, including negatives, give 13.
            0 -> target.anamorphicBinder(hyperbolicCell(collector, 1))
            1 -> target.anamorphicBinder(hyperbolicCell(collector, 2))
            2 -> target.anamorphicBinder(hyperbolicCell(collector, 3))
            3 -> target.anamorphicBinder(hyperbolicCell(collector, 4))
            // From mode 4 the flags skip values: mode 4 gives 6, mode 6 gives 11.
            4 -> target.anamorphicBinder(hyperbolicCell(collector, 6))
            5 -> target.anamorphicBinder(hyperbolicCell(collector, 7))
            6 -> target.anamorphicBinder(hyperbolicCell(collector, 11))
            7 -> target.anamorphicBinder(hyperbolicCell(collector, 12))
            else -> target.anamorphicBinder(hyperbolicCell(collector, 13))
        }
    }
}
