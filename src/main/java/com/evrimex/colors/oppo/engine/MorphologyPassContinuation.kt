/*
 * Repeatedly executes a Mapper built from the engine, the context's duration scale and 3, through
 * the context's resolver, until this scope stops being active.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

suspend fun CoroutineScope.morphologyPass(engine: AnimationObject) {
    val scale = WorkflowPipeline.durationScale(coroutineContext)
    while (ScopeChecks.isActive(this)) {
        val mapper = Mapper(engine, scale, 3)
        ResolverFactory.forContext(currentCoroutineContext()).execute(mapper)
    }
}
