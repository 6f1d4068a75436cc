/*
 * Collects from a press source into a collector, using a byte kind to choose whether the collector
 * is passed directly or wrapped first. Kind 0 passes it as it is, kind 2 wraps it in
 * IsolatedBindingNode, and any other value wraps it in DelegatingHolder.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class DispatchCoroutine(
    private val source: PressInteraction.Press,
    private val collector: FlowCollector<Any?>,
    private val kind: Byte,
) {
    // Вариант задаёт, в какой обёртке приёмник передаётся источнику.
    suspend fun run() {
        when (kind) {
            0.toByte() -> source.collect(collector)
            1.toByte() -> source.collect(DelegatingHolder(collector))
            2.toByte() -> source.collect(IsolatedBindingNode(collector))
            3.toByte() -> source.collect(DelegatingHolder(collector))
            else -> source.collect(DelegatingHolder(collector))
        }
    }
}
