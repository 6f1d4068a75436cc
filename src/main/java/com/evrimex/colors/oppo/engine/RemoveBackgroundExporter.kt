package com.evrimex.colors.oppo.engine

import kotlin.coroutines.coroutineContext

class RemoveBackgroundExporter<T> : LongConverter<T> {
    /**
     * Selects the branch in collect. The two-argument constructor always uses 0, and values other
     * than 0 to 2 fall to the last branch.
     */
    val mode: Byte
    val action: ChangeLambda2<T>
    val upstream: LongConverter<T>

    constructor(action: ChangeLambda2<T>, upstream: LongConverter<T>) {
        mode = 0
        this.action = action
        this.upstream = upstream
    }

    constructor(upstream: LongConverter<T>, action: ChangeLambda2<T>, mode: Byte) {
        this.mode = mode
        this.upstream = upstream
        this.action = action
    }

    override suspend fun collect(collector: NotifyExporter) {
        when (mode.toInt()) {
            0 -> {
                // Executa a ação num coletor verificado e só depois coleta a origem
                val estimator = CheckedCollector<T>(collector, coroutineContext)
                try {
                    action.invoke(estimator)
                } finally {
                    // Runs even if the action throws. In that case the exception propagates and
                    // the upstream is never collected.
                    estimator.releaseIntercepted()
                }
                upstream.collect(collector)
            }

            1 -> {
                // Encaminha para um coletor condicionado por uma flag
                val ap = ExportConfig<T>()
                upstream.collect(GatedCollector(ap, collector, action, 2))
            }

            2 -> {
                // Interrompe quando o próprio coletor aborta a coleta
                val limitCollector = CombinedFlow(action, collector)
                try {
                    upstream.collect(limitCollector)
                } catch (node: FlowAbort) {
                    // Only this collector's own abort ends collection quietly, after checking the
                    // coroutine is still active. Aborts from any other collector are rethrown.
                    if (node.owner === limitCollector) { } else { throw node }
                    ResultUtils.ensureActive(coroutineContext)
                }
            }

            else -> {
                // Coleta a origem através do coletor combinado
                upstream.collect(CombinedFlow(collector, action))
            }
        }
    }
}
