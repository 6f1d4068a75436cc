package com.evrimex.colors.oppo.engine

/**
 * 无参挂起动作：调用即抛出 [NullPointerException]。
 */
val failingAction: suspend () -> Unit = {
    throw NullPointerException()
}
