/*
 * Suspend step that, when invoked, moves the given IndexController to its fixed index through
 * moveToIndex.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope

class PipelineSuspendStep(
    private val controller: IndexController,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        moveToIndex(controller, index)
    }
}
