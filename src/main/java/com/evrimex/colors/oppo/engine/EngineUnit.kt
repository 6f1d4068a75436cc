/*
 * Gives Java code a plain static field holding kotlin.Unit's single instance.
 */
package com.evrimex.colors.oppo.engine

/**
 * kotlin.Unit as the field the state machines pass to invokeSuspend and return when they finish.
 */
object EngineUnit {
    @JvmField
    val INSTANCE: Unit = Unit
}
