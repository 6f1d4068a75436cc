package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация [ChangeLambda2], передающая вызов делегату.
 *
 * Приёмник оборачивается в [StagedTarget] с кодом, который
 * выбирается по исходному коду [stage].
 *
 * @property delegate исходный таск, выполняющий полезную работу.
 * @property stage исходный код состояния (текущая стадия пайплайна).
 */
class ContinuationRunner(
    @JvmField val delegate: ChangeLambda2,
    @JvmField val stage: Byte
) : ChangeLambda2 {
    override suspend fun collectInto(target: FlowCollector) {
        // Коды 12 и выше сдвигаются на 4, остальные на 1 или 2
        val newStage = when (stage.toInt()) {
            0 -> 1
            1 -> 2
            // No stage yields 3 here; stage 2 jumps to 4.
            2 -> 4
            3 -> 5
            4 -> 6
            5 -> 7
            6 -> 8
            7 -> 9
            8 -> 10
            9 -> 11
            10 -> 12
            11 -> 13
            // Any stage outside 0..12, including negative bytes, yields 17, so 14 and 15 are never
            // produced.
            12 -> 16
            else -> 17
        }.toByte()
        // The delegate gets only the wrapped target, never the caller's target directly.
        delegate.collectInto(StagedTarget(target, newStage))
    }
}
