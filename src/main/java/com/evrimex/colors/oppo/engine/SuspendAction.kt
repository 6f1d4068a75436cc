/*
 * A single-method action invoked with an input and an engine that returns any result.
 */
package com.evrimex.colors.oppo.engine

fun interface SuspendAction {
    operator fun invoke(input: ActionInput, engine: Engine): Any?
}
