/*
 * Execute needs the concrete ActionStageImpl, and the runner only reads the action list after
 * execute has returned.
 */
package com.evrimex.colors.oppo.engine

/**
 * 先由 [ActionStage] 收集一批挂起动作，再逐个执行。
 * 单个动作失败不打断其余动作；全部执行后抛出首个异常，其余异常作为 suppressed 附加。
 */
class BatchActionRunner {

    suspend fun runAll(
        items: List<Any?>,
        stage: ActionStage,
    ) {
        val actions = ArrayList<suspend () -> Unit>()
        (stage as ActionStageImpl).execute(CollectActionsTask(items, actions, null, 2.toByte()))
        var failure: Throwable? = null
        for (action in actions) {
            try {
                action()
            } catch (e: Throwable) {
                // E.g. actions A, B and C where A and C throw: A's exception is kept as failure, B
                // still runs, and C's exception is attached to A's as suppressed.
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        failure?.let { throw it }
    }
}
