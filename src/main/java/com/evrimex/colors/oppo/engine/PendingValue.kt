/*
 * Declares a job whose result can be read once it is complete, selected on, or awaited through a
 * continuation.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.selects.SelectClause1

/**
 * 可等待其结果的任务。
 */
interface PendingValue<out T> : Job {
    fun completedValue(): Any?

    fun channel(): SelectClause1<Any?>

    fun process(callback: Continuation<Any?>): Any?
}
